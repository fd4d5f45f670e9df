package com.valvilor.token;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridarix.mtokenlib.TokenImp;
import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;
import com.valvilor.token.databinding.FragmentSettingsBinding;
import com.valvilor.token.databinding.ProtocolBinding;

/**
 * The settings screen: the stored SN and the entries for the token and the app's texts.
 */
public class SettingsFragment extends Fragment {

	private FragmentSettingsBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentSettingsBinding.inflate(inflater, container, false);
		MainActivity main = (MainActivity) getActivity();
		binding.tvAddToken.setOnClickListener(v -> startActivity(new Intent(main, TokenAddActivity.class)));
		binding.tvDeleteToken.setOnClickListener(v -> new AlertDialog.Builder(main)
				.setMessage(R.string.delete_ask)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					Utils.deleteToken(main, TokenImp.TOKEN_NAME);
					showSn();
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show());
		binding.tvTokenInfo.setOnClickListener(v -> main.show(new TokenFragment()));
		binding.tvDoc.setOnClickListener(v -> main.show(new HelpFragment()));
		binding.tvUserProtocol.setOnClickListener(v -> startActivity(new Intent(main, UserProtocolActivity.class)));
		binding.tvPrivacy.setOnClickListener(v -> new AlertDialog.Builder(main)
				.setTitle(R.string.privacy)
				.setView(ProtocolBinding.inflate(inflater).getRoot())
				.setPositiveButton(android.R.string.ok, null)
				.show());
		binding.tvContact.setOnClickListener(v -> say(R.string.contact, getString(R.string.contact_text)));
		binding.tvVersion.setOnClickListener(v -> say(R.string.version, versionName()));
		binding.tvAbout.setOnClickListener(v -> say(R.string.about, getString(R.string.about_text)));
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		showSn();
	}

	private void showSn() {
		TokenSeed seed = Utils.getToken(getActivity(), TokenImp.TOKEN_NAME);
		binding.tokenSn.setText(getString(R.string.token_sn, seed == null ? getString(R.string.none) : seed.getSn()));
	}

	private void say(int title, String text) {
		new AlertDialog.Builder(getActivity())
				.setTitle(title)
				.setMessage(text)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	private String versionName() {
		try {
			return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
