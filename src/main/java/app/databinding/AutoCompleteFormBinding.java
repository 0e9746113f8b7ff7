/*
 * Abstract binding base that keeps six view references, all set once by the constructor, plus a
 * public FaqViewModel field; it has no dirty-flag or rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import faq.FaqViewModel;

import subclasses.ExtScrollView;

public abstract class AutoCompleteFormBinding extends ViewDataBinding {

	/**
	 * A plain field with no setter in this class, so assigning it by itself schedules no rebind.
	 */
	public FaqViewModel viewModel;

	public final AutoCompleteTextView emailInput;

	public final LinearLayout suggestionsLayout;

	public final TextView hintText;

	public final FrameLayout contentFrame;

	public final ExtScrollView scrollContainer;

	public final TextView footerText;

	/**
	 * The component, root and observable-slot count go to ViewDataBinding; each view argument is
	 * stored in the final field of the same name.
	 */
	public AutoCompleteFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView emailInput, LinearLayout suggestionsLayout, TextView hintText, FrameLayout contentFrame, ExtScrollView scrollContainer, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emailInput = emailInput;
		this.suggestionsLayout = suggestionsLayout;
		this.hintText = hintText;
		this.contentFrame = contentFrame;
		this.scrollContainer = scrollContainer;
		this.footerText = footerText;
	}
}
