/*
 * Abstract binding base with no view fields; it passes construction straight to ViewDataBinding
 * and keeps a ConsentItem for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentItem;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public ConsentItem viewModel;

    public BaseViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
