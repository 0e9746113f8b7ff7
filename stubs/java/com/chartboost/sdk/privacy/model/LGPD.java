// Stand-in for the unserved Chartboost SDK (com.chartboost.sdk), written from the calls this app makes.
package com.chartboost.sdk.privacy.model;

/** Brazilian (LGPD) consent: allowed or not. */
public class LGPD extends DataUseConsent {

    public LGPD(boolean allowBehavioralTargeting) {
        super("lgpd", allowBehavioralTargeting);
    }
}
