/*
 * Binds a confirmation screen whose list container shows the view model's steps, each rendered
 * with a fixed item layout, and whose action button runs the view model's click command. Only
 * setViewModel and invalidateAll mark it dirty (bits 1 and 2), and no observable is registered. As
 * a result, later changes inside the view model appear only after it is set again or everything is
 * invalidated. executeBindings passes the last-bound items and layout id alongside the new ones to
 * ExtListContainer.bindItems, then records the new ones for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import velsalix.FaqButton;
import app.portability.AlleRaViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

import subclasses.ExtButton;

public class FaqConfirmationBinding extends FaqBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ExtListContainer listContainer;
    public final ExtButton actionButton;
    public long mDirtyFlags = -1;
    /**
     * Items given to the list container in the previous pass; null before the first pass.
     */
    public List items;
    public int itemLayoutId;

    static {
        // The FAQ button has an id but no expression, so it is mapped to slot 4 only to be handed
        // to the superclass constructor.
        sViewsWithIds.put(ResourceIds.Number_Portability_FAQ, 4);
    }

    public FaqConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four bound views at 0 to 3 and the id-mapped FAQ button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FaqConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FaqButton) objects[4]);
        this.contentLayout = (LinearLayout) objects[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) objects[1];
        this.footerLayout.setTag(null);
        this.listContainer = (ExtListContainer) objects[2];
        this.listContainer.setTag(null);
        this.actionButton = (ExtButton) objects[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; a value of the wrong type there fails the cast.
        if (42 == variableId) {
            setViewModel((AlleRaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AlleRaViewModel viewModel) {
        this.faqViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 记录所有被修改的绑定表达式的dirty flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlleRaViewModel viewModel = this.faqViewModel;
        List viewModelSteps = null;
        ObservableTrigger viewModelClickListener = null;
        long dirtyFlagsFilter = dirtyFlags & 3L;
        if (dirtyFlagsFilter != 0) { // 当dirty flags被设置时更新
            if (viewModel != null) {
                viewModelSteps = viewModel.getSteps();
                viewModelClickListener = viewModel.getClickListener();
            }
        }

        // 从被修改的绑定表达式中设置view的变量
        if (dirtyFlagsFilter != 0) {
            // api target 1
            ExtListContainer.bindItems(this.listContainer, this.items, this.itemLayoutId, null, null, false, viewModelSteps, LayoutIds.o2theme_confirmation_detail_template_with_title, null, null, false);
            CommandBinder.bindLinkCommand(this.actionButton, viewModelClickListener, null, null, null);
        }

        // evaluate changes for api target 2
        if (dirtyFlagsFilter != 0) {
            // Recorded after bindItems has run, so during that call the fields still hold the
            // previous pass's values. Doing this first would make the old and new arguments
            // identical.
            this.items = viewModelSteps;
            this.itemLayoutId = LayoutIds.o2theme_confirmation_detail_template_with_title;
        }
    }

}
