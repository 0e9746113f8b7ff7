/*
 * Connects two commands from ESimCameraFunctionViewModel to the two buttons of the camera-function
 * layout. setViewModel stores the model, sets flag 0x1 and requests a rebind. invalidateAll sets
 * flag 0x2 and requests one too. executeBindings copies and clears the flags under the lock. If
 * either flag is set, it reads both commands and passes the QR-profile command to the first button
 * and the companion-app command to the second through ButtonAdapter.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderactivation.ESimCameraFunctionViewModel;

import subclasses.ExtButton;

public class O2themeEsimActivationCameraFunctionBindingImpl extends O2themeEsimActivationCameraFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both lookups are null because all three views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtButton mboundView1;
    @NonNull
    private final ExtButton mboundView2;

    public O2themeEsimActivationCameraFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root linear layout and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationCameraFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag without a variable. Because executeBindings tests 0x3, setting
                // it alone forces a full pass even with no view model.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the one this binding routes to setViewModel. Every other id returns false and
        // stores nothing.
        if (42 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setViewModel((ESimCameraFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ESimCameraFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, the constructor leaves 0x2
            // and this call makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel arriving
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command<Object> toCompanionApp = null;
        Command<Object> toQRProfile = null;
        ESimCameraFunctionViewModel viewModel = mViewModel;

        // Either bit triggers the read. For example, 0x1, 0x2 and 0x3 all pass, and only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null and are still handed to the buttons
                // below.
                if (viewModel != null) {
                    // read viewModel.toCompanionApp
                    toCompanionApp = viewModel.getToCompanionApp();
                    // read viewModel.toQRProfile
                    toQRProfile = viewModel.getToQRProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the command argument varies; the three trailing arguments are always null here.
            ButtonAdapter.setCommand(this.mboundView1, toQRProfile, null, null, null);
            ButtonAdapter.setCommand(this.mboundView2, toCompanionApp, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
