/*
 * Shows a pack detail view model. A header gets the pack's frontend name, two list containers are
 * filled with the model's items and groups using fixed row layouts, and a text link takes its
 * title, visibility and command from the model. There are no observable slots, so the views
 * refresh only when setPackListViewModel (bit 0x1) or invalidateAll (bit 0x2) marks the binding
 * dirty; changes inside the model are not observed. Each pass hands the list containers the items
 * and layout bound last time, then records the new ones for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.arch.view.list.ExtListContainer;
import velsalix.ExtTextLink;
import app.packs2.PackDetailViewModel;
import app.resources.LayoutIds;
import action.model.ObservableTrigger;

import java.util.List;

import subclasses.HeaderLayout;

public class ListBinding3 extends LinkModelBinding {
    // Items and item layout bound on the previous pass, handed back to the list containers.
    public List oldFirstItems;

    public int oldFirstItemLayout;

    public List oldSecondItems;

    public int oldSecondItemLayout;

    public long dirtyFlags;

    public final HeaderLayout header;

    public final ExtListContainer firstList;

    public final ExtListContainer secondList;

    public ListBinding3(final DataBindingComponent bindingComponent,
                        final View root) {
        // Four views are mapped: the header at 0 as the root, the two list containers at 1 and 2,
        // and the text link at 3, which the superclass holds as textLink.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListBinding3(final DataBindingComponent bindingComponent,
                        final View root,
                        final Object[] bindings) {
        // No observable slots are reserved, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
                , (ExtTextLink) bindings[3]
        );

        // initialize
        this.dirtyFlags = -1L;
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.firstList = (ExtListContainer) bindings[1];
        this.firstList.setTag(null);
        this.secondList = (ExtListContainer) bindings[2];
        this.secondList.setTag(null);
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3 together with the setter's bit 0x1, so either bit
            // rebuilds every view in the same pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setPackListViewModel((PackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setPackListViewModel(PackDetailViewModel PackListViewModel) {
        this.mViewModel = PackListViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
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
        PackDetailViewModel packListViewModel = null;
        ObservableTrigger packListViewModelObserver = null;
        java.lang.String packListViewModelPackTitle = null;
        List packListViewModelItems = null;
        int packListViewModelIsPackLoadedViewVISIBLEViewGONE = 0;
        DisplayGroup packListViewModelPackGet = null;
        List packListViewModelGroups = null;
        java.lang.String packListViewModelPackGetFrontendName = null;
        boolean packListViewModelIsPackLoaded = false;

        packListViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, every value keeps its default: a null title, items and
                // groups, and isPackLoaded false, which hides the link.
                if (packListViewModel != null) {
                    // read packListViewModel.pack
                    packListViewModelPackGet = packListViewModel.getPack();
                    // read packListViewModel.items
                    packListViewModelItems = packListViewModel.getItems();
                    // read packListViewModel.groups
                    packListViewModelGroups = packListViewModel.getGroups();
                    // read packListViewModel.observer
                    packListViewModelObserver = packListViewModel.getObserver();
                    // read packListViewModel.packTitle
                    packListViewModelPackTitle = packListViewModel.getPackTitle();
                    // read packListViewModel.isPackLoaded
                    packListViewModelIsPackLoaded = packListViewModel.isPackLoaded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(packListViewModelIsPackLoaded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (packListViewModelPackGet != null) {
                    // read packListViewModel.pack.frontendName
                    packListViewModelPackGetFrontendName = packListViewModelPackGet.getFrontendName();
                }


            // read packListViewModel.isPackLoaded ? View.VISIBLE : View.GONE
            packListViewModelIsPackLoadedViewVISIBLEViewGONE = (packListViewModelIsPackLoaded) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a model whose isPackLoaded is true gives View.VISIBLE for the link, and false
        // gives View.GONE, so the link takes no layout space until the pack is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setText(packListViewModelPackGetFrontendName);
            // The previous items and row layout are passed next to the new ones. The first list
            // shows the model's items in the pack-entry row layout.
            ExtListContainer.bindItems(this.firstList, this.oldFirstItems, this.oldFirstItemLayout, null, null, false, packListViewModelItems, LayoutIds.o2theme_multi_pack_pack_entry, null, null, false);
            // The second list shows the model's groups in the display-group-entry row layout, with
            // the same old-versus-new handoff.
            ExtListContainer.bindItems(this.secondList, this.oldSecondItems, this.oldSecondItemLayout, null, null, false, packListViewModelGroups, LayoutIds.o2theme_multi_pack_display_group_entry, null, null, false);
            this.textLink.setVisibility(packListViewModelIsPackLoadedViewVISIBLEViewGONE);
            this.textLink.setLinkText(packListViewModelPackTitle);
            // The link command is bound from the model's observer with no extra arguments.
            CommandBinder.bindLinkCommand(this.textLink, packListViewModelObserver, null, null, null);
        }
        // The new values are recorded only after both bindItems calls, so those calls still see
        // the values from the previous pass. Recording them earlier would hand the containers the
        // new lists as both old and new.
        if ((dirtyFlags & 0x3L) != 0) {

                this.oldFirstItems = packListViewModelItems;


                this.oldFirstItemLayout = LayoutIds.o2theme_multi_pack_pack_entry;


                this.oldSecondItems = packListViewModelGroups;


                this.oldSecondItemLayout = LayoutIds.o2theme_multi_pack_display_group_entry;
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

}
