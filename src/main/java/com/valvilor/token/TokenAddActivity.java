package com.valvilor.token;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pridarix.mtokenlib.TokenImp;
import com.pridarix.mtokenlib.utils.Utils;
import com.valvilor.token.databinding.ActivityTokenAddBinding;

/**
 * Adds a token from its SN and activation code, typed in or scanned; with a token stored, adding
 * reactivates it.
 */
public class TokenAddActivity extends Activity {

	private static final int INTERVAL = 60;
	private static final int REQUEST_SCAN = 1;

	private TokenImp tokenImp;
	private boolean reactivate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityTokenAddBinding binding = ActivityTokenAddBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		tokenImp = new TokenImp(this);
		reactivate = Utils.getToken(this, TokenImp.TOKEN_NAME) != null;
		binding.tvReactiveTips.setVisibility(reactivate ? View.VISIBLE : View.GONE);
		View.OnClickListener byCode = v -> askCode();
		binding.ivAddByAc.setOnClickListener(byCode);
		binding.tvAddByAc.setOnClickListener(byCode);
		View.OnClickListener byScan = v -> scan();
		binding.ivAddByScan.setOnClickListener(byScan);
		binding.tvAddByScan.setOnClickListener(byScan);
	}

	private void askCode() {
		EditText sn = new EditText(this);
		sn.setHint(R.string.sn);
		EditText code = new EditText(this);
		code.setHint(R.string.activation_code);
		LinearLayout fields = new LinearLayout(this);
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(sn);
		fields.addView(code);
		new AlertDialog.Builder(this)
				.setTitle(R.string.add_by_ac)
				.setView(fields)
				.setPositiveButton(android.R.string.ok,
						(dialog, which) -> add(sn.getText().toString().trim(), code.getText().toString().trim()))
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	private void scan() {
		try {
			startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, R.string.no_scanner, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK || data == null) {
			return;
		}
		// The scanned text is "SN,activation code".
		String[] parts = String.valueOf(data.getStringExtra("SCAN_RESULT")).split(",", 2);
		add(parts[0].trim(), parts.length == 2 ? parts[1].trim() : "");
	}

	private void add(String sn, String code) {
		boolean ok = reactivate ? tokenImp.reativateToken(sn, code) : tokenImp.activateToken(sn, code, INTERVAL);
		Toast.makeText(this, ok ? R.string.activate_ok : R.string.activate_failed, Toast.LENGTH_SHORT).show();
		if (ok) {
			finish();
		}
	}
}
