/*
 * Params for the binding dialog alert that recover the view model stored by
 * BindingDialogAlertBuilderImpl under the "DATA_CONTEXT" custom object key.
 */
package quadalia.myo2.alerts.bindable.alert;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.core.HitogoParamsHolder;

public class BindingDialogAlertParams extends DialogAlertParams {
	private ViewModelBase viewModel;

	public ViewModelBase getViewModel() {
		return viewModel;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreateParams(HitogoParamsHolder dataProvider) {
		super.onCreateParams(dataProvider);

		// The cast throws ClassCastException if something other than a ViewModelBase was stored
		// under this key.
		this.viewModel = (ViewModelBase) dataProvider.getCustomObject("DATA_CONTEXT");
	}
}
