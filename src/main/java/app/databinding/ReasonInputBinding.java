/*
 * Abstract binding base holding a Reason item, a ReasonInputViewModel and a selected flag as
 * public variables, with no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

public abstract class ReasonInputBinding extends ViewDataBinding {

    public Reason reasonItemViewModel;

    public ReasonInputViewModel reasonViewModel;

    public boolean reasonSelected;

    public ReasonInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
