/*
 * Abstract binding base that exposes a single ExtButton, fixed at construction, and a
 * ContractExtensionViewModel field that subclasses or callers fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cms.ContractExtensionViewModel;
import subclasses.ExtButton;

public abstract class ButtonViewModelBinding extends ViewDataBinding {

    public final ExtButton button;

    public ContractExtensionViewModel viewModel;

    public ButtonViewModelBinding(Object bindingComponent, View root, int localFieldCount,
            ExtButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
