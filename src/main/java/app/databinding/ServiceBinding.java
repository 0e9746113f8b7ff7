/*
 * Abstract binding base with a public PortOutViewModel field; its constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import portout.PortOutViewModel;

public abstract class ServiceBinding extends ViewDataBinding {

    public PortOutViewModel viewModel;

    public ServiceBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
