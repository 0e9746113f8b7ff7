// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view;

import org.hitogo.alert.core.AlertImpl;

/**
 * The plain view alert: the state's layout (or the given one) with title, text and buttons,
 * put into the screen's alert container.
 */
public class ViewAlertImpl extends AlertImpl<ViewAlertParams> implements ViewAlert {
}
