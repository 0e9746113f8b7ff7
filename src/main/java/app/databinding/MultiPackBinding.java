/*
 * Binds a pack detail view to a PackDetailViewModel: the header text, two item lists and a link
 * whose text, visibility and command come from the model. Values are read with plain getters and
 * no field is observed, so only setViewModel (bit 1) or invalidateAll (bit 2) leads to a rebind.
 * executeBindings takes and clears the flags, applies all values when either bit is set, and
 * caches each list with its layout for the next bindItems call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.arch.view.list.ExtListContainer;
import app.packs2.PackDetailViewModel;
import app.resources.LayoutIds;

import velsalix.ExtTextLink;

import java.util.List;

import subclasses.HeaderLayout;

/**
 * The superclass holds the link view and the linkViewModel field this binding reads.
 */
public class MultiPackBinding extends TextLinkBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1;

    public final HeaderLayout headerLayout;
    public final ExtListContainer packList;
    public final ExtListContainer subDisplayGroupList;
    /**
     * Hold the lists and layouts last given to bindItems, so each later call receives the previous
     * values beside the new ones.
     */
    public List mPackItems;
    public int mPackItemLayout;
    public List mSubItems;
    public int mSubItemLayout;


    public MultiPackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The value 0 means no observable local fields, which fits onFieldChange always returning
     * false. Slot 3 is the link passed to the superclass.
     */
    public MultiPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExtTextLink) bindings[3]);
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag((Object) null);
        this.packList = (ExtListContainer) bindings[1];
        this.packList.setTag((Object) null);
        this.subDisplayGroupList = (ExtListContainer) bindings[2];
        this.subDisplayGroupList.setTag((Object) null);
        // Clears the tag that mapBindings used to find each view, including the link the
        // superclass stored.
        this.link.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no includes, so pending work is exactly a non-zero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which the mask 3 in executeBindings always
            // covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 10, the view model, is accepted. For any other id it returns false and
        // changes nothing.
        if (10 != variableId) {
            z = false;
        } else {
            setViewModel((PackDetailViewModel) variable);
        }
        return z;
    }

    /**
     * Stores the model, marks bit 1 and schedules a pass. Replacing the same model again is the
     * way to show new values from it.
     */
    public void setViewModel(PackDetailViewModel viewModel) {
        this.linkViewModel = viewModel;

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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PackDetailViewModel viewModel = this.linkViewModel;
        // Mask 3 is view model set or full invalidation. Both lead to the same complete refresh.
        long viewModelDirty = dirtyFlags & 3;
        // VISIBLE is 0, so the link stays visible unless the pack is not loaded.
        int visibility = 0;
        ObservableTrigger observerValue;
        String frontendNameValue;
        List packItems;
        String packTitleValue;
        List groupsValue;

        if (viewModelDirty != 0) {
            DisplayGroup displayGroup;
            boolean isPackLoaded;
            if (viewModel != null) {
                displayGroup = viewModel.getPack();
                packItems = viewModel.getItems();
                groupsValue = viewModel.getGroups();
                observerValue = viewModel.getObserver();
                packTitleValue = viewModel.getPackTitle();
                isPackLoaded = viewModel.isPackLoaded();
            }
            else {
                isPackLoaded = false;
                displayGroup = null;
                packItems = null;
                groupsValue = null;
                observerValue = null;
                packTitleValue = null;
            }

            if (viewModelDirty != 0) {
                // Bits 8 and 4 record loaded or not loaded but are not tested later in this
                // method.
                if (isPackLoaded) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }

            // The header shows the pack's frontend name, or null when the model has no pack.
            frontendNameValue = (displayGroup != null) ? displayGroup.getFrontendName() : null;
            if (!isPackLoaded) {
                visibility = View.GONE;
            }
        }
        else {
            packItems = null;
            frontendNameValue = null;
            packTitleValue = null;
            observerValue = null;
            groupsValue = null;
        }

        long d = (dirtyFlags & 3);
        if (d != 0) {
            this.headerLayout.setText(frontendNameValue);
            // Both lists are rebuilt with their own entry layout, and each call receives the list
            // and layout bound last time.
            ExtListContainer.bindItems(this.packList, this.mPackItems, this.mPackItemLayout, null, null, false, packItems, LayoutIds.o2theme_multi_pack_pack_entry, null, null,
                    false);
            ExtListContainer.bindItems(this.subDisplayGroupList, this.mSubItems, this.mSubItemLayout, null, null, false, groupsValue, LayoutIds.o2theme_multi_pack_sub_display_group_entry,
                    null, null, false);
            this.link.setVisibility(visibility);
            this.link.setLinkText(packTitleValue);
            // Binds the model's observer as the link's command, or null when there is no view
            // model.
            CommandBinder.bindLinkCommand(this.link, observerValue, null, null, null);
        }

        // The cache is written only after the bindItems calls, so they saw the old values.
        if (d != 0) {
            this.mPackItems = packItems;
            this.mPackItemLayout = LayoutIds.o2theme_multi_pack_pack_entry;
            this.mSubItems = groupsValue;
            this.mSubItemLayout = LayoutIds.o2theme_multi_pack_sub_display_group_entry;
        }
    }
}
