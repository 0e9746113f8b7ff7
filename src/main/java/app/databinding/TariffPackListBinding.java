/*
 * Binds a prepaid tariff-pack screen to a view model whose state arrives through seven LiveData
 * values plus two plain text getters. Each LiveData sits in one local observer slot, 0 to 6, and
 * owns one dirty bit, 0x1 to 0x40; setting the view model sets 0x80 and invalidateAll sets 0x100.
 * A change marks its bit and requests a rebind. executeBindings then rereads only the values whose
 * own bit, the view-model bit or the all bit is set, and pushes them into the visibility, text,
 * list and click command of the matching views. The list container also receives the previously
 * bound list, so those values are kept in fields between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel;

import action.model.ObservableTrigger;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class TariffPackListBinding extends TariffPacksBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the empty-state icon is found by id; every other view used here is located by its
        // binding tag.
        viewsWithIds.put(ResourceIds.img_empty_icon, 7);
    }

    /**
     * Previously bound list, row layout and view model, handed back to the list container as the
     * old side of each list rebind.
     */
    public List items;
    public int itemLayoutId;
    public PrepaidPostboxViewModel oldViewModel;
    /**
     * Bits 0x1 to 0x40 follow the LiveData slots, 0x80 the view model and 0x100 a full invalidate;
     * it holds -1 until the constructor replaces it.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout2;

    public TariffPackListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 to 7, the highest being the empty-state icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public TariffPackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observer slot for each LiveData watched in executeBindings.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[5]
                , (ExtListContainer) bindings[3]
                , (ImageView) bindings[7]
                , (ExtButton) bindings[4]
                , (TextView) bindings[2]
                , (ExtScrollView) bindings[0]
                , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.packList.setTag(null);
        this.actionButton.setTag(null);
        // Slot 1 is not handed to the parent, so this binding keeps the inner constraint layout
        // itself.
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x100 is the catch-all bit; every mask tested in executeBindings includes it, so one
            // rebind refreshes every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateLiveDataRegistration, so slot 3, for
        // example, lands in onChangeLiveData3 and the expanded bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveData1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeLiveData3((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLiveData4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLiveData5((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLiveData6((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the loading bit; any other id returns
     * false, so no rebind is requested.
     */
    public final boolean onChangeLiveData0(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData1(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData2(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData3(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData4(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData5(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData6(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 10 is the only one accepted; any other id returns false so the caller
            // knows it was not taken.
            if (10 == variableId) {
                setViewModel((PrepaidPostboxViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(PrepaidPostboxViewModel viewModel) {
        // The view model goes into the parent's tariffPacks field, which executeBindings reads
        // back.
        this.tariffPacks = viewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model refreshes every view and re-registers all
            // seven observers.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrepaidPostboxViewModel viewModel = this.tariffPacks;
        int viewModelLoadingViewVisibleInt = 0;
        List viewModelVisibleEntries = null;
        ObservableTrigger viewModelToggleListener = null;
        String viewModelWelcomeText = null;
        Boolean viewModelExpandedGetValue = null;
        String viewModelNoDocumentsText = null;
        int viewModelListNoEntriesVisibleInt = 0;
        int viewModelItem2VisibleInt = 0;
        int viewModelErrorShownVisibleInt = 0;
        String viewModelToggleText = null;

        // Example: when only hasMore changes, the flags are 0x10; 0x10 & 0x190 is nonzero, so only
        // that block and the action button visibility run, while 0x10 & 0x181 is zero, so loading
        // is not reread.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves observer slot 0 to the current loading LiveData; with no view model the
                // value is null and the slot stops observing.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value or a missing LiveData into false, so the title
                // stays hidden until loading is true.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                // The bits above 0x100 are set only in the local copy and record which branch was
                // taken in this pass.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelLoadingGetValue) {
                    viewModelLoadingViewVisibleInt = View.VISIBLE;
                } else {
                    viewModelLoadingViewVisibleInt = View.GONE;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelVisibleEntriesLiveData = null;
                if (viewModel != null) {
                    viewModelVisibleEntriesLiveData = viewModel.getVisibleEntries();
                }
                updateLiveDataRegistration(1, viewModelVisibleEntriesLiveData);
                if (viewModelVisibleEntriesLiveData != null) {
                    // Left null when there is no LiveData; the list container then receives null
                    // as the new entries.
                    viewModelVisibleEntries = (List) viewModelVisibleEntriesLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelNoEntries = null;
                if (viewModel != null) {
                    viewModelNoEntries = viewModel.getNoEntries();
                }
                updateLiveDataRegistration(2, viewModelNoEntries);
                boolean viewModelEmptyViewGetValue = ViewDataBinding.safeUnbox(
                        viewModelNoEntries != null ? (Boolean) viewModelNoEntries.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelEmptyViewGetValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (viewModelEmptyViewGetValue) {
                    viewModelListNoEntriesVisibleInt = View.VISIBLE;
                } else {
                    viewModelListNoEntriesVisibleInt = View.GONE;
                }
            }
            // The welcome and no-documents texts come from plain getters with no observer, so they
            // change on screen only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelNoDocumentsText = viewModel.getNoDocumentsText();
                viewModelWelcomeText = viewModel.getWelcomeText();
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                    // The toggle listener is read in the same block as expanded, so a change of
                    // expanded also re-reads the listener for the button command.
                    viewModelToggleListener = viewModel.getToggleListener();
                }
                updateLiveDataRegistration(3, viewModelExpanded);
                if (viewModelExpanded != null) {
                    // Kept as a Boolean rather than unboxed, so a null value reaches
                    // bindLinkCommand unchanged.
                    viewModelExpandedGetValue = (Boolean) viewModelExpanded.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelHasMore = null;
                if (viewModel != null) {
                    viewModelHasMore = viewModel.getHasMore();
                }
                updateLiveDataRegistration(4, viewModelHasMore);
                boolean viewModelHasMoreGetValue = ViewDataBinding.safeUnbox(
                        viewModelHasMore != null ? (Boolean) viewModelHasMore.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelHasMoreGetValue) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A true hasMore shows the action button; false or null hides it.
                if (viewModelHasMoreGetValue) {
                    viewModelItem2VisibleInt = View.VISIBLE;
                } else {
                    viewModelItem2VisibleInt = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelErrorShown = null;
                if (viewModel != null) {
                    viewModelErrorShown = viewModel.getErrorShown();
                }
                updateLiveDataRegistration(5, viewModelErrorShown);
                // A null error state unboxes to false, which keeps the inner layout visible.
                boolean viewModelErrorShownGetValue = ViewDataBinding.safeUnbox(
                        viewModelErrorShown != null ? (Boolean) viewModelErrorShown.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelErrorShownGetValue) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // this layout is hidden while the error is shown
                if (viewModelErrorShownGetValue) {
                    viewModelErrorShownVisibleInt = View.GONE;
                } else {
                    viewModelErrorShownVisibleInt = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelToggleTextLiveData = null;
                if (viewModel != null) {
                    viewModelToggleTextLiveData = viewModel.getToggleText();
                }
                updateLiveDataRegistration(6, viewModelToggleTextLiveData);
                if (viewModelToggleTextLiveData != null) {
                    viewModelToggleText = (String) viewModelToggleTextLiveData.getValue();
                }
            }
        }

        // The outer layout appears only when noEntries is true, so a missing value hides it.
        if ((dirtyFlags & 0x184L) != 0) {
            this.rootLayout.setVisibility(viewModelListNoEntriesVisibleInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // The old list, layout and view model go in first and the new ones after; the
                // fields must still hold the previous values here, which is why they are
                // overwritten only at the end.
                ExtListContainer.bindItems(this.packList, this.items, this.itemLayoutId, null, this.oldViewModel, false, viewModelVisibleEntries, LayoutIds.eecc_item_list, null, viewModel, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.actionButton, viewModelToggleText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.actionButton.setVisibility(viewModelItem2VisibleInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs on 0x188, so the click command is reattached whenever expanded or the view
            // model changes, passing the current expanded value alongside the listener.
            CommandBinder.bindLinkCommand(this.actionButton, viewModelToggleListener, viewModelExpandedGetValue, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.rootLayout2.setVisibility(viewModelErrorShownVisibleInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleText, viewModelWelcomeText);
            TextViewBindingAdapter.setTextIfChanged(this.footerText, viewModelNoDocumentsText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The title text is visible only while loading is true.
            this.titleText.setVisibility(viewModelLoadingViewVisibleInt);
        }
        if (((dirtyFlags & 0x182L) != 0)) {
            // remember the last bound values for the next list update
            this.items = viewModelVisibleEntries;
            // Stored under the same condition under which bindItems ran: the list slot, the view
            // model or everything was dirty.
            this.itemLayoutId = LayoutIds.eecc_item_list;
            this.oldViewModel = viewModel;
        }
    }
}
