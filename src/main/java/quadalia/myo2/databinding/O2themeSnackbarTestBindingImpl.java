/*
 * Binds a SnackbarTestViewModel to a layout made of a LinearLayout root and one ExtButton,
 * connecting the model's fire command to the button. Setting the data context or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, reads getFireCommand when either relevant bit is set, and passes the
 * command to ButtonAdapter.setCommand.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.test.SnackbarTestViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;

public class O2themeSnackbarTestBindingImpl extends O2themeSnackbarTestBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtButton mboundView1;
    /**
     * Bit 0x1 records a new data context and bit 0x2 a full invalidation. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public O2themeSnackbarTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the LinearLayout root and index 1 is the
        // button. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeSnackbarTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass pushes the current command, which is null
        // until a data context is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. This is harmless because
                // the 0x3 mask in executeBindings treats both bits the same.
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
        // Only id 10 is accepted, the same id setDataContext sends to notifyPropertyChanged. Any
        // other id returns false.
        if (10 == variableId) {
            setDataContext((SnackbarTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setDataContext(@Nullable SnackbarTestViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given a local field count of 0, so no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setDataContext
            // for the next pass. Example: after setDataContext the flags are 0x1, and 0x1 & 0x3 is
            // nonzero, so the command is read and applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnackbarTestViewModel dataContext = mDataContext;
        Command dataContextFireCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dataContext != null) {
                    // read dataContext.fireCommand
                    dataContextFireCommand = dataContext.getFireCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null data context the command stays null, and null is what the button
            // receives.
            ButtonAdapter.setCommand(this.mboundView1, dataContextFireCommand, "WELCOME_BANNER", null, null);
        }
    }
}
