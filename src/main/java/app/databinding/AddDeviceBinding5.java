/*
 * Abstract data-binding base for a layout whose only fixed view is a message TextView, stored once
 * at construction; the presenter and view model fields are public and never assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.service.ServiceGroup;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

public abstract class AddDeviceBinding5 extends ViewDataBinding
{

	public ServiceGroup presenter;
	public ShoppingCartViewModel viewModel;
	public final TextView messageText;

	public AddDeviceBinding5(Object component, View root, int localFieldCount, TextView messageText)
	{
		super(component, root, localFieldCount);
		this.messageText = messageText;
	}
}
