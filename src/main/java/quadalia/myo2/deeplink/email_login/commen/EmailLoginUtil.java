/*
 * Static helpers for the email-login deep link: taking a token out of the link, wrapping it in a
 * JSON body, and reporting whether saved login credentials exist. The class cannot be
 * instantiated, because its private constructor throws.
 */
package quadalia.myo2.deeplink.email_login.commen;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginUtil {

    private EmailLoginUtil() {
        throw new IllegalStateException("Utility classes cannot be initialised.");
    }

    /**
     * Chooses the parser by whether the link text contains "token=". That query form goes to
     * getToken; any other link is read as its last path segment. A null Uri gives "".
     */
    public static String checkForTokenParser(@Nullable Uri uri) {
        if (uri == null){
            return "";
        }

        if (uri.toString().contains("token=")) {
            return getToken(uri);
        } else {
            return getTokenFromDeepLink(uri);
        }
    }

    @NonNull public static JSONObject createWriteData(String string) {
        JSONObject writeData = new JSONObject();
        try {
            // On a JSONException the error is logged and the object is returned without the token
            // key.
            writeData.put("token", string);
        } catch (JSONException ex) {
            L.d("Cannot create write data", ex);
        }
        return writeData;
    }

    @NonNull public static String getToken(@Nullable Uri uri) {
        if (uri == null){
            return "";
        }

        // split drops trailing empty pieces. So "a?token=" gives one piece and returns "", while
        // "a?token=abc&x=1" gives "abc&x=1". With two "token=" markers, the last value wins.
        String[] str = uri.toString().split("token=");
        if (str.length == 1){
            return "";
        }

        String token = str[str.length - 1];

        if (StringUtils.isNotEmpty(token)) {
            return token;
        } else {
            return "";
        }
    }

    @NonNull private static String getTokenFromDeepLink(@NonNull Uri uri) {
        // Same last-piece rule, splitting on "/": "a/b/c" gives "c", and "a/b/" gives "b" because
        // the trailing empty piece is dropped. A link with no slash returns "".
        String[] str = uri.toString().split("/");
        if (str.length == 1){
            return "";
        }

        String token = str[str.length - 1];
        if (StringUtils.isNotEmpty(token)) {
            return token;
        } else {
            return "";
        }

    }

    /**
     * Used by EmailLoginFlow's back press to tell LoginActivity whether persistent credentials are
     * stored.
     */
    public static boolean hasAutoLogin(Context context) {
        LoginData loginData = LoginData.getInstance(context);
        return loginData.hasPersistentCredentials();
    }


}
