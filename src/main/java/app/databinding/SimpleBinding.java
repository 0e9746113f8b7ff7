/*
 * Abstract binding base holding a public SuspensionSummaryViewModel field; its constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.suspension2.SuspensionSummaryViewModel;

public abstract class SimpleBinding extends ViewDataBinding {
    public SuspensionSummaryViewModel model;

    public SimpleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
