/*
 * Fills one display-group entry, a header title, two item lists and a more-options link, from a
 * PackDetailViewModel. It registers no observables, so the only triggers are setDataContext (bit
 * 0x1) and invalidateAll (bit 0x2), and either one makes executeBindings re-read every getter and
 * rewrite every view. Both lists go through ExtListContainer.bindItems together with the list and
 * layout id of the previous pass, which executeBindings stores after each call.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;

/**
 * Binds a PackDetailViewModel to a HeaderLayout title (view 0), a list of packs (view 1) using
 * o2theme_multi_pack_pack_entry, a list of sub groups (view 2) using
 * o2theme_multi_pack_display_group_entry, and offerButton (view 3).
 */
public class O2themeMultiPackSubDisplayGroupEntryBindingImpl extends O2themeMultiPackSubDisplayGroupEntryBinding {

    /**
     * No included layouts and no id-only views, so all four views come from layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    /**
     * Slot 1 shows the packs list with pack-entry rows and slot 2 the nested groups list;
     * offerButton is slot 3 and is assigned by the parent constructor.
     */
    @NonNull
    private final ExtListContainer mboundView1;
    @NonNull
    private final ExtListContainer mboundView2;

    /**
     * mapBindings collects 4 views: the header, the two list containers and the offer link.
     */
    public O2themeMultiPackSubDisplayGroupEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeMultiPackSubDisplayGroupEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered as an observable, so changes inside the view model
        // after binding show up only after setDataContext or invalidateAll.
        super(bindingComponent, root, 0
            , (velsalix.ExtTextLink) bindings[3]
            );
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        // offerButton was assigned by the superclass constructor, so its tag is cleared here after
        // super returns.
        this.offerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the 0x3 mask that gates every statement of executeBindings, so this
                // forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of dataContext
        if (10 == variableId) {
            // A non-null variable of another type throws ClassCastException at this cast.
            setDataContext((app.packs2.PackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable app.packs2.PackDetailViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x1 also falls in the 0x3 mask, so a new model rebinds every view, not only part of
            // the entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification ever reaches this method with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setDataContext during the pass starts a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataContextDisplayGroupGetFrontendName = null;
        quadalia.myo2.app_datamodels.subscription.DisplayGroup dataContextDisplayGroupGet = null;
        int dataContextMoreOptionsVisibleVisibleGone = 0;
        java.util.List<quadalia.myo2.product.ProductDetailsViewModel> dataContextPacks = null;
        java.util.List<app.packs2.PackDetailViewModel> dataContextSubGroups = null;
        app.packs2.PackDetailViewModel dataContext = mDataContext;
        java.lang.String dataContextMoreOptionsText = null;
        boolean dataContextMoreOptionsVisible = false;
        action.model.ObservableTrigger dataContextMoreOptionsCommand = null;

        // Both triggers share mask 0x3, so there is no partial update: any pass reads all six
        // getters and writes all views.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null dataContext every local keeps its default: null title, text,
                    // lists and command, and GONE for offerButton.
                    if (dataContext != null) {
                        // read dataContext.displayGroup
                        dataContextDisplayGroupGet = dataContext.getPack();
                        // read dataContext.packs
                        dataContextPacks = dataContext.getItems();
                        // read dataContext.subGroups
                        dataContextSubGroups = dataContext.getGroups();
                        // read dataContext.moreOptionsCommand
                        dataContextMoreOptionsCommand = dataContext.getObserver();
                        // read dataContext.moreOptionsText
                        dataContextMoreOptionsText = dataContext.getPackTitle();
                        // read dataContext.moreOptionsVisible
                        dataContextMoreOptionsVisible = dataContext.isPackLoaded();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextMoreOptionsVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // The title is the display group's frontend name, or null when getPack returns
                    // null.
                    if (dataContextDisplayGroupGet != null) {
                        // read dataContext.displayGroup.getFrontendName()
                        dataContextDisplayGroupGetFrontendName = dataContextDisplayGroupGet.getFrontendName();
                    }


                    // read dataContext.moreOptionsVisible ? View.VISIBLE : View.GONE
                    dataContextMoreOptionsVisibleVisibleGone = ((dataContextMoreOptionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setText(dataContextDisplayGroupGetFrontendName);
            // Each call receives the list and layout id from the previous pass followed by the new
            // ones; on the first pass the previous values are still null and 0.
            ExtListContainer.bindItems(this.mboundView1,
                    mOldDataContextPacks,
                    mOldAndroidLayoutO2themeMultiPackPackEntry,
                    null,
                    null,
                    false,
                    dataContextPacks,
                    R.layout.o2theme_multi_pack_pack_entry,
                    null,
                    null,
                    false);
            ExtListContainer.bindItems(this.mboundView2,
                    mOldDataContextSubGroups,
                    mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry,
                    null,
                    null,
                    false,
                    dataContextSubGroups,
                    R.layout.o2theme_multi_pack_display_group_entry,
                    null,
                    null,
                    false);
            // The link is visible only when isPackLoaded returned true; its text comes from
            // getPackTitle and its command from getObserver.
            this.offerButton.setVisibility(dataContextMoreOptionsVisibleVisibleGone);
            this.offerButton.setLinkText(dataContextMoreOptionsText);
            app.ui.binding.CommandBinder.bindLinkCommand(this.offerButton, dataContextMoreOptionsCommand, null, null, null);
        }
        // Saved after the bindItems calls so those calls still receive the prior pass's values;
        // the next pass hands these over as its previous values.
        if ((dirtyFlags & 0x3L) != 0) {

                mOldDataContextPacks = dataContextPacks;
                mOldAndroidLayoutO2themeMultiPackPackEntry = R.layout.o2theme_multi_pack_pack_entry;

                mOldDataContextSubGroups = dataContextSubGroups;
                mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry = R.layout.o2theme_multi_pack_display_group_entry;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): dataContext.moreOptionsVisible is false
        flag 3 (0x8L): dataContext.moreOptionsVisible is true
    flag mapping end*/
    // previous values passed to ExtListContainer.bindItemsSource
    private java.util.List<quadalia.myo2.product.ProductDetailsViewModel> mOldDataContextPacks;
        /**
         * Layout id of the previous pass; 0 until the first bind stores the constant.
         */
        private int mOldAndroidLayoutO2themeMultiPackPackEntry;
    private java.util.List<app.packs2.PackDetailViewModel> mOldDataContextSubGroups;
        private int mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry;
}
