package quadalia.myo2.netspeed;

import android.content.Context;

import quadalia.myo2.R;
import quadalia.myo2.app_utils.SysUtils;

import com.evtavo.hdauthenticate.HDAuthenticate;

/**
 * Holds one process-wide HDAuthenticate built from string resources. The context of the first
 * successful caller decides every value passed to the library.
 */
public class HDApiAuthenticate {

    /**
     * instance of the Class HDApiAuthenticate as the object of the class itself
     */
    private static HDApiAuthenticate instance = null;

    /**
     * private object of the HDAuthenticate library class
     */
    private HDAuthenticate authentication;

    /**
     * Constructor for initializing this libraries Auth method
     *
     * @param context Android context
     */
    private HDApiAuthenticate(Context context) {
        String domain;

        domain = context.getString(R.string.HDDomainProd);

        // The check ignores case, so a domain starting "HTTPS" passes. Any domain not starting
        // with https stops construction.
        if (!domain.toLowerCase().startsWith("https")) {
            // A throw here leaves instance null, so every later getInstance call builds again and
            // throws again.
            throw new RuntimeException("HDInsight library domain must use SSL, failing fast!");
        } else {
            // using the library constructor for setting
            // up the authentication method
            authentication = new HDAuthenticate(
                    context.getString(R.string.HDCustomerID),
                    context.getString(R.string.HDPassword),
                    context.getString(R.string.HDApplicationID),
                    // the system property "myo2.coverage.url" points the API at another host (e.g. a server on this machine)
                    System.getProperty("myo2.coverage.url", domain),
                    context.getString(R.string.HDApiProd),
                    context,
                    context.getString(R.string.app_name),
                    SysUtils.GetLongAppVersion(context));
        }
    }

    /**
     * Since this is a singleton class, returns its own synchronized instance variable
     *
     * @param context Android context
     * @return instance variable of its own type (HDApiAuthenticate)
     */
    public static synchronized HDApiAuthenticate getInstance(Context context) {
        // Only the first successful call uses context. Later calls ignore their context and return
        // the same object.
        if (instance == null) {
            instance = new HDApiAuthenticate(context);
        }

        return instance;
    }

    /**
     * Returns object of the HDApiLibrary Authenticator class
     *
     * @return HDAuthenticate object
     */
    public HDAuthenticate getHDAuthenticate() {
        return authentication;
    }
}
