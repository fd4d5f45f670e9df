package com.valvilor.token;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvilor.token.databinding.FragmentHelpBinding;

/**
 * Help: the bundled help page.
 */
public class HelpFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentHelpBinding binding = FragmentHelpBinding.inflate(inflater, container, false);
		binding.wvHelp.loadUrl("file:///android_asset/help.html");
		return binding.getRoot();
	}
}
