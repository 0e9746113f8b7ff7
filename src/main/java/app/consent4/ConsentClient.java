/*
 * Lists the channels a consent can be submitted through, and ties each one to an Android string
 * resource for its label.
 */
package app.consent4;

import androidx.annotation.StringRes;

import app.resources.StringResourceIds;

public enum ConsentClient {
    /**
     * NOT_SET carries 0 instead of a string resource, and 0 is never a valid resource id, so
     * callers must not look up a label for it.
     */
    NOT_SET (0),
    WEB(StringResourceIds.consent_client_www),
    APP(StringResourceIds.consent_client_app),
    SHOP(StringResourceIds.consent_client_shop),
    HOTLINE(StringResourceIds.consent_client_hotline),
    EMAIL(StringResourceIds.consent_client_email),
    TELESALES(StringResourceIds.consent_client_telesales),
    UNKNOWN(StringResourceIds.consent_client_unknown)
    ;

    @StringRes
    private final int displayName;

    ConsentClient(final @StringRes int displayName) {
        this.displayName = displayName;
    }

    public @StringRes int getDisplayName() {
        return displayName;
    }
}
