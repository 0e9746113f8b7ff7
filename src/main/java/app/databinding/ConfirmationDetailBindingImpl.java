/*
 * Binds a confirmation screen to an EsimOrderConfirmationViewModel. The header goes to titleText
 * through ViewBindings.setHtmlTextWithLinks, the further-steps title goes to subtitleText, the
 * confirm action goes to the inherited button, and the further-steps list goes into listContainer
 * using the confirmation detail template. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * the view model's values into the views. No value is observed, so a changed view model field
 * shows only after setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import app.providers.EsimOrderConfirmationViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtButton;

public class ConfirmationDetailBindingImpl extends ButtonBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout bottomContainer;
    public final TextView titleText;
    public final ExtListContainer listContainer;
    public final LinearLayout topContainer;
    public final TextView subtitleText;
    // view model last handed to the list container
    public EsimOrderConfirmationViewModel itemViewModel;
    /**
     * Together with items below, records what the previous executeBindings pass gave the list
     * container; they are 0 and null until the first pass runs.
     */
    public int itemLayoutId;
    public List items;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the -1 start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ConfirmationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's six views into an array indexed as the second
        // constructor expects; index 5 is the button handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConfirmationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots, so nothing is registered here and onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
              , (ExtButton) bindings[5]
            );
        // Each view's tag is cleared after lookup. Then the root is tagged with this binding and a
        // first full bind is scheduled.
        this.button.setTag(null);
        this.topContainer = (LinearLayout) bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.listContainer = (ExtListContainer) bindings[4];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set from another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x2 lies inside the 0x3 mask that
            // executeBindings tests, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(EsimOrderConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 and announces variable 42, the same id setVariable accepts, before
            // scheduling the rebind; the views change only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 42 is taken; any other id returns false and leaves the binding untouched.
        if (42 == variableId) {
            setViewModel((EsimOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableTrigger viewModelConfirmAction = null;
        List viewModelFurtherSteps = null;
        String viewModelFurtherStepsTitle = null;
        String viewModelHeader = null;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set while this pass runs
            // stay pending and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EsimOrderConfirmationViewModel viewModel = mViewModel;

        // With a null view model all four values stay null, and the button, both texts and the
        // list are bound to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.confirmAction
                viewModelConfirmAction = viewModel.getConfirmAction();
                // read viewModel.furtherSteps
                viewModelFurtherSteps = viewModel.getFurtherSteps();
                // read viewModel.furtherStepsTitle
                viewModelFurtherStepsTitle = viewModel.getFurtherStepsTitle();
                // read viewModel.header
                viewModelHeader = viewModel.getHeader();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommandBinder.bindLinkCommand(this.button, viewModelConfirmAction, null, null, null);
            ViewBindings.setHtmlTextWithLinks(this.titleText, viewModelHeader, false);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFurtherStepsTitle);
            // Hands over the values from the previous pass (items, itemLayoutId, itemViewModel)
            // alongside the new list, template and view model.
            ExtListContainer.bindItems(this.listContainer, items, itemLayoutId, null, itemViewModel, false, viewModelFurtherSteps, LayoutIds.o2theme_confirmation_detail_template, null, viewModel, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Saved only after bindItems, so on the next pass these become the previous values;
            // the first pass sends null, 0 and null.
            this.itemLayoutId = LayoutIds.o2theme_confirmation_detail_template;
            this.items = viewModelFurtherSteps;
            this.itemViewModel = viewModel;
        }
    }
}
