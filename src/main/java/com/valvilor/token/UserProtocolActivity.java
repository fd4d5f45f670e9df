package com.valvilor.token;

import android.app.Activity;
import android.os.Bundle;

import com.valvilor.token.databinding.ActivityUserProtocolBinding;

/**
 * The user agreement: the bundled page under a title bar with a back button.
 */
public class UserProtocolActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUserProtocolBinding binding = ActivityUserProtocolBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.navTitle.tvTitle.setText(R.string.user_protocol);
		binding.navTitle.ibBack.setOnClickListener(v -> finish());
		binding.wvUserProtocol.loadUrl("file:///android_asset/user_protocol.html");
	}
}
