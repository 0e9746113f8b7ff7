/*
 * Binds the debug bottom sheet layout to a BottomSheetTestViewModel. Its surprise and dismiss
 * commands are attached to the two ExtStackableTextLink views through ButtonAdapter.setCommand. No
 * LiveData is observed, so the views change only after setDataContext or invalidateAll sets a bit
 * in mDirtyFlags and executeBindings then reads both commands from the view model again. Both
 * commands come from the same view model read under the same mask, so the two views are always set
 * together.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeAaaDebugBottomSheetDialogBindingImpl extends O2themeAaaDebugBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView1;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView2;

    public O2themeAaaDebugBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root and the two link views, all found by their binding
        // tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeAaaDebugBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the data-context bit 0x1 it forms
                // the mask 0x3 that executeBindings tests.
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
        // 10 is the id that setDataContext passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing. For id 10, a value of another type throws ClassCastException
        // at the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.debug.BottomSheetTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.debug.BottomSheetTestViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Marks the data-context bit so the next pass reads the new commands; a null value is
            // accepted and leads to null commands on both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setDataContext call made during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.arch.view.command.Command<java.lang.Object> DataContextGetSurprise = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> DataContextGetDismiss = null;
        quadalia.myo2.debug.BottomSheetTestViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data context both commands stay null and are still passed to the
                // views below.
                if (dataContext != null) {
                    // read DataContext.surprise
                    DataContextGetSurprise = dataContext.getSurprise();
                    // read DataContext.dismiss
                    DataContextGetDismiss = dataContext.getDismiss();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the command argument varies; the three trailing arguments are always null here.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, DataContextGetSurprise, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, DataContextGetDismiss, null, null, null);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
