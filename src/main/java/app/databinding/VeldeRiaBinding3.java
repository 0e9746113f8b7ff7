/*
 * Abstract data-binding base with no view references; it only carries a public VeldeRiaViewModel
 * field, which this class never sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;

public abstract class VeldeRiaBinding3 extends ViewDataBinding {

    public VeldeRiaViewModel viewModel;

    public VeldeRiaBinding3(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
