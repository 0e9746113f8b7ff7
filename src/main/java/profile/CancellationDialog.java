package profile;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;

/**
 * Alert class the fragment passes to asDialogAlert for the online-cancellation popup.
 */
public abstract class CancellationDialog extends AlertImpl implements DialogAlert {
}
