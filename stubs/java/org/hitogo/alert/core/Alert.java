// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

import android.content.Context;

/**
 * An alert that was built and can be shown and closed.
 */
public interface Alert {
    void show();

    void showDelayed(long millis);

    void close();

    int getState();

    String getTag();

    AlertType getAlertType();

    Context getContext();

    boolean isClosing();

    boolean isDetached();
}
