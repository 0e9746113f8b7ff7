/*
 * Extends the dialog alert builder so that a view model set through setDataContext travels to the
 * alert. When the builder provides its data, the view model is stored as a custom object under the
 * "DATA_CONTEXT" key, where BindingDialogAlertParams reads it back.
 */
package quadalia.myo2.alerts.bindable.alert;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.dialog.DialogAlertBuilderImpl;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoParamsHolder;

public class BindingDialogAlertBuilderImpl extends DialogAlertBuilderImpl implements BindingDialogAlertBuilder {
	private       ViewModelBase dataContext;

	public BindingDialogAlertBuilderImpl(@NonNull Class<? extends AlertImpl> alertImplClass, @NonNull Class<? extends AlertParams> alertParamsClass, @NonNull HitogoContainer hitogoContainer) {
		super(alertImplClass, alertParamsClass, hitogoContainer);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onProvideData(HitogoParamsHolder dataProvider) {
		super.onProvideData(dataProvider);

		// The key must match the one read in BindingDialogAlertParams. The field is still null
		// here if setDataContext was never called.
		dataProvider.provideCustomObject("DATA_CONTEXT", dataContext);
	}

	/**
	 * Returns this builder as a DialogAlertBuilder, so the usual builder calls can follow in the
	 * same chain.
	 */
	public @NonNull DialogAlertBuilder setDataContext(ViewModelBase dataContext) {
		this.dataContext = dataContext;
		return this;
	}
}
