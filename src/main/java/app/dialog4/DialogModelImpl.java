/*
 * Holds dialog state as a ViewModel whose observable fields and lists a view can bind to, and
 * which DialogBuilder fills in. All fields are public and final except the two triggers, which
 * stay mutable. The trigger setters ignore null, so each trigger remains callable. Every getter
 * returns the live field object rather than a copy, so changes made through it reach any
 * observers.
 */
package app.dialog4;

import android.text.Spanned;

import action.model.ObservableTrigger;

import androidx.lifecycle.ViewModel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import trackVoucherSuccess.ActionModel;

public class DialogModelImpl extends ViewModel implements DialogModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> hint = new ObservableField<>("");
    /**
     * The list fields are final, so callers change their contents in place; DialogBuilder.clear
     * empties them this way.
     */
    public final ObservableList<Spanned> content = new ObservableArrayList<>();
    public final ObservableList<ActionModel> buttons = new ObservableArrayList<>();
    public final ObservableField<String> message = new ObservableField<>("");
    /**
     * Starts true, so a dialog is cancelable unless setCancelable(false) is called.
     */
    public final ObservableBoolean cancelable = new ObservableBoolean(true);
    // no-op by default until a listener is set
    public ObservableTrigger positiveListener = new ObservableTrigger() {
        @Override
        public void execute(Object model) {
        }
    };
    /**
     * Same empty default as the positive trigger; setNegativeListener replaces it only with a
     * non-null value.
     */
    public ObservableTrigger negativeListener = new ObservableTrigger() {
        @Override
        public void execute(Object model) {
        }
    };

    @Override
    public ObservableTrigger getPositiveListener() {
        return positiveListener;
    }

    @Override
    public ObservableField<String> getHint() {
        return hint;
    }

    @Override
    public ObservableBoolean getCancelable() {
        return cancelable;
    }

    @Override
    public ObservableTrigger getNegativeListener() {
        return negativeListener;
    }

    /**
     * Ignoring null keeps getNegativeListener from ever returning null.
     */
    public void setNegativeListener(ObservableTrigger listener) {
        if (listener != null) {
            this.negativeListener = listener;
        }
    }

    public void setPositiveListener(ObservableTrigger listener) {
        if(listener != null) {
            this.positiveListener = listener;
        }
    }

    @Override
    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public ObservableList<Spanned> getContent() {
        return content;
    }

    @Override
    public ObservableField<String> getMessage() {
        return message;
    }

    @Override
    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    @Override
    public ObservableList<ActionModel> getButtons() {
        return buttons;
    }
}
