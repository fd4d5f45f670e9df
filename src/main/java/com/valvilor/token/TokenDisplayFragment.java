package com.valvilor.token;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pridarix.mtokenlib.TokenImp;
import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;
import com.valvilor.token.databinding.FragmentTokenDisplayBinding;
import com.valvilor.token.voice.PlayVoice;

import java.text.DateFormat;
import java.util.Date;

/**
 * The token screen: the current code, the seconds left in its interval and the time, refreshed
 * once a second while shown.
 */
public class TokenDisplayFragment extends Fragment {

	private FragmentTokenDisplayBinding binding;
	private TokenImp tokenImp;
	private PlayVoice playVoice;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable refresher = new Runnable() {
		public void run() {
			refresh();
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tokenImp = new TokenImp(getActivity());
		playVoice = new PlayVoice(getActivity().getAssets());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentTokenDisplayBinding.inflate(inflater, container, false);
		binding.ivCopy.setOnClickListener(v -> copy());
		binding.ivVoice.setOnClickListener(v -> playVoice.play(binding.tvToken.getText().toString()));
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		refresher.run();
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(refresher);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		playVoice.release();
	}

	private void refresh() {
		binding.tvTime.setText(DateFormat.getDateTimeInstance().format(new Date()));
		TokenSeed seed = Utils.getToken(getActivity(), TokenImp.TOKEN_NAME);
		if (seed == null) {
			binding.tvToken.setText(R.string.no_token);
			binding.tvSec.setText("");
			binding.pbBar.setProgress(0);
			return;
		}
		int interval = seed.getInterval();
		int left = interval - (int) (System.currentTimeMillis() / 1000 % interval);
		binding.tvToken.setText(tokenImp.genTokenCode());
		binding.tvSec.setText(getString(R.string.seconds_left, left));
		binding.pbBar.setMax(interval);
		binding.pbBar.setProgress(left);
	}

	private void copy() {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), binding.tvToken.getText()));
		Toast.makeText(getActivity(), R.string.copied, Toast.LENGTH_SHORT).show();
	}
}
