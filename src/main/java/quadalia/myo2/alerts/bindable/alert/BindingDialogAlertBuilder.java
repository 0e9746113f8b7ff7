/*
 * Declares the builder step that attaches a view model as the data context of a dialog alert
 * before it is built.
 */
package quadalia.myo2.alerts.bindable.alert;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import org.hitogo.alert.dialog.DialogAlertBuilder;

public interface BindingDialogAlertBuilder {
	@NonNull DialogAlertBuilder setDataContext(ViewModelBase dataContext);
}
