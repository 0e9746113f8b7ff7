/*
 * Binds a usage screen to a UsageMonitorViewModel: a days-left label, a list of SIM card entries
 * and a footnote. The days-left value is a LiveData observed in local slot 0 and sets bit 0x1 when
 * it changes; setting the model sets 0x2 and a full invalidate sets 0x4. executeBindings rebuilds
 * the label for any of these bits, but re-reads the SIM list and footnote only for 0x2 or 0x4. It
 * also remembers the list it bound for the next pass.
 */
package app.databinding;

import app.resources.StringResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;

public class UsageListBinding extends ItemStateBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        // With no id map, all four views come from slots 0 to 3, located by their layout tags.
        viewsWithIds = null;
    }
    
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView usageLabel;
    @NonNull
    public final ExtListContainer listContainer;
    @NonNull
    public final TextView summaryLabel;
    /**
     * The list bound by the previous pass, and its item layout id. They are null and 0 until the
     * first pass, then handed to bindItems next to the new values.
     */
    @Nullable
    public java.util.List items;
    @LayoutRes
    public int itemLayoutId;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 4.
     */
    public long dirtyFlags = -1;
    public UsageListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    
    public UsageListBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field: the days-left LiveData registered in slot 0.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.usageLabel = (TextView) bindings[1];
        this.usageLabel.setTag(null);
        this.listContainer = (ExtListContainer) bindings[2];
        this.listContainer.setTag(null);
        this.summaryLabel = (TextView) bindings[3];
        this.summaryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed value; any other slot reports no change.
                return onUsageDaysChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    
    public final boolean onUsageDaysChanged(androidx.lifecycle.LiveData<java.lang.Integer> UsageDays, int fieldId) {
        // fieldId 0 is the LiveData's own value change; bit 0x1 refreshes only the usage label,
        // not the list.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled, and it expects a UsageMonitorViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((app.usage.UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(@Nullable app.usage.UsageMonitorViewModel ViewModel) {
        // Stored in the inherited field itemState; bit 0x2 reaches every view update in
        // executeBindings.
        this.itemState = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the label and the list come from the same model during this pass.
        app.usage.UsageMonitorViewModel itemState = this.itemState;
        androidx.lifecycle.LiveData<java.lang.Integer> myoInterfaceGetDaysLeftLiveData = null;
        java.lang.Integer myoInterfaceGetDaysLeftLiveDataGetValue1 = null;
        java.lang.String myoInterfaceUsageLabelResourcesGetStringMyoInterfaceGetDaysLeftLiveDataGetValue = null;
        java.util.List myoInterfaceGetSimCards = null;
        java.lang.String myoInterfaceGetSimFootnote = null;
        
        // Any of bits 0x1, 0x2 or 0x4 rebuilds the label string from the days-left format
        // resource; with no model or no value, the format argument is null.
        if ((dirtyFlags & 0x7L) != 0) {
            
                    if (itemState != null) {
                        // read itemState.getDaysLeftLiveData()
                        myoInterfaceGetDaysLeftLiveData = itemState.getDaysLeftLiveData();
                    }
                    // Registers before reading, so later days-left changes set bit 0x1; with no
                    // model, a null LiveData drops the old observer.
                    updateLiveDataRegistration(0, myoInterfaceGetDaysLeftLiveData);
                

                    // read itemState.getDaysLeftLiveData().getValue()
                    myoInterfaceGetDaysLeftLiveDataGetValue1 = myoInterfaceGetDaysLeftLiveData != null ? myoInterfaceGetDaysLeftLiveData.getValue() : null;

                // read usageLabel.getResources()
                android.content.res.Resources usageLabelResources = usageLabel.getResources();
                // read usageLabel.getResources().getString(StringResourceIds.udp_sim_usage_days_left_in_billing_cycle, itemState.getDaysLeftLiveData().getValue())
                myoInterfaceUsageLabelResourcesGetStringMyoInterfaceGetDaysLeftLiveDataGetValue = usageLabelResources.getString(app.resources.StringResourceIds.udp_sim_usage_days_left_in_billing_cycle, myoInterfaceGetDaysLeftLiveDataGetValue1);
            // 0x6 = 0x4 | 0x2: the SIM list and the footnote come from plain getters, so only a
            // new model or a full invalidate re-reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                    
                    if (itemState != null) {
                        // read itemState.getSimFootnote()
                        myoInterfaceGetSimFootnote = itemState.getSimFootnote();
                        // read itemState.getSimCards()
                        myoInterfaceGetSimCards = itemState.getSimCards();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.usageLabel, myoInterfaceUsageLabelResourcesGetStringMyoInterfaceGetDaysLeftLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the list and layout id from the previous pass together with the new list and
            // the fixed SIM card usage entry layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.listContainer, items, itemLayoutId, null, null, false, myoInterfaceGetSimCards, app.resources.LayoutIds.o2theme_udp_sim_card_usage_entry, null, null, false);
            TextViewBindingAdapter.setText(this.summaryLabel, myoInterfaceGetSimFootnote);
        }
        // Stored after binding, so the next pass hands these over as the old values.
        if ((dirtyFlags & 0x6L) != 0) {
            // remember the bound list and layout for the next rebind
            this.items = myoInterfaceGetSimCards;
            this.itemLayoutId = app.resources.LayoutIds.o2theme_udp_sim_card_usage_entry;
        }
    }
}
