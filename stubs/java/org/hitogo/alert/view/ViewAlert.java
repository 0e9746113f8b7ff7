// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view;

import org.hitogo.alert.core.Alert;

/**
 * An alert shown as a view inside the screen.
 */
public interface ViewAlert extends Alert {
    ViewAlertParams getParams();
}
