/*
 * Fills a scroll view with three CMS text views and a container of reason rows taken from the view
 * model. The local field count is 0 and onFieldChange handles no slot, so nothing is observed. A
 * changed reasons list shows only after setDataContext or invalidateAll. Each pass gives
 * ExtListContainer.bindItems both the previous and the current list, layout and context, then
 * stores the current ones as previous.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

import java.util.List;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class O2themeSubscriptionSuspensionReasonInputBindingImpl extends O2themeSubscriptionSuspensionReasonInputBinding  {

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
    private final ExtScrollView scrollView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView subHeaderView;
    @NonNull
    private final TextView timeframeView;
    @NonNull
    private final ExtLinearLayout proofTypesContainer;
    // variables

    private List<Reason> mOldDataContextProofTypes;
    private int mOldAndroidLayoutO2themeSubscriptionSuspensionReasonItem;
    private ReasonInputViewModel mOldDataContext;
    // dirty flags
    private long mDirtyFlags;

    public O2themeSubscriptionSuspensionReasonInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionReasonInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // below has no cases.
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1;
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.subHeaderView = (TextView) bindings[2];
        this.subHeaderView.setTag(null);
        this.timeframeView = (TextView) bindings[3];
        this.timeframeView.setTag(null);
        this.proofTypesContainer = (ExtLinearLayout) bindings[4];
        this.proofTypesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that rebinds the CMS texts, so a full invalidate sets
                // exactly it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((ReasonInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataContext(@Nullable ReasonInputViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Only 0x1 is set, so a new context rebinds the reason list but leaves the three CMS
            // texts as they are.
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
        ReasonInputViewModel dataContext = mDataContext;
        List<Reason> dataContextProofTypes = null;

        // 0x3 means a new context or a full invalidate; with a null context the list stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataContext != null) {
                    // read DataContext.proofTypes
                    dataContextProofTypes = dataContext.getReasons();
                }
        }
        // The CMS keys are constants, so they are applied only on a full invalidate, which
        // includes the first bind from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            CommonAdapter.setCmsText(this.descriptionView, "descriptionTextContractSuspension");
            CommonAdapter.setCmsText(this.subHeaderView, "descriptionTextContractSuspensionSubHeader");
            CommonAdapter.setCmsText(this.timeframeView, "descriptionTextContractSuspensionTimeframe");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Arguments come in two groups of five: old list, old layout, null, old context and
            // false, then the same for the new values.
            ExtListContainer.bindItems(this.proofTypesContainer, mOldDataContextProofTypes, mOldAndroidLayoutO2themeSubscriptionSuspensionReasonItem, null, mOldDataContext, false, dataContextProofTypes, R.layout.o2theme_subscription_suspension_reason_item, null, dataContext, false);
        }
        // The stored values are updated only after bindItems has seen them as old, so the next
        // pass compares against this one.
        if((dirtyFlags & 0x3L)!=0){
                mOldDataContextProofTypes = dataContextProofTypes;
                mOldAndroidLayoutO2themeSubscriptionSuspensionReasonItem = R.layout.o2theme_subscription_suspension_reason_item;
                mOldDataContext = dataContext;
        }
    }
}
