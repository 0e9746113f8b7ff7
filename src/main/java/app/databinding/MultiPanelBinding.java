/*
 * Stores three included bindings handed over by a subclass constructor once ViewDataBinding has
 * the root. The base itself never reads them or the fragment field, so binding them is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.UsageElementFragment;

/**
 * Base with three included tile bindings; the usage element fragment is kept for subclasses.
 */
public abstract class MultiPanelBinding extends ViewDataBinding {
    // views
    public final UsageItemBinding mboundView4;
    public final ButtonGroupBaseBinding mboundView1;
    public final UsageElementBinding4 mboundView3;
    // variables
    public UsageElementFragment viewModel;

    /**
     * Arguments are assigned in the order given, and each include must already be cast to the
     * matching binding type.
     */
    public MultiPanelBinding(Object bindingComponent, View root, int localFieldCount
            , UsageItemBinding mboundView4
            , ButtonGroupBaseBinding mboundView1
            , UsageElementBinding4 mboundView3) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView4 = mboundView4;
        this.mboundView1 = mboundView1;
        this.mboundView3 = mboundView3;
    }
}
