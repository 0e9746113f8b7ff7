/*
 * Abstract binding base for a form with three FloatLabelInput fields, a submit button, a link and
 * a caption, plus a public RegistrationPasswordViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import registration.RegistrationPasswordViewModel;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public abstract class FloatLabelFormBinding extends ViewDataBinding {

	/**
	 * Plain field with no setter here, so writing it schedules no rebind on its own.
	 */
	public RegistrationPasswordViewModel viewModel;

	public final ExtButton submitButton;

	public final FloatLabelInput firstInput;

	public final ExtTextLink linkText;

	public final TextView captionText;

	public final FloatLabelInput secondInput;

	public final FloatLabelInput thirdInput;

	/**
	 * Each view is stored once in a final field.
	 */
	public FloatLabelFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton submitButton, FloatLabelInput firstInput, ExtTextLink linkText, TextView captionText, FloatLabelInput secondInput, FloatLabelInput thirdInput) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.firstInput = firstInput;
		this.linkText = linkText;
		this.captionText = captionText;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
	}
}
