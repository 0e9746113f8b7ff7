// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.dialog;

import org.hitogo.alert.core.Alert;

/**
 * An alert shown as a dialog.
 */
public interface DialogAlert extends Alert {
}
