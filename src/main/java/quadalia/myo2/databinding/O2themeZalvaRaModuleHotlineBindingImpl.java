/*
 * Binds a hotline module layout to a HotlineViewModel and a ContactOptionsViewModel. It shows or
 * hides the hotline container and the callback link, and wires two commands onto the links.
 * Setters and LiveData callbacks OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, recomputes only the dirty groups,
 * re-registers LiveData observers and writes the views. An included hotline info binding gets the
 * same model, lifecycle owner and invalidation, and it runs at the end of each pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.zalvara.modules.HotlineViewModel;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;

import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

import subclasses.ExtLinearLayout;

public class O2themeZalvaRaModuleHotlineBindingImpl extends O2themeZalvaRaModuleHotlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: slots 0 to 4 hold the root, the content layout, the hotline
        // container and the two links, and slot 5 holds the included info layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The info layout is included inside the view in slot 1, the content layout, and its
        // binding lands in slot 5, which the private constructor hands to the superclass.
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_hotline_info"},
            new int[] {5},
            new int[] {R.layout.o2theme_hotline_info});
        // No id lookup table is needed, because the views come from the binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ExtLinearLayout contentLayout;
    @NonNull
    private final LinearLayout hotlineContainer;
    @NonNull
    private final ExtStackableTextLink hotlineLink;
    @NonNull
    private final ExtTextLink callbackLink;

    public O2themeZalvaRaModuleHotlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaModuleHotlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, which matches the ids 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (O2themeHotlineInfoBinding) bindings[5]
            );
        // Makes the include a child of this binding, so it is tracked together with this one.
        setContainedBinding(this.hotlineInfo);

        this.rootLayout = (LinearLayout) bindings[0];
        // The tag only served mapBindings, so it is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.contentLayout = (ExtLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.hotlineContainer = (LinearLayout) bindings[2];
        this.hotlineContainer.setTag(null);
        this.hotlineLink = (ExtStackableTextLink) bindings[3];
        this.hotlineLink.setTag(null);
        this.callbackLink = (ExtTextLink) bindings[4];
        this.callbackLink.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a full first pass so every bound view gets written before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone matches every mask that
                // executeBindings tests (0x59, 0x7c and 0x50), so one bit reruns every group.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so it also redraws fully.
        hotlineInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the include still has its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotlineInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 10 and 29 are handled, and any other id returns false.
        if (10 == variableId) {
            setDataContext((HotlineViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HotlineViewModel DataContext) {
        // Stores the model and marks bit 0x10. The next pass then reads the model's LiveData and
        // commands.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable ContactOptionsViewModel ParentDataContext) {
        // Marks bit 0x20, which is part of mask 0x7c, so only the callback link group is
        // recomputed.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.hotlineInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is hasHotlineLoadData, 1 is the
        // included binding, 2 is shouldShowCallbackEntry and 3 is currentHotlineLoad. Unknown ids
        // return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextHasHotlineLoadData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHotlineInfo((O2themeHotlineInfoBinding) object, fieldId);
            case 2 :
                return onChangeParentDataContextShouldShowCallbackEntry((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextCurrentHotlineLoad((LiveData<CurrentHotlineLoad>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextHasHotlineLoadData(LiveData<Boolean> DataContextHasHotlineLoadData, int fieldId) {
        // Only fieldId 0 marks a bit, here 0x1. Returning true asks for a rebind, and the other
        // handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotlineInfo(O2themeHotlineInfoBinding HotlineInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataContextShouldShowCallbackEntry(LiveData<Boolean> ParentDataContextShouldShowCallbackEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentHotlineLoad(LiveData<CurrentHotlineLoad> DataContextCurrentHotlineLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so changes that arrive during the pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotlineViewModel dataContext = mDataContext;
        ContactOptionsViewModel parentDataContext = mParentDataContext;
        Command<Object> dataContextToCallback = null;
        Command<String> dataContextToHotlineLoad = null;
        LiveData<CurrentHotlineLoad> dataContextCurrentHotlineLoad = null;
        CurrentHotlineLoad dataContextCurrentHotlineLoadGetValue = null;
        boolean dataContextCurrentHotlineLoadNotClosed = false;
        LiveData<Boolean> parentDataContextShouldShowCallbackEntry1 = null;
        boolean parentDataContextShouldShowCallbackEntry = false;
        LiveData<Boolean> dataContextHasHotlineLoadData1 = null;
        boolean dataContextHasHotlineLoadData = false;
        boolean dataContextCurrentHotlineLoadHigh = false;
        int callbackLinkVisibility = 0;
        int hotlineContainerVisibility = 0;

        // Runs when there was a full invalidation, the model changed, or either load LiveData
        // changed (0x40, 0x10, 0x8 or 0x1).
        if ((dirtyFlags & 0x59L) != 0) {
            // Commands are fetched only on a full invalidation or when the model changed, and they
            // are applied only under the same 0x50 mask at the end.
            if ((dirtyFlags & 0x50L) != 0 && dataContext != null) {
                dataContextToCallback = dataContext.getToCallback();
                dataContextToHotlineLoad = dataContext.getToHotlineLoad();
            }
            if (dataContext != null) {
                dataContextCurrentHotlineLoad = dataContext.getCurrentHotlineLoad();
            }
            // Re-observes the load under slot 3. With no model, null is passed and the old
            // observation is dropped.
            updateLiveDataRegistration(3, dataContextCurrentHotlineLoad);
            if (dataContextCurrentHotlineLoad != null) {
                dataContextCurrentHotlineLoadGetValue = dataContextCurrentHotlineLoad.getValue();
            }
            // A missing model or a null value counts as not closed, since null != CLOSED. Not
            // closed sets the derived bit 0x400, closed sets 0x200.
            dataContextCurrentHotlineLoadNotClosed = dataContextCurrentHotlineLoadGetValue != CurrentHotlineLoad.CLOSED;
            if (dataContextCurrentHotlineLoadNotClosed) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // Mask 0x7c covers anything that can change the callback link: the parent model or its
        // flag, the model, its current load, or a full invalidation.
        if ((dirtyFlags & 0x7cL) != 0) {
            if (parentDataContext != null) {
                parentDataContextShouldShowCallbackEntry1 = parentDataContext.getShouldShowCallbackEntry();
            }
            updateLiveDataRegistration(2, parentDataContextShouldShowCallbackEntry1);
            // safeUnbox turns a null LiveData or a null value into false, which hides the callback
            // link.
            parentDataContextShouldShowCallbackEntry = safeUnbox(parentDataContextShouldShowCallbackEntry1 != null
                    ? parentDataContextShouldShowCallbackEntry1.getValue() : null);
            if (parentDataContextShouldShowCallbackEntry) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // This second stage is driven by the derived bits: 0x400 (not closed) needs
        // hasHotlineLoadData, and 0x100 (callback allowed) needs the current load.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                if (dataContext != null) {
                    dataContextHasHotlineLoadData1 = dataContext.getHasHotlineLoadData();
                }
                // hasHotlineLoadData is read only when the load is not closed. When the load is
                // CLOSED it stays false, and the container hides anyway.
                updateLiveDataRegistration(0, dataContextHasHotlineLoadData1);
                dataContextHasHotlineLoadData = safeUnbox(dataContextHasHotlineLoadData1 != null
                        ? dataContextHasHotlineLoadData1.getValue() : null);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (dataContext != null) {
                    // The load is fetched again because the first stage may not have run, for
                    // example when only the parent flag (0x4) changed.
                    dataContextCurrentHotlineLoad = dataContext.getCurrentHotlineLoad();
                }
                updateLiveDataRegistration(3, dataContextCurrentHotlineLoad);
                if (dataContextCurrentHotlineLoad != null) {
                    dataContextCurrentHotlineLoadGetValue = dataContextCurrentHotlineLoad.getValue();
                }
                // Example: with load HIGH and shouldShowCallbackEntry true, bit 0x100 is set, high
                // becomes true and the link turns VISIBLE. Any other load value leaves high false,
                // so the link is GONE.
                dataContextCurrentHotlineLoadHigh = dataContextCurrentHotlineLoadGetValue == CurrentHotlineLoad.HIGH;
            }
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            // callback link is shown only if the parent allows it and the hotline load is high
            boolean showCallbackLink = parentDataContextShouldShowCallbackEntry ? dataContextCurrentHotlineLoadHigh : false;
            if (showCallbackLink) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            callbackLinkVisibility = showCallbackLink ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // hotline container is shown only if the hotline is not closed and load data exists
            boolean showHotlineContainer = dataContextCurrentHotlineLoadNotClosed ? dataContextHasHotlineLoadData : false;
            if (showHotlineContainer) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            hotlineContainerVisibility = showHotlineContainer ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The include receives the same HotlineViewModel whenever the model changes or
            // everything is invalidated.
            this.hotlineInfo.setDataContext(dataContext);
            // With a null model both commands stay null and are passed on as null.
            ButtonAdapter.setCommand(this.hotlineLink, dataContextToHotlineLoad, "to_hotline_load", null, null);
            ButtonAdapter.setCommand(this.callbackLink, dataContextToCallback, null, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // Visibility is written only for groups recomputed in this pass, so views whose inputs
            // did not change are left untouched.
            this.hotlineContainer.setVisibility(hotlineContainerVisibility);
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            this.callbackLink.setVisibility(callbackLinkVisibility);
        }
        // Runs the include's pending bindings after it has received the new model.
        executeBindingsOn(hotlineInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataContext.hasHotlineLoadData
        0x2L: hotlineInfo
        0x4L: parentDataContext.shouldShowCallbackEntry
        0x8L: dataContext.currentHotlineLoad
        0x10L: dataContext
        0x20L: parentDataContext
        0x40L: invalidate all
        0x80L / 0x100L: shouldShowCallbackEntry false / true
        0x200L / 0x400L: currentHotlineLoad closed / not closed
        0x800L / 0x1000L: callback link hidden / shown
        0x2000L / 0x4000L: hotline container hidden / shown
    */
}
