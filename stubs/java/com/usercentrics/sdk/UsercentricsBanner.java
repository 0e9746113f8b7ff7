// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central): the consent banner. It shows a dialog that accepts or
// denies all services; the decision is stored and handed to the callback (null when the dialog is
// dismissed without a decision).
package com.usercentrics.sdk;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsercentricsBanner {

    private final Context context;
    private final BannerSettings settings;

    public UsercentricsBanner(Context context, BannerSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Shows the banner's first layer. */
    public void showFirstLayer(final Function1<? super UsercentricsConsentUserResponse, Unit> callback) {
        final boolean[] answered = new boolean[1];
        new AlertDialog.Builder(context)
                .setTitle("Privacy settings")
                .setMessage("We use services that need your consent.")
                .setPositiveButton("Accept all", (dialog, which) -> {
                    answered[0] = true;
                    callback.invoke(new UsercentricsConsentUserResponse(UsercentricsConsentStore.decide(true)));
                })
                .setNegativeButton("Deny all", (dialog, which) -> {
                    answered[0] = true;
                    callback.invoke(new UsercentricsConsentUserResponse(UsercentricsConsentStore.decide(false)));
                })
                .setOnDismissListener(dialog -> {
                    if (!answered[0]) {
                        callback.invoke(null);
                    }
                })
                .show();
    }
}
