/*
 * Dialog alert that binds its content view to a view model. onCreateDialog takes the view model
 * from BindingDialogAlertParams before handing over to the superclass. buildLayoutContent then
 * sets the view model on the content's data binding. onCheck is overridden with an empty body and
 * does not call super.
 */
package quadalia.myo2.alerts.bindable.alert;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import org.hitogo.alert.dialog.DialogAlertImpl;
import org.hitogo.alert.dialog.DialogAlertParams;

public class BindingDialogAlertImpl extends DialogAlertImpl {
	private ViewModelBase dataContext;

	@Override
	protected void buildLayoutContent(View alertContent, @NonNull AlertDialog.Builder builder) {
		super.buildLayoutContent(alertContent, builder);

		ViewDataBinding binding = DataBindingUtil.bind(alertContent);
		// The null check covers content for which no binding is returned; such content is shown
		// without a view model.
		if (binding != null) {
			// binding variable id of the view model
			binding.setVariable(10, dataContext);
		}
	}

	@Nullable
	@Override
	protected Dialog onCreateDialog(LayoutInflater inflater, @NonNull Context context, @NonNull DialogAlertParams params) {
		if(params instanceof BindingDialogAlertParams){
			BindingDialogAlertParams bindingParams = (BindingDialogAlertParams) params;
			// Stored before super.onCreateDialog so the field is set for any binding done while
			// the dialog is built. Params of another type leave the previous value in place.
			this.dataContext = bindingParams.getViewModel();
		}

		return super.onCreateDialog(inflater, context, params);
	}

	@SuppressLint("MissingSuperCall")
	@Override
	protected void onCheck(@NonNull DialogAlertParams params) {
	}
}
