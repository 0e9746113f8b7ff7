/*
 * Abstract holder for one ExtTextLink view and a SimCardCancellationDetailViewModel variable that
 * subclasses bind to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;

import velsalix.ExtTextLink;

public abstract class SimCardCancellationBinding extends ViewDataBinding {
    public final ExtTextLink cancelLink;
    public SimCardCancellationDetailViewModel viewModel;

    public SimCardCancellationBinding(Object obj, View view, int i, ExtTextLink extTextLink) {
        super(obj, view, i);
        this.cancelLink = extTextLink;
    }
}
