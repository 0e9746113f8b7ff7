// Stand-in for the unserved AppsFlyer SDK (com.appsflyer), written from the calls this app makes.
package com.appsflyer;

/**
 * The SDK's single instance; it holds the consent that its tracking would follow.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private volatile boolean tcfDataCollection;
    private volatile AppsFlyerConsent consentData;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** When on, consent is read from the TCF data stored on the device. */
    public void enableTCFDataCollection(boolean enable) {
        tcfDataCollection = enable;
    }

    public void setConsentData(AppsFlyerConsent consent) {
        consentData = consent;
    }
}
