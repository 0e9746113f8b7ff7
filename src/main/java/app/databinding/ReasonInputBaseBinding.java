/*
 * Abstract binding base with no view fields, holding a public ReasonInputViewModel named viewModel
 * and forwarding constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

public abstract class ReasonInputBaseBinding extends ViewDataBinding {
	// variables
	public ReasonInputViewModel viewModel;

	public ReasonInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
