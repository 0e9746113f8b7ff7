// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.popup;

import org.hitogo.alert.core.Alert;

/**
 * An alert shown as a popup window at a view of the screen.
 */
public interface PopupAlert extends Alert {
}
