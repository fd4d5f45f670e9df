package com.valvilor.token;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridarix.mtokenlib.TokenImp;
import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;
import com.valvilor.token.databinding.FragmentTokenBinding;

/**
 * Token info: the stored SN, interval and activation time.
 */
public class TokenFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentTokenBinding binding = FragmentTokenBinding.inflate(inflater, container, false);
		TokenSeed seed = Utils.getToken(getActivity(), TokenImp.TOKEN_NAME);
		if (seed == null) {
			binding.tvInfo.setText(R.string.no_token);
		} else {
			binding.tvInfo.setText(getString(R.string.token_info_text, seed.getSn(), seed.getInterval(), seed.getCreateTime()));
		}
		return binding.getRoot();
	}
}
