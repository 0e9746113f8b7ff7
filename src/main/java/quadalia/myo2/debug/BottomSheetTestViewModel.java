/*
 * View model for a debug bottom sheet that gives its view two commands: one closes the sheet by
 * notifying every registered dismiss listener, and the other asks for a hint alert and then closes
 * the sheet the same way.
 */
package quadalia.myo2.debug;

import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.bindable.dismissible.Dismissible;
import app.ui.callbacks.DismissListener;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class BottomSheetTestViewModel extends ViewModelBase implements Dismissible
{
    /**
     * Listeners are notified in the order they were added, and duplicates are kept, so a listener
     * added twice is called twice on each dismiss.
     */
    private final List<DismissListener> listeners;

    /**
     * Both commands ignore the argument passed to them.
     */
    private final Command<Object> surprise = new DelegateCommand<>(v -> surprise());
    private final Command<Object> dismiss = new DelegateCommand<>(v -> dismiss());
    private final AlertService alertService;


    @Inject
    public BottomSheetTestViewModel(AlertService alertService) {
        this.listeners = new LinkedList<>();
        this.alertService = alertService;
    }

    private void dismiss() {
        for(DismissListener listener: listeners)
            listener.onDismiss();
    }

    private void surprise() {
        alertService.create()
            .asViewAlert()
                .setState(AlertLevel.HINT)
                .setTitle("Boo!")
                .addText("Suprised?")
            .asDismissible()
                .show();

        // This runs as soon as show() returns; nothing here waits for the user to react to the
        // alert.
        dismiss();
    }

    @Override
    public void addOnDismissListener(final DismissListener listener) {
        listeners.add(listener);
    }

    public Command<Object> getDismiss() {
        return dismiss;
    }

    public Command<Object> getSurprise() {
        return surprise;
    }

    @Override
    public void removeOnDismissListener(final DismissListener listener) {
        // Only the first matching registration is removed, so a listener that was added twice
        // stays registered once.
        listeners.remove(listener);
    }
}
