/*
 * Turns a phone number into a URL parameter. Every "+" becomes "00", slashes and spaces are
 * removed, and the result is form-URL-encoded as UTF-8. Null, blank or failing input gives an
 * empty string.
 */
package quadalia.myo2.app_globals;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.net.URLEncoder;

public final class MSISDNEncoder {
    @NonNull
    public static String encodeMsisdn(@Nullable final String rawMsisdn) {
        String encodedMsisdn = "";
        if (!StringUtils.isBlank(rawMsisdn)) {
            try {
                String msisdn = rawMsisdn;
                // For example, "+49 176/123" becomes "0049 176/123", then "0049 176123", and
                // finally "0049176123".
                msisdn = msisdn.replace("+", "00");
                msisdn = msisdn.replace("/", "");
                msisdn = msisdn.replace(" ", "");

                encodedMsisdn = URLEncoder.encode(msisdn, "UTF-8");
            } catch (final Exception ex) {
                L.e(ex);
            }
        }

        return encodedMsisdn;
    }
}
