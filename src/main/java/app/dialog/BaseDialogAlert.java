package app.dialog;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;

/**
 * Abstract dialog.
 */
public abstract class BaseDialogAlert extends AlertImpl implements DialogAlert
{
}
