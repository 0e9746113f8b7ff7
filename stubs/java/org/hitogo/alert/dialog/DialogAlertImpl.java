// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.dialog;

import org.hitogo.alert.core.AlertImpl;

/**
 * The plain dialog alert: an android AlertDialog with the title, the text and the text buttons,
 * or with the given layout.
 */
public class DialogAlertImpl extends AlertImpl<DialogAlertParams> implements DialogAlert {
}
