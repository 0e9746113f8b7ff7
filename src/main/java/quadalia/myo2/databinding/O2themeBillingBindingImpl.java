/*
 * Binds the o2theme_billing layout, which has no variables and no observed fields. The constructor
 * fills seven slots through mapBindings, passes slots 1 to 6 to the superclass and keeps the root
 * from slot 0. executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeBillingBindingImpl extends O2themeBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billingDataLL, 1);
        sViewsWithIds.put(R.id.billingSegmentedGroup, 2);
        sViewsWithIds.put(R.id.billingLastInvoicesRB, 3);
        sViewsWithIds.put(R.id.billingYearOverviewRB, 4);
        sViewsWithIds.put(R.id.billingSettingsRB, 5);
        sViewsWithIds.put(R.id.billingSettingsAccountNr, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @SuppressWarnings("unchecked")
    public O2themeBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids listed above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (subclasses.TabButton) bindings[3]
            , (subclasses.ExtSegmentedGroup) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (subclasses.TabButton) bindings[5]
            , (subclasses.TabButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings tests no masks.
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
        // Every id, known or not, is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
