/*
 * Binds a SelectionDialogViewModel's options list into a LinearLayout, using the item layout for
 * each child. Each pass hands ExtListContainer.bindItems both the list, layout and context it
 * passed last time and the current ones. It then stores the current ones as the old values for the
 * next pass. No LiveData is observed, so a rebind comes only from setDataContext or invalidateAll.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;
import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

public class O2themeSelectionDialogBindingImpl extends O2themeSelectionDialogBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // old value
    private List mOldDataContextOptions;
    /**
     * Starts at 0 and, like the two fields around it, holds what the previous pass gave bindItems.
     */
    private int mOldAndroidLayoutO2themeSelectionDialogItem;
    private SelectionDialogViewModel mOldDataContext;

    public O2themeSelectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange always returns false. Changes inside the
        // options list never rebind this binding by themselves.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside the 0x3 mask that every step of
                // executeBindings tests.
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
        // 10 is the id that setDataContext reports through notifyPropertyChanged.
        if (10 == variableId) {
            setDataContext((SelectionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SelectionDialogViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List optionsDataContextGetOptions = null;
        SelectionDialogViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null dataContext leaves the options null, and bindItems receives null as the
                // new list.
                if (dataContext != null) {
                    // read dataContext.options
                    optionsDataContextGetOptions = dataContext.getOptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Arguments come in matching old and new groups of list, item layout, null, context
            // and false. On the first pass the old list and context are null and the old layout is
            // 0.
            ExtListContainer.bindItems(mboundView1, mOldDataContextOptions, mOldAndroidLayoutO2themeSelectionDialogItem, null, mOldDataContext, false, optionsDataContextGetOptions, R.layout.o2theme_selection_dialog_item, null, dataContext, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These must be stored after bindItems so that the call sees the previous values, not
            // the ones just bound.
            mOldDataContextOptions = optionsDataContextGetOptions;
            mOldAndroidLayoutO2themeSelectionDialogItem = R.layout.o2theme_selection_dialog_item;
            mOldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
