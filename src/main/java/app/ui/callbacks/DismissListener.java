/*
 * A callback with one method that takes no arguments; it is the type
 * DismissRegistrar.setDismissListener accepts.
 */
package app.ui.callbacks;

public interface DismissListener {

    void onDismiss();
}
