// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central). The consent settings that the SDK loads for a settings id
// can't be had: the stand-in holds the user's decisions on the device (SharedPreferences) and reports
// whether a decision is still to be collected.
package com.usercentrics.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Usercentrics {

    private static final String PREFS = "usercentrics_consents";
    private static final String KEY_DECIDED = "decided";

    private static SharedPreferences store;
    private static UsercentricsOptions currentOptions;

    private Usercentrics() {}

    public static void initialize(Context context, UsercentricsOptions options) {
        store = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        currentOptions = options;
    }

    public static void isReady(Function1<? super UsercentricsReadyStatus, Unit> onSuccess,
                               Function1<? super UsercentricsError, Unit> onFailure) {
        if (store == null) {
            onFailure.invoke(new UsercentricsError("Usercentrics was not initialized", null));
            return;
        }
        onSuccess.invoke(new UsercentricsReadyStatus(!store.getBoolean(KEY_DECIDED, false), consents()));
    }

    /**
     * The services of the settings, as the app reads them: the analytics service whose template id
     * ConsentManager matches. Each is denied until the user's own decision is stored.
     */
    private static final String[] SERVICES = {"ag6eC64Tg"};

    /** The services' consents as stored; a service not yet decided on is denied. */
    static List<UsercentricsServiceConsent> consents() {
        List<UsercentricsServiceConsent> result = new ArrayList<>();
        for (String templateId : SERVICES) {
            boolean granted = store != null && store.getBoolean("service." + templateId, false);
            result.add(new UsercentricsServiceConsent(templateId, granted));
        }
        return result;
    }

    /** Records the user's decision for all services and returns the consents as they now stand. */
    static List<UsercentricsServiceConsent> decide(boolean accepted) {
        if (store == null) {
            return new ArrayList<>();
        }
        SharedPreferences.Editor editor = store.edit();
        for (String templateId : SERVICES) {
            editor.putBoolean("service." + templateId, accepted);
        }
        editor.putBoolean(KEY_DECIDED, true).commit();
        return consents();
    }
}
