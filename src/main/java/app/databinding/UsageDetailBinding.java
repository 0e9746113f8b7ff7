/*
 * Binds the national usage screen: mapBindings fills eighteen slots, and the constructor passes
 * eight plain views and nine included bindings to UsageMonitorBinding. includes() lists those nine
 * in one fixed order that every loop uses. Setting the usage model marks bit 0x1 and requests a
 * rebind; executeBindings hands that model to each include through its own setter, then executes
 * each include. invalidateAll, hasPendingBindings and setLifecycleOwner act on this binding and
 * then on each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import quadalia.myo2.mibevo.UsageMonitorViewModel;
import subclasses.ExtButton;
import velsalix.UsageVisualizer;

/**
 * Binding for o2theme_usage_mobile_national, the national usage screen. Its own views bind
 * nothing; the usage view model (variable id 42) is handed to the nine included item layouts,
 * and invalidation, pending checks, lifecycle owner and execution reach them too. Dirty bits: 0x1
 * usage, 0x2 full rebind.
 */
public class UsageDetailBinding extends UsageMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root in 0, plain views in 1 to 8 and the nine includes in 9 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes sit in the root (slot 0) in this order and take slots 9 to 17.
        sIncludes.setIncludes(0,
            new String[] {"o2theme_mibevo_new_line_info_item", "o2theme_mibevo_info_item", "o2theme_mibevo_minsms_item", "o2theme_mibevo_roaming_item", "o2theme_mibevo_datasnack_item", "o2theme_mibevo_unlimited_item", "o2theme_mibevo_changedinfo_item", "o2theme_mibevo_dataautomatic_item", "o2theme_usage_data_minutes"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {LayoutIds.o2theme_mibevo_new_line_info_item, LayoutIds.o2theme_mibevo_info_item, LayoutIds.o2theme_mibevo_minsms_item, LayoutIds.o2theme_mibevo_roaming_item, LayoutIds.o2theme_mibevo_datasnack_item, LayoutIds.o2theme_mibevo_unlimited_item, LayoutIds.o2theme_mibevo_changedinfo_item, LayoutIds.o2theme_mibevo_dataautomatic_item, LayoutIds.o2theme_usage_data_minutes});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UsageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 matches the IncludedLayouts size and is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UsageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (UsageItemBinding2) bindings[9]
            , (UsageBinding2) bindings[10]
            , (SwitchSectionBinding) bindings[11]
            , (FragmentContainerView) bindings[3]
            , (UsageDetailBinding3) bindings[12]
            , (UsageBinding) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (UsageSummaryBaseBinding) bindings[14]
            , (ExtButton) bindings[7]
            , (UsageCardBaseBinding) bindings[15]
            , (BaseUsageBinding) bindings[16]
            , (UsageRowBinding) bindings[17]
            , (UsageVisualizer) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.fragmentContainer.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.button.setTag(null);
        this.usageVisualizer.setTag(null);
        // Registers each include as contained in this binding, so a rebind it requests is routed
        // through this one.
        for (ViewDataBinding include : includes()) {
            setContainedBinding(include);
        }
        setRootTag(root);
        invalidateAll();
    }

    private ViewDataBinding[] includes() {
        // Builds a new array on each call. An include missing from this list would not be
        // invalidated, checked for pending work, given the lifecycle owner or executed.
        return new ViewDataBinding[] {usageItem, usageBinding2, switchSection, usageDetail, usageBinding, usageSummary, usageCard, baseUsage, usageRow};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        for (ViewDataBinding include : includes()) {
            // Includes are invalidated before requestRebind, so the pass this starts finds them
            // dirty as well.
            include.invalidateAll();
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
        // Checked only after the root's own flags are zero. The first include with pending work
        // makes the answer true.
        for (ViewDataBinding include : includes()) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setUsage2((UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsage2(@Nullable UsageMonitorViewModel Usage) {
        this.usage = Usage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include holds its own lifecycle owner, so the one given here is passed down after
        // the root takes it.
        for (ViewDataBinding include : includes()) {
            include.setLifecycleOwner(lifecycleOwner);
        }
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
        UsageMonitorViewModel usage = this.usage;
        // Mask 0x3 covers the usage bit and the full rebind. After setUsage2 the flags are 0x1 and
        // after the constructor they are 0x2; both pass. A null usage is handed to every include
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.usageItem.setItem(usage);
            this.usageBinding2.setUsageModel(usage);
            this.switchSection.setState(usage);
            this.usageDetail.setUsageModel(usage);
            this.usageBinding.setUsageModel(usage);
            this.usageSummary.setViewModel(usage);
            this.usageCard.setModel(usage);
            this.baseUsage.setUsageModel(usage);
            this.usageRow.setUsage(usage);
        }
        // Runs on every pass, even when this binding's own flags were zero, so changes pending
        // inside an include are still executed.
        for (ViewDataBinding include : includes()) {
            executeBindingsOn(include);
        }
    }
}
