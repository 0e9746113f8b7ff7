/*
 * Abstract binding base that keeps one ExtScrollView as a final field and carries a public
 * ConsentSettingsViewModel, leaving the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

import app.consents.ConsentSettingsViewModel;

public abstract class ScrollBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ExtScrollView scrollView;
	// variables
	public ConsentSettingsViewModel model;

	public ScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtScrollView scrollView)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.scrollView = scrollView;
	}
}
