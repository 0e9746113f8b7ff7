/*
 * Binds the SIM card usage fragment layout to a SimCardUsageViewModel: a days-left text, a list of
 * usage entries and a legal disclaimer text. setDataContext and the LiveData observer callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under one lock and refreshes only the views whose bits are set. Bit 0x1 marks a change of
 * the days-left LiveData, 0x2 a new data context and 0x4 a full invalidation. The previous entry
 * list and layout are kept between passes so the list container receives both old and new values.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;

public class O2themeUdpSimCardUsageFragmentBindingImpl extends O2themeUdpSimCardUsageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // values from the previous binding pass
    private int mOldAndroidLayoutO2themeUdpSimCardUsageEntry;
    /**
     * Entry list passed to the last bindItems call, handed back as the old value on the next pass.
     */
    private java.util.List<quadalia.myo2.udp.usage.SimCardUsageDetailEntryViewModel> mOldDataContextUsageEntries;

    /**
     * Local field id 0 is the days-left LiveData registered in executeBindings; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextDaysLeftInBillingCycle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataContextDaysLeftInBillingCycle(LiveData<Integer> DataContextDaysLeftInBillingCycle, int fieldId) {
        // Only field id 0 marks the LiveData dirty; a true return makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setDataContext; any other id returns
        // false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.usage.SimCardUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.usage.SimCardUsageViewModel DataContext) {
        // Only bit 0x2 is set, so the next pass refreshes the days-left text, the entry list and
        // the disclaimer, because 0x2 falls inside both the 0x7 and 0x6 masks.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public O2themeUdpSimCardUsageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indices 0 to 3 matching the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeUdpSimCardUsageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the days-left LiveData observer.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null after the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces the all-ones initial value, so every
                // mask check below still matches on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observer after the last pass, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.util.List<quadalia.myo2.udp.usage.SimCardUsageDetailEntryViewModel> usageEntries = null;
        java.lang.String daysLeftInBillingCycleText = null;
        java.lang.String legalDisclaimerText = null;

        // Reading and clearing under the same lock keeps a flag set concurrently by an observer
        // from being lost between the read and the reset.
        synchronized(this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.usage.SimCardUsageViewModel DataContext = mDataContext;

        // Mask 0x7 covers all three bits; for example a LiveData change alone (0x1) recomputes the
        // days-left text but skips the disclaimer and entries because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> DataContextDaysLeftInBillingCycle = DataContext != null ? DataContext.getDaysLeftInBillingCycle() : null;
            // Re-registering on every pass moves the observer to the current data context's
            // LiveData, or clears it when the context is null.
            updateLiveDataRegistration(0, DataContextDaysLeftInBillingCycle);
            // With no data context or no value yet, a null Integer is passed to the format string.
            java.lang.Integer daysLeftInBillingCycleValue = DataContextDaysLeftInBillingCycle != null ? DataContextDaysLeftInBillingCycle.getValue() : null;
            daysLeftInBillingCycleText = this.mboundView1.getResources().getString(R.string.udp_sim_usage_days_left_in_billing_cycle, daysLeftInBillingCycleValue);

            if ((dirtyFlags & 0x6L) != 0 && DataContext != null) {
                legalDisclaimerText = DataContext.getLegalDisclaimerText();
                usageEntries = DataContext.getUsageEntries();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, daysLeftInBillingCycleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The old list and layout from the previous pass are passed alongside the new ones so
            // the container can compare them.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, this.mOldDataContextUsageEntries, this.mOldAndroidLayoutO2themeUdpSimCardUsageEntry, null, null, false, usageEntries, R.layout.o2theme_udp_sim_card_usage_entry, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, legalDisclaimerText);
        }
        // The old values are updated only after bindItems has used them, so the next pass compares
        // against this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mOldDataContextUsageEntries = (usageEntries);
            this.mOldAndroidLayoutO2themeUdpSimCardUsageEntry = R.layout.o2theme_udp_sim_card_usage_entry;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
