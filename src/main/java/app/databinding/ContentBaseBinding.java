/*
 * Abstract binding base with no view fields, holding one public UsageMonitorViewModel and
 * forwarding its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usage2.UsageMonitorViewModel;

public abstract class ContentBaseBinding extends ViewDataBinding {
	// variable
	public UsageMonitorViewModel model;

	public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
