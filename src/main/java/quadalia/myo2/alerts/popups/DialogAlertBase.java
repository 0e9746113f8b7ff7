/*
 * Empty base type that joins the AlertImpl implementation with the DialogAlert interface.
 */
package quadalia.myo2.alerts.popups;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;

public class DialogAlertBase extends AlertImpl implements DialogAlert {
}
