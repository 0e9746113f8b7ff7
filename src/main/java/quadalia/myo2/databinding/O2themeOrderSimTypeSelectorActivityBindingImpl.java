/*
 * Implements the activity layout binding, which has no variables and no expressions. The
 * constructor maps the root and the fragment container and schedules one pass. That pass only
 * clears the single dirty bit, so no view values are ever pushed. Once that bit is clear,
 * hasPendingBindings reports false.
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

import subclasses.ExtLinearLayout;

public class O2themeOrderSimTypeSelectorActivityBindingImpl extends O2themeOrderSimTypeSelectorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container is located by its id at slot 1 of a two-slot array; the root sits
        // at slot 0.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    // views
    @NonNull
    private final ExtLinearLayout rootLayout;

    public O2themeOrderSimTypeSelectorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeOrderSimTypeSelectorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the count is 0; only the container is handed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // The layout's root must be an ExtLinearLayout, or this cast fails.
        this.rootLayout = (ExtLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this method never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
