// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

import android.app.Activity;
import android.view.View;

/**
 * A screen (activity or fragment) that can hold alerts.
 */
public interface HitogoContainer {
    Activity getActivity();

    View getActivityView();

    HitogoController getController();
}
