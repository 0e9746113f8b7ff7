/*
 * Abstract binding base with no view fields, adding a public EsimCompanionAppViewModel on top of
 * ViewDataBinding and forwarding all constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel;

public abstract class OrderActivationBaseBinding extends ViewDataBinding {
	// variables
	public EsimCompanionAppViewModel model;

	public OrderActivationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
