/*
 * Shows one replacement reason in a single TextView, using the frontend name taken from the
 * PrePaidReplacementPriceModel set as data context. setDataContext and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * then writes the name. No LiveData or observable field is watched, so a changed name reaches the
 * view only through another setDataContext or invalidateAll.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;

public class O2themePrepaidOrderReplacementReasonTypeBindingImpl extends O2themePrepaidOrderReplacementReasonTypeBinding  {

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
    private final TextView mboundView0;

    /**
     * Bits: 0x1 data context replaced, 0x2 full refresh; the constructor's invalidateAll swaps the
     * initial -1 for 0x2.
     */
    private long mDirtyFlags = -1L;

    public O2themePrepaidOrderReplacementReasonTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themePrepaidOrderReplacementReasonTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 is the data context, as in the reason list binding; other ids return false.
        if (10 == variableId) {
            setDataContext((PrePaidReplacementPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PrePaidReplacementPriceModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field PrePaidReplacementPriceModel dataContext
        PrePaidReplacementPriceModel dataContext = mDataContext;
        // field String dataContextGetFrontendNameForReason
        String dataContextGetFrontendNameForReason = null;

        // 0x3 covers both bits, so either a new model or a full refresh re-reads the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null context leaves the name null, and that null is passed on to the text
                // view.
                if (dataContext != null) {
                    // read dataContext.getFrontendNameForReason()
                    dataContextGetFrontendNameForReason = dataContext.getFrontendNameForReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, dataContextGetFrontendNameForReason);
        }
    }
}
