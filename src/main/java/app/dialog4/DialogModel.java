/*
 * Read surface a dialog view can bind to: observable text fields, a cancelable flag, observable
 * lists of Spanned content and ActionModel buttons, and the triggers for positive and negative
 * outcomes.
 */
package app.dialog4;

import android.text.Spanned;

import action.model.ObservableTrigger;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import trackVoucherSuccess.ActionModel;

public interface DialogModel {
    ObservableTrigger getPositiveListener();
    ObservableField<String> getHint();
    ObservableBoolean getCancelable();
    ObservableTrigger getNegativeListener();
    ObservableField<String> getTitle();
    ObservableList<Spanned> getContent();
    ObservableField<String> getMessage();
    ObservableField<String> getSubtitle();
    ObservableList<ActionModel> getButtons();
}
