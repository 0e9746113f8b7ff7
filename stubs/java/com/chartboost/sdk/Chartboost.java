// Stand-in for the unserved Chartboost SDK (com.chartboost.sdk), written from the calls this app makes.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.privacy.model.DataUseConsent;

/**
 * Entry point of the SDK: keeps each privacy standard's consent in the SDK's preferences.
 */
public final class Chartboost {

    private static final String PREFS = "cbPrefs";

    private Chartboost() {
    }

    public static void addDataUseConsent(Context context, DataUseConsent dataUseConsent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(dataUseConsent.getPrivacyStandard(), String.valueOf(dataUseConsent.getConsent()))
                .apply();
    }
}
