/*
 * Abstract binding base with no view fields, adding only a public InvoiceReasonViewModel and
 * forwarding constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import invoice.InvoiceReasonViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
	// variables
	public InvoiceReasonViewModel model;

	public ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
