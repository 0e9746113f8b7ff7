package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.elvovik.ZalvaRa;
import app.hotline.viewmodel.ContactReasonViewModel;

/**
 * Holds the dead-end view model (first) and the contact helper (second) for subclasses. No views
 * of its own.
 */
public abstract class DualViewModelBinding4 extends ViewDataBinding {
    // variables
    public ContactReasonViewModel mFirstViewModel;
    public ZalvaRa mSecondViewModel;

    public DualViewModelBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
