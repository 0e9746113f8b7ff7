// Stand-in for the unserved AppsFlyer SDK (com.appsflyer), written from the calls this app makes.
package com.appsflyer;

/**
 * The consent data handed to AppsFlyerLib.setConsentData.
 */
public final class AppsFlyerConsent {

    final boolean isUserSubjectToGDPR;
    final boolean hasConsentForDataUsage;
    final boolean hasConsentForAdsPersonalization;
    final boolean hasConsentForAdStorage;

    public AppsFlyerConsent(boolean isUserSubjectToGDPR, boolean hasConsentForDataUsage,
                            boolean hasConsentForAdsPersonalization, boolean hasConsentForAdStorage) {
        this.isUserSubjectToGDPR = isUserSubjectToGDPR;
        this.hasConsentForDataUsage = hasConsentForDataUsage;
        this.hasConsentForAdsPersonalization = hasConsentForAdsPersonalization;
        this.hasConsentForAdStorage = hasConsentForAdStorage;
    }
}
