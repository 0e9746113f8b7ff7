// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.core;

import org.hitogo.alert.core.Alert;

/**
 * Called when a button of an alert is clicked.
 */
public interface ButtonListener<T> {
    void onClick(Alert alert, T parameter);
}
