/*
 * Abstract binding base with a public ESimForAppleViewModel field; its constructor only forwards
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;

public abstract class ESimForAppleBinding extends ViewDataBinding {

    public ESimForAppleViewModel viewModel;

    public ESimForAppleBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
