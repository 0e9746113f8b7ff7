// Stand-in for the unserved Chartboost SDK (com.chartboost.sdk), written from the calls this app makes.
package com.chartboost.sdk.privacy.model;

/**
 * One privacy standard's consent, stored by Chartboost.addDataUseConsent under the standard's name.
 */
public abstract class DataUseConsent {

    private final String privacyStandard;
    private final Object consent;

    protected DataUseConsent(String privacyStandard, Object consent) {
        this.privacyStandard = privacyStandard;
        this.consent = consent;
    }

    public String getPrivacyStandard() {
        return privacyStandard;
    }

    public Object getConsent() {
        return consent;
    }
}
