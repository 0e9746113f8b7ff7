/*
 * Binds the confirmation layout so its single button runs the view model's finishFlow command. The
 * root is an ExtLinearLayout and the button an ExtButton, both captured by tag. setViewModel
 * raises flag 0x1 and invalidateAll sets 0x2. executeBindings consumes the flags under the lock,
 * reads finishFlow when either is set, and hands it to ButtonAdapter. A null model leaves the
 * command null.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderactivation.EZalviLiaConfirmationViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class O2themeEsimActivationConfirmationBindingImpl extends O2themeEsimActivationConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final ExtButton mboundView1;

    public O2themeEsimActivationConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after both fields are assigned, so the scheduled pass finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 needs no model and still satisfies the 0x3 checks, forcing the button to be
                // bound.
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
        // Only id 42 is accepted, and it goes to setViewModel; other ids return false.
        if (42 == variableId) {
            setViewModel((EZalviLiaConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EZalviLiaConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR rather than assignment keeps a pending invalidate bit, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change before scheduling the rebind.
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
            // Copy-then-clear inside the lock keeps a concurrent setViewModel's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command finishFlow = null;
        EZalviLiaConfirmationViewModel viewModel = mViewModel;

        // Any of 0x1, 0x2 or 0x3 enters the read; only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, finishFlow remains null and the button receives a null command
                // below.
                if (viewModel != null) {
                    // read viewModel.finishFlow
                    finishFlow = viewModel.getFinishFlow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three trailing arguments are passed as null every time.
            ButtonAdapter.setCommand(this.mboundView1, finishFlow, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
