package quadalia.myo2.app_globals;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.services.ActivityContextProvider;

/**
 * Opens this app's page in the Play Store, e.g. so the user can rate it.
 */
public class PlayStoreUtil {

    private final ActivityContextProvider activityContextProvider;

    public PlayStoreUtil(ActivityContextProvider activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    /**
     * Opens the page from the current screen; without one nothing opens.
     */
    public void openInPlayStore() {
        Context context = activityContextProvider.getContext();
        if (context != null) {
            openPlayStoreForCurrentApp(context);
        }
    }

    /**
     * Uses the Play Store app, or the store's web page where that app is missing.
     */
    public static void openPlayStoreForCurrentApp(@NonNull Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
