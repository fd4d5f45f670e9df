package com.pridarix.mtokenlib;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The token engine, in plain Java. A server computes the same codes this way:
 * - secret: SHA-1 of the UTF-8 text sn + "," + activationCode, with "," + mobileTokenId appended
 *   when that is set (20 bytes).
 * - seed string: Base64 (no line breaks) of a random 12-byte IV followed by the AES-128/GCM
 *   (128-bit tag) sealing, under the UTF-8 bytes of the 16-character key factor, of the interval
 *   (4 bytes, big-endian) followed by the secret.
 * - code: RFC 6238 with HMAC-SHA1 keyed by the secret, counter = seconds since the epoch /
 *   interval (8 bytes, big-endian), dynamic truncation, 6 digits.
 */
public class TokenNative {

	private static final int IV_LENGTH = 12;

	// The seed string, or null when the SN, the activation code or the key factor is empty.
	public static String GenerateSeed(String sn, String mobileTokenId, String otp, int interval, String keyFactor) {
		if (isEmpty(sn) || isEmpty(otp) || isEmpty(keyFactor)) {
			return null;
		}
		String text = sn + "," + otp + (isEmpty(mobileTokenId) ? "" : "," + mobileTokenId);
		try {
			byte[] secret = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			byte[] plain = ByteBuffer.allocate(4 + secret.length).putInt(interval).put(secret).array();
			byte[] sealed = cipher(Cipher.ENCRYPT_MODE, keyFactor, iv).doFinal(plain);
			byte[] data = ByteBuffer.allocate(IV_LENGTH + sealed.length).put(iv).put(sealed).array();
			return Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	// The code of the current interval, or null when the seed can't be opened with the key factor.
	public static String GenerateOtp(String seed, String keyFactor) {
		return codes(seed, keyFactor, 1);
	}

	// The codes of the current and the next interval, one after the other, or null as above.
	public static String GenerateSyncOtp(String seed, String keyFactor) {
		return codes(seed, keyFactor, 2);
	}

	private static String codes(String seed, String keyFactor, int count) {
		if (isEmpty(seed) || isEmpty(keyFactor)) {
			return null;
		}
		try {
			byte[] data = Base64.decode(seed, Base64.NO_WRAP);
			byte[] iv = new byte[IV_LENGTH];
			System.arraycopy(data, 0, iv, 0, IV_LENGTH);
			ByteBuffer plain = ByteBuffer.wrap(cipher(Cipher.DECRYPT_MODE, keyFactor, iv)
					.doFinal(data, IV_LENGTH, data.length - IV_LENGTH));
			int interval = plain.getInt();
			byte[] secret = new byte[plain.remaining()];
			plain.get(secret);
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(secret, "HmacSHA1"));
			long counter = System.currentTimeMillis() / 1000 / interval;
			StringBuilder codes = new StringBuilder();
			for (int i = 0; i < count; i++) {
				codes.append(code(mac, counter + i));
			}
			return codes.toString();
		} catch (GeneralSecurityException | IllegalArgumentException | IndexOutOfBoundsException e) {
			return null;
		}
	}

	// RFC 4226 dynamic truncation of HMAC-SHA1(secret, counter) to 6 digits.
	private static String code(Mac mac, long counter) {
		byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
		int offset = hash[hash.length - 1] & 0x0f;
		int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
		return String.format(Locale.ROOT, "%06d", binary % 1000000);
	}

	private static Cipher cipher(int mode, String keyFactor, byte[] iv) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(keyFactor.getBytes(StandardCharsets.UTF_8), "AES"),
				new GCMParameterSpec(128, iv));
		return cipher;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
