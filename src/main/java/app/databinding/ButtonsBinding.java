/*
 * Abstract binding base holding final references to two buttons, a title, a layout, a bottom row
 * and two nested bindings, all set only by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class ButtonsBinding extends ViewDataBinding {

	public final ExtButton primaryButton;

	public final ExtButton secondaryButton;

	public final TextView titleText;

	/**
	 * A binding-typed field, so the views behind it are reached through that binding's own fields.
	 */
	public final IconTextBinding headerView;

	public final ExtLinearLayout infoLayout;

	public final ImageTextBinding footerView;

	public final LinearLayout bottomRow;

	/**
	 * Arguments are stored unchanged; ViewDataBinding receives the component, root and slot count.
	 */
	public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton primaryButton, ExtButton secondaryButton, TextView titleText, IconTextBinding headerView, ExtLinearLayout infoLayout, ImageTextBinding footerView, LinearLayout bottomRow) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleText = titleText;
		this.headerView = headerView;
		this.infoLayout = infoLayout;
		this.footerView = footerView;
		this.bottomRow = bottomRow;
	}
}
