/*
 * Abstract binding base with no view fields; the constructor only forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.zalvilia.PrePaidZalviLiaFragment;

/**
 * Base binding whose variable is a PrePaidZalviLiaFragment.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
	// variables
	public PrePaidZalviLiaFragment model;

	public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
