// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view;

import org.hitogo.alert.core.AlertParams;

/**
 * Params of a view alert.
 */
public class ViewAlertParams extends AlertParams {
}
