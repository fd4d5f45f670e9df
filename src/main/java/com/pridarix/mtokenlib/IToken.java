package com.pridarix.mtokenlib;

/**
 * The token operations that TokenImp gives the app.
 */
public interface IToken {

	// Activates the stored token again with the same SN and its stored interval.
	boolean reativateToken(String sn, String otp);

	// The 6-digit code of the current interval, "-1" with no token, "-3" when the seed can't be
	// opened.
	String genTokenCode();

	// The codes of the current and the next interval, one after the other; "-1" with no token.
	String syncToken();
}
