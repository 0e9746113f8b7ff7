/*
 * Shows a fixed, dismissible hint alert and passes a dismissal event on to registered listeners.
 * Two triggers drive it. Each firing of showSignal builds and shows a new alert. dismissSignal
 * notifies listeners directly. Closing a shown alert also notifies them, so the same dismissal
 * path can run from either source. Listeners only accumulate, in registration order.
 */
package app.alert;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import app.ui.callbacks.DismissListener;
import app.ui.callbacks.DismissRegistrar;
import app.viewmodel.ViewModelBase;
import dialogs.AlertLevel;
import dialogs.DialogService;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.VisibilityListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AlertController extends ViewModelBase implements DismissRegistrar {

    public final DialogService alertFactory;
    /**
     * Raw list of DismissListener. Duplicates are kept and nothing removes entries, so a listener
     * added twice is called twice.
     */
    public final List listeners = new LinkedList<>();

    public final ObservableTrigger showSignal = new FilteredTrigger(o -> onShowRequest(o));

    public final ObservableTrigger dismissSignal = new FilteredTrigger(o -> onDismissRequest(o));


    public AlertController(DialogService alertFactory) {
        this.alertFactory = alertFactory;
    }

    /**
     * Calls listeners in insertion order. A listener that registers another from inside onDismiss
     * would make this iterator throw ConcurrentModificationException.
     */
    private  void notifyDismissed() {
        for (Iterator it=listeners.iterator();it.hasNext();) {
            ((DismissListener)it.next()).onDismiss();
        }
    }

    private void onShowRequest(Object o) {
        showAlert();
    }

    private void onDismissRequest(Object o) {
        notifyDismissed();
    }

    public ObservableTrigger getDismissSignal() {
        return dismissSignal;
    }

    @Override
    public void setDismissListener(DismissListener dismissListener) {
        listeners.add(dismissListener);
    }

    public ObservableTrigger getShowSignal() {
        return showSignal;
    }

    public final void showAlert() {
        this.alertFactory
                .create()
                .asViewAlert()
                .setState(AlertLevel.HINT)
                .setTitle("Boo!")
                .addText("Suprised?")
                .asDismissible()
                .addVisibilityListener(new VisibilityListener() {
                    @Override
                    public void onClose(Alert alert) {
                        // Listeners are notified when the alert closes.
                        notifyDismissed();
                    }
                })
                .show();
    }
}
