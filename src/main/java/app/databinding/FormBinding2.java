/*
 * Abstract binding base for a form layout that keeps final references to a button, its enclosing
 * layout, a float-label input and a nested scroll container. It also has a mutable
 * EmailChangeViewModel slot. The constructor forwards the framework arguments to ViewDataBinding
 * first and then stores the four views, so a subclass must pass them in already resolved.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;
import app.verification2.EmailChangeViewModel;

public abstract class FormBinding2 extends ViewDataBinding  {

	public final subclasses.ExtButton button;

	public final subclasses.ExtLinearLayout buttonLayout;

	public final subclasses.FloatLabelInput inputField;

	public final androidx.core.widget.NestedScrollView scrollContainer;

	/**
	 * Not final and not assigned by the constructor, so it stays null until something sets it.
	 */
	public EmailChangeViewModel formModel;

	public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , subclasses.ExtButton button
        , subclasses.ExtLinearLayout buttonLayout
        , subclasses.FloatLabelInput inputField
        , androidx.core.widget.NestedScrollView scrollContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.button = button;
		this.buttonLayout = buttonLayout;
		this.inputField = inputField;
		this.scrollContainer = scrollContainer;
    }

}
