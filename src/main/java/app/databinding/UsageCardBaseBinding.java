/*
 * Abstract binding base for a card holding a layout, a button and a title text as final fields,
 * with a public UsageMonitorViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

public abstract class UsageCardBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final LinearLayout layout;
	@NonNull
	public final ExtButton button;
	@NonNull
	public final TextView titleText;
	// variables
	public UsageMonitorViewModel model;

	public UsageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, ExtButton button, TextView titleText)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		this.button = button;
		this.titleText = titleText;
	}

	/**
	 * Accepts null; the concrete subclass decides how the model is stored and which views it
	 * rebinds.
	 */
	public abstract void setModel(@Nullable UsageMonitorViewModel model);
}
