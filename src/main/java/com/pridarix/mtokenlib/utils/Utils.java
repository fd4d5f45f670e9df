package com.pridarix.mtokenlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pridarix.mtokenlib.bean.TokenSeed;

/**
 * Token storage and logging. Each token is kept in the app's SharedPreferences file named after
 * the token.
 */
public class Utils {

	private static SharedPreferences prefs(Context ctx, String name) {
		return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static void showLog(Object caller, String msg) {
		Log.d(caller.getClass().getSimpleName(), msg);
	}

	// The stored token of that name, or null when none is stored.
	public static TokenSeed getToken(Context ctx, String name) {
		SharedPreferences sp = prefs(ctx, name);
		if (!sp.contains("seed")) {
			return null;
		}
		TokenSeed bean = new TokenSeed();
		bean.setName(name);
		bean.setSn(sp.getString("sn", null));
		bean.setSeed(sp.getString("seed", null));
		bean.setInterval(sp.getInt("interval", 0));
		bean.setCreateTime(sp.getString("createTime", null));
		return bean;
	}

	public static boolean SaveOrUpdateToken(Context ctx, TokenSeed bean) {
		return prefs(ctx, bean.getName()).edit()
				.putString("sn", bean.getSn())
				.putString("seed", bean.getSeed())
				.putInt("interval", bean.getInterval())
				.putString("createTime", bean.getCreateTime())
				.commit();
	}

	public static boolean deleteToken(Context ctx, String name) {
		return prefs(ctx, name).edit().clear().commit();
	}
}
