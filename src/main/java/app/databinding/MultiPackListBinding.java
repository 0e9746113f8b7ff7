/*
 * Binds a multi-pack screen to a MultiPackViewModel: a title and a subtitle, plus a list container
 * that inflates one display-group entry layout per item. The model exposes plain getters and
 * nothing is observed. The views therefore change only when setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) marks the binding dirty, after which executeBindings reads all three
 * values once and applies them. The last list and row layout sent to the list container are cached
 * so the next pass can pass them back as the previous values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.packs2.MultiPackViewModel;
import app.resources.LayoutIds;
import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

import subclasses.ExtScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MultiPackListBinding extends OrderBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtScrollView scrollView;
    public final LinearLayout container;
    /**
     * The last list and row layout passed to the list container; they start as null and 0.
     */
    public List items;
    public int itemLayoutId;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ExtListContainer listContainer;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((MultiPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(MultiPackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        MultiPackViewModel viewModel = this.viewModel;
        CharSequence viewModelTitle3 = null;
        List viewModelDisplayGroups2 = null;
        CharSequence viewModelSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three values stay null, so both texts are cleared and the list
            // binder receives a null list.
            if (viewModel != null) {
                viewModelDisplayGroups2 = viewModel.getDisplayGroups2();
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelTitle3 = viewModel.getTitle3();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle3);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            // The old items and layout come first and the new ones after; no item view model is
            // passed in either position.
            ExtListContainer.bindItems(this.listContainer, this.items,
                    this.itemLayoutId, null, null,
                    false, viewModelDisplayGroups2,
                    LayoutIds.o2theme_multi_pack_display_group_entry,
                    null, null, false);
        }
        // Updated after the list binder so that it received the previous values; replacing the
        // model with null caches a null list.
        if ((dirtyFlags & 0x3L) != 0) {
            this.items = viewModelDisplayGroups2;
            this.itemLayoutId = LayoutIds.o2theme_multi_pack_display_group_entry;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public MultiPackListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MultiPackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.listContainer = (ExtListContainer) bindings[4];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
