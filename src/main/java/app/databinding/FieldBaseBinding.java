/*
 * Abstract binding base without view fields whose only state beyond ViewDataBinding is a public
 * OrderAlertPresenter model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.OrderAlertPresenter;

public abstract class FieldBaseBinding extends ViewDataBinding {
	// variables
	public OrderAlertPresenter model;

	public FieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
