/*
 * Finds the twelve views of the section detail layout, the eleven public ones plus the root, and
 * keeps a CurrentTariffSectionViewModel. setDataContext only stores the model reference.
 * executeBindings only clears the dirty flags, so no model value is written to any view from here.
 * hasPendingBindings reports true until a pass has cleared the flags.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.tariff.CurrentTariffSectionViewModel;

public class O2themeTariffSectionDetailBindingImpl extends O2themeTariffSectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The ten id-mapped views fill slots 2 to 11, while slots 0 and 1,
        // the root and descriptionDiscountsHolder, are found by tag, which is why only those two
        // get setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contractSectionSublineLL, 2);
        sViewsWithIds.put(R.id.contractSectionSublineTV, 3);
        sViewsWithIds.put(R.id.contractSectionPriceTV, 4);
        sViewsWithIds.put(R.id.contractSectionMinimumDurationLL, 5);
        sViewsWithIds.put(R.id.contractSectionMinimumDurationTextTV, 6);
        sViewsWithIds.put(R.id.contractSectionMinimumDurationTimeTV, 7);
        sViewsWithIds.put(R.id.contractSectionEndDateLL, 8);
        sViewsWithIds.put(R.id.contractSectionEndDateTextTV, 9);
        sViewsWithIds.put(R.id.termsAndConditions_tv, 10);
        sViewsWithIds.put(R.id.description_discounts, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public O2themeTariffSectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 array slots: the root, descriptionDiscountsHolder and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private O2themeTariffSectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has no slots to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            );
        this.descriptionDiscountsHolder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit 0x2, replacing the initial all-ones value.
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
        // Id 10 is the dataContext variable, the same id the offer binding uses. Other ids return
        // false.
        if (10 == variableId) {
            setDataContext((CurrentTariffSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable CurrentTariffSectionViewModel DataContext) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mDataContext = DataContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so after one execution hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
