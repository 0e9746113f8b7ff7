package model;

import android.view.View;

/**
 * Told when a MoreLessContainer or MoreLessTextContainer is expanded or collapsed.
 */
public interface PackClass {
    void onExpandedChanged(View view, boolean expanded);
}
