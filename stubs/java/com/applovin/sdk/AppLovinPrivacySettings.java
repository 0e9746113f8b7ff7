// Stand-in for the unserved AppLovin SDK (com.applovin.sdk), written from the calls this app makes.
package com.applovin.sdk;

import android.content.Context;

/**
 * The user's privacy choices, kept in the SDK's preferences on the device.
 */
public final class AppLovinPrivacySettings {

    private static final String PREFS = "com.applovin.sdk.privacy";

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        put(context, "has_user_consent", hasUserConsent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        put(context, "do_not_sell", doNotSell);
    }

    private static void put(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
