/*
 * View model that stores a chosen result and notifies every registered dismiss listener. Values
 * fired through resultSource are cast to FrontEndNamed and handed to publishResult. publishResult
 * sets result before looping over the listeners, so each listener can already read getResult().
 */
package app.dialog3;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import app.ui.callbacks.DismissListener;
import app.viewmodel.ViewModelBase;

import java.util.LinkedList;
import java.util.List;

public class ResultDispatcher extends ViewModelBase implements Dismissable {

    /**
     * A value that is not a FrontEndNamed fails the cast with a ClassCastException.
     */
    public final ObservableTrigger resultSource = new FilteredTrigger(value -> publishResult((FrontEndNamed) value));
    public final List<DismissListener> dismissListeners = new LinkedList<>();
    public FrontEndNamed result;
    public List items;

    public List getItems() {
        return items;
    }

    @Override
    public FrontEndNamed getResult() {
        return result;
    }

    public ObservableTrigger getResultSource() {
        return resultSource;
    }

    @Override
    public void setDismissListener(DismissListener dismissListener) {
        dismissListeners.add(dismissListener);
    }

    public final void publishResult(FrontEndNamed result) {
        this.result = result;
        for (DismissListener dismissListener : dismissListeners) {
            dismissListener.onDismiss();
        }
    }
}
