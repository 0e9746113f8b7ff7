package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

/**
 * Base binding holding the AdditionalObdaVikShoppingCartViewModel variable for its subclasses.
 */
public abstract class AdditionalObdaVikBinding extends ViewDataBinding {

	// variables
	public AdditionalObdaVikShoppingCartViewModel viewModel;

	// constructor
	public AdditionalObdaVikBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
