// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.dialog;

import org.hitogo.alert.core.AlertParams;

/**
 * Params of a dialog alert.
 */
public class DialogAlertParams extends AlertParams {
}
