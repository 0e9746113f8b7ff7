/*
 * Abstract binding base that keeps one TextView as a final field and a public
 * ValueAddedTaxViewModel, forwarding the remaining constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.cms.ValueAddedTaxViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final TextView textView;
	// variables
	public ValueAddedTaxViewModel model;

	public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
}
