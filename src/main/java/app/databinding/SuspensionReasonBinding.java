/*
 * Fills a suspension-reason screen: three fixed text views get CMS texts looked up by key, and a
 * linear layout gets one item per reason from the view model. No observables are registered, since
 * the field count is 0 and onFieldChange always returns false. The reasons are read with a plain
 * getter, so they reach the screen only when setModel or invalidateAll requests a rebind. Bit 0x1
 * marks a new model and bit 0x2 a full invalidation, and executeBindings chooses its steps from
 * these two bits.
 */
package app.databinding;

import android.view.View;

import app.ui.binding.ViewBindings;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

import java.util.List;

import app.resources.LayoutIds;

public class SuspensionReasonBinding extends ReasonInputBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final subclasses.ExtScrollView scrollView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView timeframeView;
    public final subclasses.ExtLinearLayout reasonList;

    public SuspensionReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SuspensionReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            );
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.timeframeView = (android.widget.TextView) bindings[3];
        this.timeframeView.setTag(null);
        this.reasonList = (subclasses.ExtLinearLayout) bindings[4];
        this.reasonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that re-applies the CMS texts, and it also falls inside
                // the reasons mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setModel((quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 rebinds the reason list but leaves the CMS texts alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReasonInputViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits, so the reasons are reloaded after a new model and after a
        // full invalidation.
        long reasonsDirty = dirtyFlags & 0x3L;
        // read viewModel.reasons
        List viewModelReasonsValue = reasonsDirty != 0 && viewModel != null ? viewModel.getReasons() : null;
        // The CMS keys depend on nothing in the model; for example, setModel alone (flags 0x1)
        // leaves the three texts as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setCmsText(this.titleView, "descriptionTextContractSuspension");
            ViewBindings.setCmsText(this.subtitleView, "descriptionTextContractSuspensionSubHeader");
            ViewBindings.setCmsText(this.timeframeView, "descriptionTextContractSuspensionTimeframe");
        }
        if (reasonsDirty != 0) {
                // The previous reasons, layout and model go in first, then the new list with the
                // same item layout and the current model.
                ExtListContainer.bindItems(this.reasonList, oldReasons, oldItemLayoutId, null, oldModel, false, viewModelReasonsValue,
                    LayoutIds.o2theme_subscription_suspension_reason_item,
                    null, viewModel, false);
        }
        // These are saved after binding, so the next bindItems call gets them as its old values.
        if (reasonsDirty != 0) {
            this.oldReasons = viewModelReasonsValue;
            this.oldItemLayoutId = LayoutIds.o2theme_subscription_suspension_reason_item;
            this.oldModel = viewModel;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public List oldReasons;
    public int oldItemLayoutId;
    public ReasonInputViewModel oldModel;
}
