/*
 * Stores a screen name as a tag on a view, and finds it again from that view or any descendant by
 * walking up the parent chain to the nearest view carrying the tag.
 */
package quadalia.myo2.arch.view.tracking;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class TrackingScreenNameService {
    private TrackingScreenNameService() {
    }

    @Nullable
    public static String getTrackingScreenName(@NonNull View view) {
        View foundView = ViewTreeTraverser.findViewUpwards(view, v -> v.getTag(R.id.screenName) != null);
        return foundView != null ? (String) foundView.getTag(R.id.screenName) : null;
    }

    public static void setTrackingScreenName(@NonNull View view, @NonNull String screenName) {
        if (view != null) {
            view.setTag(R.id.screenName, screenName);
        }
    }
}
