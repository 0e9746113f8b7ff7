/*
 * Pushes UsageDetailsViewModel getter values into the views only when setViewModel or
 * invalidateAll marks the binding dirty. No observable is registered, so later changes inside the
 * view model show only after one of those runs again. Each pass reads every value, switches
 * between the info and fallback text views, and shows the estimated usage block when
 * StringUtils.isNotEmpty accepts its text. It then rebuilds the item rows and finally runs the
 * footnote binding's own pending work.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;

import java.util.List;

/**
 * Fills the min SMS details layout from a UsageDetailsViewModel plus an included footnote binding.
 * dirtyFlags: 0x1 view model replaced, 0x2 full refresh; either one runs the same full pass.
 */
public class O2themeMinSmsDetailsBindingImpl extends O2themeMinSmsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 9 holds the binding of the footnote layout included in
        // the root view, which is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_common_footnote_bindable"},
            new int[] {9},
            new int[] { R.layout.o2theme_common_footnote_bindable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The footnote's own binding. It shares this binding's invalidation, pending check, lifecycle
     * owner and execution pass.
     */
    @Nullable
    private final app.databinding.StringValueBinding footnoteView;

    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView totalUsageView;
    @NonNull
    private final android.widget.TextView usageUnitView;
    @NonNull
    private final android.widget.TextView infoView;
    @NonNull
    private final android.widget.TextView fallbackInfoView;
    @NonNull
    private final android.widget.LinearLayout usageItemsContainer;

    @NonNull
    private final android.widget.LinearLayout estimatedUsageContainer;
    @NonNull
    private final android.widget.TextView estimatedUsageView;
    @NonNull
    private final velsalix.FaqButton faqButton;
    /**
     * List and layout from the previous pass. The next call to ExtListContainer.bindItems gets
     * them alongside the new ones; they are null and 0 before the first pass.
     */
    private List<quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailUsageItem> oldUsageItems;
    private int oldUsageItemLayout;

    public O2themeMinSmsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeMinSmsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is registered through updateRegistration.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footnoteView = (app.databinding.StringValueBinding) bindings[9];
        // Makes the footnote a child of this binding, so its rebind requests are handled through
        // this one.
        setContainedBinding(this.footnoteView);
        this.totalUsageView = (android.widget.TextView) bindings[1];
        this.totalUsageView.setTag(null);
        this.usageUnitView = (android.widget.TextView) bindings[2];
        this.usageUnitView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[3];
        this.infoView.setTag(null);
        this.fallbackInfoView = (android.widget.TextView) bindings[4];
        this.fallbackInfoView.setTag(null);
        this.usageItemsContainer = (android.widget.LinearLayout) bindings[5];
        this.usageItemsContainer.setTag(null);
        this.estimatedUsageContainer = (android.widget.LinearLayout) bindings[6];
        this.estimatedUsageContainer.setTag(null);
        this.estimatedUsageView = (android.widget.TextView) bindings[7];
        this.estimatedUsageView.setTag(null);
        this.faqButton = (velsalix.FaqButton) bindings[8];
        this.faqButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The footnote is invalidated too, so a full refresh also rebinds everything inside it.
        footnoteView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footnote counts as pending here as well.
        if (footnoteView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((app.mibevo.UsageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.mibevo.UsageDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside the mask 0x3, so a new view model, even null, reruns the whole
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observable change is ever routed here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footnote observes the same lifecycle owner.
        this.footnoteView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a request that arrives during the pass for a
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.mibevo.UsageDetailsViewModel viewModel = mViewModel;

        // viewModel.usageUnit
        java.lang.String viewModelUsageUnit = null;
        // viewModel.noUsagesMessageVisible
        boolean viewModelNoUsagesMessageVisible = false;
        // viewModel.screenName
        java.lang.String viewModelScreenName = null;
        // viewModel.totalUsage
        java.lang.String viewModelTotalUsage = null;
        // viewModel.noUsagesMessageVisible ? View.VISIBLE : View.GONE
        int viewModelNoUsagesMessageVisibleViewVISIBLEViewGONE = 0;
        // viewModel.footnoteText
        java.lang.String viewModelFootnoteText = null;
        // viewModel.usageItems
        java.util.List<quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailUsageItem> viewModelUsageItems = null;
        // viewModel.estimatedUsage
        java.lang.String viewModelEstimatedUsage = null;
        // viewModel.noUsagesMessageVisible ? View.GONE : View.VISIBLE
        int viewModelNoUsagesMessageVisibleViewGONEViewVISIBLE = 0;
        // viewModel.infoText
        java.lang.String viewModelInfoText = null;
        // StringUtils.isNotEmpty(viewModel.estimatedUsage)
        boolean estimatedMessageVisible = false;
        // estimatedMessageVisible ? View.VISIBLE : View.GONE
        int estimatedMessageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model every value keeps its default: null texts and items, and
            // noUsage false.
            if (viewModel != null) {
                viewModelUsageUnit = viewModel.getUnitLabel();
                viewModelNoUsagesMessageVisible = viewModel.isNoUsage();
                viewModelUsageItems = viewModel.getItems();
                viewModelInfoText = viewModel.getInfoText();
                viewModelScreenName = viewModel.getDetailsKey();
                viewModelEstimatedUsage = viewModel.getEstimatedUsage();
                viewModelTotalUsage = viewModel.getTotalUsage();
                viewModelFootnoteText = viewModel.getDelayInfo();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNoUsagesMessageVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.noUsagesMessageVisible ? View.VISIBLE : View.GONE
                viewModelNoUsagesMessageVisibleViewVISIBLEViewGONE = ((viewModelNoUsagesMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.noUsagesMessageVisible ? View.GONE : View.VISIBLE
                viewModelNoUsagesMessageVisibleViewGONEViewVISIBLE = ((viewModelNoUsagesMessageVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isNotEmpty(viewModel.estimatedUsage)
                estimatedMessageVisible = quadalia.myo2.utils.StringUtils.isNotEmpty(viewModelEstimatedUsage);

                if((dirtyFlags & 0x3L) != 0) {
                        if(estimatedMessageVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // One visibility value drives both the estimated usage container and its text
                // view.
                estimatedMessageVisibility = ((estimatedMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The footnote gets the delay info text here. Its views change when executeBindingsOn
            // runs at the end of this pass.
            this.footnoteView.setValue(viewModelFootnoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalUsageView, viewModelTotalUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageUnitView, viewModelUsageUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, viewModelInfoText);
            // Example: isNoUsage true gives infoView GONE and fallbackInfoView VISIBLE; false
            // gives the reverse. Both views receive the same info text.
            this.infoView.setVisibility(viewModelNoUsagesMessageVisibleViewGONEViewVISIBLE);
            this.fallbackInfoView.setVisibility(viewModelNoUsagesMessageVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fallbackInfoView, viewModelInfoText);
            // Passes the previous list and layout together with the new list and the fixed item
            // row layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.usageItemsContainer, oldUsageItems, oldUsageItemLayout, null, null, false, viewModelUsageItems, R.layout.o2theme_min_sms_details_usage_item, null, null, false);
            this.estimatedUsageContainer.setVisibility(estimatedMessageVisibility);
            this.estimatedUsageView.setVisibility(estimatedMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedUsageView, viewModelEstimatedUsage);
            // The FAQ button gets no command, only the details key as its last argument.
            ButtonAdapter.setCommand(this.faqButton, null, null, null, viewModelScreenName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Stored only after bindItems has run, so the next pass hands this pass's list
                // over as the old one.
                this.oldUsageItems = viewModelUsageItems;
                this.oldUsageItemLayout = R.layout.o2theme_min_sms_details_usage_item;
        }
        // Runs the footnote's pending bindings, including the value set above, inside this same
        // pass.
        executeBindingsOn(footnoteView);
    }
}
