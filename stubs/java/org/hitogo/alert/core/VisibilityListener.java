// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

/**
 * Told when an alert is created, shown and closed.
 */
public abstract class VisibilityListener<T extends Alert> {
    public void onCreate(T alert) {
    }

    public void onShow(T alert) {
    }

    public void onClose(T alert) {
    }
}
