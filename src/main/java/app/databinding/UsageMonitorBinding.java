/*
 * Abstract data-binding base for a usage screen that holds text views, a button, a fragment
 * container, a usage visualizer and several nested bindings, plus a usage variable. The static
 * inflate methods build the concrete binding for the layout named in LayoutIds, and subclasses
 * implement setUsage2 for the view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

import velsalix.UsageVisualizer;

import app.resources.LayoutIds;

import subclasses.ExtButton;

public abstract class UsageMonitorBinding extends ViewDataBinding {

    public final TextView labelOne;
    public final TextView labelTwo;
    public final UsageItemBinding2 usageItem;
    public final UsageBinding2 usageBinding2;
    public final SwitchSectionBinding switchSection;
    public final FragmentContainerView fragmentContainer;
    public final UsageDetailBinding3 usageDetail;
    public final UsageBinding usageBinding;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final UsageSummaryBaseBinding usageSummary;
    public final ExtButton button;
    public final UsageCardBaseBinding usageCard;
    public final BaseUsageBinding baseUsage;
    public final UsageRowBinding usageRow;
    public final UsageVisualizer usageVisualizer;
    public UsageMonitorViewModel usage;

    /**
     * Every view and nested binding is assigned as passed; usage is not set here and stays null
     * until assigned.
     */
    public UsageMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelOne
            , TextView labelTwo
            , UsageItemBinding2 usageItem
            , UsageBinding2 usageBinding2
            , SwitchSectionBinding switchSection
            , FragmentContainerView fragmentContainer
            , UsageDetailBinding3 usageDetail
            , UsageBinding usageBinding
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , UsageSummaryBaseBinding usageSummary
            , ExtButton button
            , UsageCardBaseBinding usageCard
            , BaseUsageBinding baseUsage
            , UsageRowBinding usageRow
            , UsageVisualizer usageVisualizer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.usageItem = usageItem;
        this.usageBinding2 = usageBinding2;
        this.switchSection = switchSection;
        this.fragmentContainer = fragmentContainer;
        this.usageDetail = usageDetail;
        this.usageBinding = usageBinding;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.usageSummary = usageSummary;
        this.button = button;
        this.usageCard = usageCard;
        this.baseUsage = baseUsage;
        this.usageRow = usageRow;
        this.usageVisualizer = usageVisualizer;
    }

    @NonNull
    public static UsageMonitorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent that DataBindingUtil holds, which is
        // null if none was installed.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, component);
    }

    @NonNull
    public static UsageMonitorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout into parent, attaching it only when attachToParent
        // is true, and returns the binding created for that layout; the result is typed by
        // assignment, so that layout must map to a UsageMonitorBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.o2theme_usage_mobile_national, parent, attachToParent, component);
    }

    /**
     * Subclasses implement this setter for the UsageMonitorViewModel variable.
     */
    public abstract void setUsage2(UsageMonitorViewModel usage);
}
