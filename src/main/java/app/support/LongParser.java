/*
 * Lenient long parsing that turns any failure, including null, non-numeric text or a supplier
 * value that is not a String, into -1 or a given default instead of throwing.
 */
package app.support;

import app.base.nav.LiveDataMediators;

public abstract class LongParser {
	
	public static long parseLongFromResult(LiveDataMediators.ValueSupplier replyResult) {
		try {
			return LongParser.parseLong((String) replyResult.get());
		} catch (Exception e) {
			return -1;
		}
	}

	public static long parseLong(String s) {
		return parseLongOrDefault(s, -1);
	}
	
	public static long parseLongOrDefault(String s, long dft) {
		try {
			return Long.valueOf(s);
		} catch (Exception e) {
			return dft;
		}
	}
	
}
