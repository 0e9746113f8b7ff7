/*
 * Binds a root LinearLayout holding two ExtButtons to an EsimCameraFunctionViewModel, attaching
 * its camera-available trigger to the first button and its camera-unavailable trigger to the
 * second. Setting the view model sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears those bits and rebinds both buttons when either bit is present. Nothing is
 * observed, so only a new view model or a full invalidation refreshes the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel;
import subclasses.ExtButton;

public class ButtonPairBinding extends app.databinding.OrderActivationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final ExtButton mboundView1;

    public final ExtButton mboundView2;

    public long mDirtyFlags = -1L;

    public ButtonPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array of 3 bound views: index 0 is the root, and 1 and 2 are the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ButtonPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a first or forced full pass; it is assigned, so any bits pending
                // before are folded into it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (42 == variableId) {
            setOrderActivation((EsimCameraFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderActivation(EsimCameraFunctionViewModel OrderActivation) {
        // Stored in the inherited mViewModel field that executeBindings reads.
        this.mViewModel = OrderActivation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        action.model.ObservableTrigger viewModelCameraUnavailableListener = null;
        action.model.ObservableTrigger viewModelCameraAvailableListener = null;
        EsimCameraFunctionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no view model both triggers stay null, and null is what each button
                // receives.
                if (viewModel != null) {
                    // read viewModel.cameraUnavailableListener
                    viewModelCameraUnavailableListener = viewModel.getCameraUnavailableListener();
                    // read viewModel.cameraAvailableListener
                    viewModelCameraAvailableListener = viewModel.getCameraAvailableListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 is 0x1|0x2; the available trigger goes to mboundView1 and the unavailable
            // trigger to mboundView2.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView1, viewModelCameraAvailableListener, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView2, viewModelCameraUnavailableListener, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
