/*
 * Fills a scrollable list container with the legal-affairs view model's items, each rendered with
 * a fixed entry layout and given the view model. setViewModel sets bit 1 and invalidateAll sets
 * bit 2; nothing is observed, so item changes show only after one of them. Each pass hands
 * ExtListContainer.bindItems the items, layout id and view model from the previous pass next to
 * the current ones, then saves the current ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.legal.LegalAffairsViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtScrollView;

public class ScrollListBinding2 extends ContractBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtScrollView scrollView;
    public final ExtListContainer listContainer;
    public long mDirtyFlags = -1;
    public List items;
    public int itemLayoutId;
    /**
     * The view model passed to bindItems on the previous pass, kept separate from boundViewModel,
     * which holds the current one.
     */
    public LegalAffairsViewModel viewModel;

    public ScrollListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ScrollListBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0);
        this.scrollView = (ExtScrollView) objects[0];
        this.scrollView.setTag(null);
        this.listContainer = (ExtListContainer) objects[1];
        this.listContainer.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted.
        if (10 == variableId) {
            setViewModel((LegalAffairsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LegalAffairsViewModel viewModel) {
        this.boundViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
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
        // This local shadows the viewModel field, so below this line this.viewModel is the
        // previous value and viewModel the current one.
        LegalAffairsViewModel viewModel = this.boundViewModel;
        List viewModelItems = null;
        long dirtyFlagsFilter = dirtyFlags & 3L;
        if (dirtyFlagsFilter != 0) { // 当dirty flags被设置时更新
            if (viewModel != null) {
                // A null view model leaves the new items null.
                viewModelItems = viewModel.getItems();
            }
        }

        // 从被修改的绑定表达式中设置view的变量
        if (dirtyFlagsFilter != 0) {
            // api target 1
            ExtListContainer.bindItems(this.listContainer, this.items, this.itemLayoutId, null, this.viewModel, false, viewModelItems, LayoutIds.o2theme_legalaffairs_entry_item, null, viewModel, false);
        }

        // evaluate changes for api target 2
        if (dirtyFlagsFilter != 0) {
            // Saved only after bindItems, so the previous-pass values reach it; on the first pass
            // those are null, 0 and null.
            this.items = viewModelItems;
            this.itemLayoutId = LayoutIds.o2theme_legalaffairs_entry_item;
            this.viewModel = viewModel;
        }
    }

}
