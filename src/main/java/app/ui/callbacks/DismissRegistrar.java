/*
 * Implementers receive a single DismissListener through setDismissListener; what they do with it
 * is left to them.
 */
package app.ui.callbacks;

public interface DismissRegistrar {

    void setDismissListener(DismissListener listener);
}
