package analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import quadalia.myo2.arch.services.ActivityTracker;

/**
 * Opens this app's page in the Play Store (e.g. to rate it), from the current screen.
 */
public class AppStoreLauncher {
    public final ActivityTracker activityTracker;

    public AppStoreLauncher(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    /**
     * Uses the Play Store app, or the store's web page where that app is missing. Without a
     * current screen nothing opens.
     */
    public void open() {
        final Context context = activityTracker.getCurrentContext();
        if (context == null) {
            return;
        }
        final String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
