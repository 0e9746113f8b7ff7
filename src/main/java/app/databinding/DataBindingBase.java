/*
 * Abstract ViewDataBinding base that adds a public UsageDetailViewModel field and passes
 * component, root and local-field count straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usage.UsageDetailViewModel;

public abstract class DataBindingBase extends ViewDataBinding {
    public UsageDetailViewModel viewModel;

    public DataBindingBase(Object nonNullBindingComponent , View root , int localFieldCount) {
        super(nonNullBindingComponent , root , localFieldCount);
    }
}
