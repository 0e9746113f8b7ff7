package quadalia.myo2.alerts.bindable.dismissible;

import app.ui.callbacks.DismissListener;

/**
 * A view model that can close the dialog or bottom sheet showing it: it tells its registered
 * listeners when it is done.
 */
public interface Dismissible {
    void addOnDismissListener(DismissListener listener);

    void removeOnDismissListener(DismissListener listener);
}
