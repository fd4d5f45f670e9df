package com.pridarix.mtokenlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class TokenImpTest {

	private Context ctx;
	private TokenImp token;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// A 12-character Android ID, as some devices have; TokenImp pads it to 16.
		Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789ab");
		token = new TokenImp(ctx);
	}

	// RFC 6238 code of the secret documented in TokenNative, computed here on its own.
	static String expectedCode(String sn, String code, int interval, int step) throws Exception {
		byte[] secret = MessageDigest.getInstance("SHA-1").digest((sn + "," + code).getBytes(StandardCharsets.UTF_8));
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(secret, "HmacSHA1"));
		long counter = System.currentTimeMillis() / 1000 / interval + step;
		byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
		int offset = hash[19] & 0xf;
		int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
				| ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
		return String.format("%06d", binary % 1000000);
	}

	@Test
	public void activatedTokenGivesTheDocumentedCode() throws Exception {
		// A long interval keeps both computations in one interval.
		assertTrue(token.activateToken("SN001", "12345678", 3600));
		TokenSeed seed = Utils.getToken(ctx, TokenImp.TOKEN_NAME);
		assertEquals("SN001", seed.getSn());
		assertEquals(expectedCode("SN001", "12345678", 3600, 0), token.genTokenCode());
		// The seed, which clones the token, is kept out of the log.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg.contains(seed.getSeed()));
		}
	}

	@Test
	public void noTokenGivesMinusOne() {
		assertEquals("-1", token.genTokenCode());
		assertEquals("-1", token.syncToken());
		assertFalse(token.reativateToken("SN001", "1"));
		assertNull(Utils.getToken(ctx, TokenImp.TOKEN_NAME));
	}

	@Test
	public void seedOfAnotherDeviceGivesMinusThree() {
		TokenSeed bean = new TokenSeed();
		bean.setName(TokenImp.TOKEN_NAME);
		bean.setSn("SN001");
		bean.setInterval(60);
		bean.setSeed(TokenNative.GenerateSeed("SN001", null, "12345678", 60, "fedcba9876543210"));
		Utils.SaveOrUpdateToken(ctx, bean);
		assertEquals("-3", token.genTokenCode());
	}

	@Test
	public void reactivationKeepsSnAndInterval() throws Exception {
		assertTrue(token.activateToken("SN001", "111111", 1800));
		String seed = Utils.getToken(ctx, TokenImp.TOKEN_NAME).getSeed();
		assertFalse(token.reativateToken("SN002", "222222"));
		assertEquals(seed, Utils.getToken(ctx, TokenImp.TOKEN_NAME).getSeed());

		assertTrue(token.reativateToken("SN001", "333333"));
		assertEquals(1800, Utils.getToken(ctx, TokenImp.TOKEN_NAME).getInterval());
		assertEquals(expectedCode("SN001", "333333", 1800, 0), token.genTokenCode());
	}

	@Test
	public void syncGivesCurrentThenNextCode() throws Exception {
		assertTrue(token.activateToken("SN001", "12345678", 3600));
		assertEquals(expectedCode("SN001", "12345678", 3600, 0) + expectedCode("SN001", "12345678", 3600, 1),
				token.syncToken());
	}

	@Test
	public void emptySnOrCodeIsRefused() {
		assertFalse(token.activateToken("SN001", "", 60));
		assertFalse(token.activateToken("", "12345678", 60));
		assertNull(Utils.getToken(ctx, TokenImp.TOKEN_NAME));
	}
}
