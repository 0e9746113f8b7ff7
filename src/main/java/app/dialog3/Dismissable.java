/*
 * Dialog contract that registers dismiss listeners and exposes an untyped result object.
 */
package app.dialog3;

import app.ui.callbacks.DismissRegistrar;

public interface Dismissable extends DismissRegistrar {
    Object getResult();
}
