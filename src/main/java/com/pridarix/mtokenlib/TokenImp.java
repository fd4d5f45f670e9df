/*
 * Turns a serial number and activation code into a stored OTP seed, then derives one-time codes
 * from that seed. Activation passes the serial, code, interval and a device key factor to
 * TokenNative.GenerateSeed and saves the result through Utils as a TokenSeed record under the
 * fixed name TOKEN_NAME. Code generation and sync load that record and pass its seed, together
 * with the same key factor, to the native OTP routines. The key factor is cached in static fields
 * that all instances share.
 */
package com.pridarix.mtokenlib;

import android.content.Context;
import android.provider.Settings;

import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TokenImp implements IToken {

	/**
	 * Static, so activations from every instance in the process wait on this one monitor.
	 */
	private static Object lock = new Object();
	private static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
	private Context ctx;

	public static final String TOKEN_NAME = "otp_token_2018";

	private static String mobileTokenId;

	/**
	 * Once hasFactor is true, the Android ID is never read again in this process.
	 */
	private static boolean hasFactor;
	private static String keyFactor;

	public TokenImp(Context context) {
		this.ctx = context;
	}

	private TokenSeed getCurrentToken() {
		return Utils.getToken(ctx, TOKEN_NAME);
	}

	// Key factor is the Android ID, padded with '0' or cut to 16 characters.
	private String getAndroidId() {
		if (!hasFactor) {
			String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
			// With no Android ID nothing is cached, and the current keyFactor is returned, which
			// is null unless an earlier call set it.
			if (androidId == null) {
				hasFactor = false;
				return keyFactor;
			}
			// For example, a 15-character ID gets one '0' appended, and a 20-character ID keeps
			// only its first 16 characters.
			if (androidId.length() < 16) {
				int count = 16 - androidId.length();
				for (int i = 0; i < count; i++) {
					androidId += "0";
				}
			} else if (androidId.length() > 16) {
				androidId = androidId.substring(0, 16);
			}
			keyFactor = androidId;

			hasFactor = true;
		}
		return keyFactor;
	}

	public boolean activateToken(String sn, String otp, int interval) {
		return active(sn, otp, interval);
	}

	private boolean active(String sn, String otp, int interval) {
		synchronized (lock) {
			String keyFactor = getAndroidId();
			String seed = TokenNative.GenerateSeed(sn, mobileTokenId, otp, interval, keyFactor);
			Utils.showLog(this, "GenerateSeed done.");
			// A null or empty seed means no record is written or changed.
			if (seed == null || seed.length() <= 0) {
				System.err.println("GenerateSeed failed.");
				return false;
			}
			TokenSeed bean = new TokenSeed();
			bean.setName(TOKEN_NAME);
			bean.setSn(sn);
			bean.setSeed(seed);
			bean.setInterval(interval);
			// Inside this file df is used only here, under the lock.
			bean.setCreateTime(df.format(new Date()));
			return Utils.SaveOrUpdateToken(ctx, bean);
		}
	}

	@Override
	public boolean reativateToken(String sn, String otp) {
		TokenSeed seed = getCurrentToken();
		if (seed == null) {
			System.err.println("reativateToken: token not exist.");
			return false;
		}
		// Reactivation reuses the stored interval; a different serial returns false and leaves the
		// record untouched.
		if (sn.equals(seed.getSn())) {
			return active(sn, otp, seed.getInterval());
		}
		return false;
	}

	@Override
	public String genTokenCode() {
		TokenSeed seed = getCurrentToken();
		if (seed == null) {
			System.err.println("genTokenCode: token not exist.");
			// "-1" means no stored token; "-3" below means the native result was null or not
			// exactly six characters long.
			return "-1";
		}
		String keyFactor = getAndroidId();
		String tokenCode = TokenNative.GenerateOtp(seed.getSeed(), keyFactor);
		if (tokenCode != null && tokenCode.length() == 6) {
			return tokenCode;
		}
		return "-3";
	}

	@Override
	public String syncToken() {
		TokenSeed seed = getCurrentToken();
		if (seed == null) {
			System.err.println("syncToken: token not exist.");
			return "-1";
		}
		// Unlike genTokenCode, the native result is returned without any length check.
		return TokenNative.GenerateSyncOtp(seed.getSeed(), getAndroidId());
	}
}
