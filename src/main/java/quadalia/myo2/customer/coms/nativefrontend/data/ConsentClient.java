/*
 * Lists the clients through which a consent can be submitted, and ties each one to a string
 * resource for its display label. NOT_SET stores 0 instead of a resource ID, and 0 is not a valid
 * Android resource ID, so its label cannot be resolved.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum ConsentClient {
    /**
     * hasClientAndDate in both ConsentItem and ConsentGroup treats NOT_SET as having no client.
     */
    NOT_SET(0),
    WEB(R.string.consent_client_www),
    APP(R.string.consent_client_app),
    SHOP(R.string.consent_client_shop),
    HOTLINE(R.string.consent_client_hotline),
    EMAIL(R.string.consent_client_email),
    TELESALES(R.string.consent_client_telesales),
    /* default fallback if no other value was found */
    UNKNOWN(R.string.consent_client_unknown);

    @StringRes
    private final int displayName;

    ConsentClient(@StringRes int displayName) {
        this.displayName = displayName;
    }

    @StringRes
    public int getDisplayName() {
        return displayName;
    }
}
