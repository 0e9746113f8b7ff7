/*
 * Blank input yields an empty string; otherwise "+" becomes "00", slashes and spaces are removed,
 * and the result is UTF-8 URL-encoded, so "+49 170/1" gives "00491701".
 */
package analytics2;

import quadalia.myo2.utils.StringUtils;

import java.net.URLEncoder;

import analytics3.AppLogger;

public abstract class UrlEncoding {

    public static String encodeParam(String param) {
        if (StringUtils.isBlank(param)) return "";

        try {
            String normalized = param.replace("+", "00")
                    .replace("/", "")
                    .replace(" ", "");
            return URLEncoder.encode(normalized, "UTF-8");
        } catch (Exception ex) {
            AppLogger.logException(ex);
            return "";
        }
    }
}
