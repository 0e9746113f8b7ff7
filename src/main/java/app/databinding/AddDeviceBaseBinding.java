/*
 * Abstract data-binding base with no view fields, holding one public AddDeviceViewModel and
 * forwarding its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceViewModel;

public abstract class AddDeviceBaseBinding extends ViewDataBinding {
	// variables
	public AddDeviceViewModel model;

	public AddDeviceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount)
	{
		super(_bindingComponent, _root, _localFieldCount);
	}
}
