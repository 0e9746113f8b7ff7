/*
 * Abstract binding base that holds a ConfirmationViewModel in a public field; its constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.cancellation.ConfirmationViewModel;

public abstract class CancellationBinding extends ViewDataBinding {

    public ConfirmationViewModel viewModel;

    public CancellationBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
