// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

import android.view.View;

/**
 * Animates a view alert in and out; each call returns its duration in milliseconds.
 */
public interface HitogoAnimation {
    long showAnimation(View view);

    long hideAnimation(View view, Runnable onEnd);
}
