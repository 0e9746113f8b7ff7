/*
 * Abstract binding base keeping a button, its layout and an included icon-text binding as final
 * fields; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class ButtonLayoutBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ExtButton button;
	/**
	 * A nested binding object rather than a view, so its views are reached through it.
	 */
	@NonNull
	public final IconTextBinding includedItem;
	@NonNull
	public final ExtLinearLayout layout;

	public ButtonLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton button, IconTextBinding includedItem, ExtLinearLayout layout)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.includedItem = includedItem;
		this.layout = layout;
	}

}
