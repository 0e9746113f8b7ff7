package app.support;

import analytics3.AppLogger;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * UrlEncoder: URL encoder utility class
 * 
 */
public abstract class UrlEncoder {

	/**
	 * Encodes the given parameter using the {@link URLEncoder}.
	 * 
	 * @param parameter the parameter to url encode
	 * @return the url encoded paramer 
	 */
	public static String urlEncode(String parameter) {
		// If encoding fails or gives an empty result, the raw parameter is returned, so null
		// returns null. Form encoding applies: "a b&c" becomes "a+b%26c".
		String urlEncodedStr = new String();
		try {
			urlEncodedStr = URLEncoder.encode(parameter, StandardCharsets.UTF_8.name());
		} catch (Exception ex) {
			AppLogger.logDebugError("Can't encode the URL parameter:", ex);
		}
		if (urlEncodedStr.isEmpty()) {
			return parameter;
		}
		return urlEncodedStr;
	}

}
