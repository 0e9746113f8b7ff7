/*
 * Binds an SMS usage-details screen to a UsageDetailsViewModel and hosts an included footer
 * binding that shows the delay info. setDetails sets bit 1 and invalidateAll sets bit 2.
 * executeBindings reads every value from the model in one pass, derives three visibilities, writes
 * all views whenever either bit is set, and then always flushes the footer. The footer follows
 * this binding's lifecycle owner, invalidation and pending state, so the two are refreshed
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;
import app.resources.LayoutIds;
import app.mibevo.UsageDetailsViewModel;

import velsalix.FaqButton;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SmsDetailsBinding extends SingleStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout info is sized for the 10 bound views. At the root, index 0, an include named
        // o2theme_common_footnote_bindable occupies binding index 9 and uses the footnote layout
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"o2theme_common_footnote_bindable"}, new int[]{9}, new int[]{LayoutIds.o2theme_common_footnote_bindable});
        sViewsWithIds = null;
    }

    public final LinearLayout mRoot;
    public final StringValueBinding mFooter;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mValueText;
    public final TextView mInfoText;
    public final LinearLayout mUsageContainer;
    public final LinearLayout mDetailsContainer;
    public final TextView mLabelText;
    public final FaqButton mFaqButton;

    public List mUsageItems;
    public int mUsageItemLayout;


    public long mDirtyFlags = -1L;

    public SmsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SmsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable slots, so values are read only when the model is set again
        // or the binding is invalidated.
        super(bindingComponent, root, 0 );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFooter = (StringValueBinding) bindings[9];
        // Registering the footer as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(mFooter);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        this.mValueText = (android.widget.TextView) bindings[3];
        this.mValueText.setTag(null);
        this.mInfoText = (android.widget.TextView) bindings[4];
        this.mInfoText.setTag(null);
        this.mUsageContainer = (android.widget.LinearLayout) bindings[5];
        this.mUsageContainer.setTag(null);
        this.mDetailsContainer = (android.widget.LinearLayout) bindings[6];
        this.mDetailsContainer.setTag(null);
        this.mLabelText = (android.widget.TextView) bindings[7];
        this.mLabelText.setTag(null);
        this.mFaqButton = (velsalix.FaqButton) bindings[8];
        this.mFaqButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts as pending work for this binding.
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the footer too makes a full refresh cover its text as well.
        mFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the footer observes with the same lifecycle owner.
        mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (42 == variableId) {
            setDetails((UsageDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDetails(UsageDetailsViewModel details) {
        this.stateModel = details;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String detailsGetDetailsKey = null;
        int detailsValueVisibility = 0;
        java.lang.String detailsGetDelayInfo = null;
        int detailsInfoVisibility = 0;
        java.lang.String detailsGetEstimatedUsage = null;
        int detailsEstimatedVisibility = 0;
        java.lang.String detailsGetUnitLabel = null;
        java.lang.String detailsGetTotalUsage = null;
        java.lang.String detailsGetInfoText = null;
        java.util.List detailsGetItems = null;
        UsageDetailsViewModel details = this.stateModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Defaults for a null model: all strings and items are null, and isNoUsage is false,
            // so the with-usage visibilities apply.
            boolean detailsIsNoUsage = false;

            if (details != null) {
                detailsGetDetailsKey = details.getDetailsKey();
                detailsGetUnitLabel = details.getUnitLabel();
                detailsGetTotalUsage = details.getTotalUsage();
                detailsGetInfoText = details.getInfoText();
                detailsGetEstimatedUsage = details.getEstimatedUsage();
                detailsGetDelayInfo = details.getDelayInfo();
                detailsIsNoUsage = details.isNoUsage();
                detailsGetItems = details.getItems();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsIsNoUsage) {
                    dirtyFlags |= 0x88L;
                } else {
                    dirtyFlags |= 0x44L;
                }
            }
            // the value text is shown with usage, the info text without
            detailsValueVisibility = ((detailsIsNoUsage) ? android.view.View.GONE : android.view.View.VISIBLE);
            detailsInfoVisibility = ((detailsIsNoUsage)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
            // The details container and the label share this visibility. Example: an estimated
            // usage string that passes isNotEmpty gives VISIBLE; otherwise it is GONE.
            boolean detailsGetEstimatedUsageNotEmpty = StringUtils.isNotEmpty(detailsGetEstimatedUsage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsGetEstimatedUsageNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            detailsEstimatedVisibility =
                    (((detailsGetEstimatedUsageNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The footer's value is stored here, but its views are only updated by
            // executeBindingsOn at the end.
            this.mFooter.setValue(detailsGetDelayInfo);
            TextViewBindingAdapter.setText(this.mTitleText, detailsGetTotalUsage);
            TextViewBindingAdapter.setText(this.mSubtitleText, detailsGetUnitLabel);
            // mValueText and mInfoText receive the same getInfoText string; their opposite
            // visibilities decide which one shows it.
            TextViewBindingAdapter.setText(this.mValueText, detailsGetInfoText);
            this.mValueText.setVisibility(detailsValueVisibility);
            this.mInfoText.setVisibility(detailsInfoVisibility);
            TextViewBindingAdapter.setText(this.mInfoText, detailsGetInfoText);
            // The item layout is fixed and no view model is passed; the old items and layout come
            // from the fields updated below.
            ExtListContainer.bindItems(this.mUsageContainer, mUsageItems, mUsageItemLayout, null, null, false, detailsGetItems, LayoutIds.o2theme_min_sms_details_usage_item, null, null, false);
            this.mDetailsContainer.setVisibility(detailsEstimatedVisibility);
            this.mLabelText.setVisibility(detailsEstimatedVisibility);
            TextViewBindingAdapter.setText(this.mLabelText, detailsGetEstimatedUsage);
            // Only the details key is passed, as the last argument, to bind the FAQ button.
            CommandBinder.bindLinkCommand(this.mFaqButton, null, null, null, detailsGetDetailsKey);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Stored after bindItems so that call received the previous values.
            this.mUsageItems = detailsGetItems;
            mUsageItemLayout = LayoutIds.o2theme_min_sms_details_usage_item;
        }
        // Runs on every pass regardless of this binding's bits, so the footer's own pending
        // changes, such as the value set above, are applied.
        ViewDataBinding.executeBindingsOn(mFooter);
    }

}
