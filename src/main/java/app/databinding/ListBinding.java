/*
 * Fills a list container with a haptic settings screen's setting items, each drawn with one fixed
 * entry layout. setListViewModel sets bit 0x1 and invalidateAll sets 0x2; either bit re-reads the
 * items and hands the previous and new item list and layout id to ExtListContainer.bindItems, then
 * stores the new pair for the next pass. Nothing is observed, so a changed item list shows only
 * after the screen is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.haptic.HapticSettingsScreen;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtLinearLayout;

public class ListBinding extends ItemViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ExtListContainer listContainer;
    @NonNull
    public final ExtLinearLayout container;
    // last values handed to the list container
    public List items;
    /**
     * Holds the entry layout id last passed on, not a title; it and items start as 0 and null, so
     * the first bindItems call receives no earlier list.
     */
    public int itemsTitleRes;
    public long dirtyFlags = -1;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; mapBindings maps two views, container and listContainer.
        super(bindingComponent, root, 0);
        container = ((ExtLinearLayout) bindings[0]);
        container.setTag(null);
        listContainer = ((ExtListContainer) bindings[1]);
        listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {

            // Id 10 stores the screen in the inherited viewModel field.
            case 10:
                setListViewModel((HapticSettingsScreen) variable);
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List listContainerItemsListContainerItemsTi = null;
        List items = null;
        int itemsTitleRes = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final HapticSettingsScreen viewModel = this.viewModel;
        // 0x3 covers both bits, so any pending work re-reads the items; with a null screen the new
        // list is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                items = viewModel.getSettingItems();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            listContainerItemsListContainerItemsTi = items;
            itemsTitleRes = LayoutIds.o2theme_preferences_haptic_feedback_settings_entry;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The old pair comes from the fields and the new pair from this pass; the fields are
            // updated only after the call, so bindItems receives the prior values.
            ExtListContainer.bindItems(listContainer, this.items, this.itemsTitleRes, null, null, false, listContainerItemsListContainerItemsTi, LayoutIds.o2theme_preferences_haptic_feedback_settings_entry, null, null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.items = listContainerItemsListContainerItemsTi;
            this.itemsTitleRes = itemsTitleRes;
        }
    }

    public void setListViewModel(@Nullable HapticSettingsScreen viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            // 0x2 alone satisfies every 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
