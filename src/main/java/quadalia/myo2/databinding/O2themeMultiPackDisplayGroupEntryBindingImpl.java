/*
 * Applies a PackDetailViewModel to one display-group entry: a header, two list containers and the
 * link view found by mapBindings. Setting the model raises a dirty flag and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock, reads each value from
 * the model once and pushes it into the views. It then remembers the lists and item layouts it
 * passed, so the next bind can hand both the old and the new ones to ExtListContainer.bindItems.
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
import quadalia.myo2.product.ProductDetailsViewModel;
import app.packs2.PackDetailViewModel;

import java.util.List;

import subclasses.HeaderLayout;

/**
 * Fills one display-group entry from a PackDetailViewModel: header text, a list of packs, a list
 * of sub-groups and the "more options" link.
 */
public class O2themeMultiPackDisplayGroupEntryBindingImpl extends O2themeMultiPackDisplayGroupEntryBinding  {

    /**
     * Both are null, so mapBindings finds only the views tagged in the layout itself, with no
     * included layouts and no extra id lookups.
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
    private final HeaderLayout mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;
    @NonNull
    private final ExtListContainer mboundView2;
    // variables
    private List<ProductDetailsViewModel> mOldDataContextPacks;
    /**
     * These four fields keep the lists and layout ids given to bindItems in the last bind. They
     * start as null and 0.
     */
    private int mOldAndroidLayoutO2themeMultiPackPackEntry;
    private List<PackDetailViewModel> mOldDataContextSubGroups;
    private int mOldAndroidLayoutO2themeMultiPackSubDisplayGroupEntry;

    public O2themeMultiPackDisplayGroupEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index: 0 is the header, 1 and 2 are the list containers,
        // and 3 is the link handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeMultiPackDisplayGroupEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (velsalix.ExtTextLink) bindings[3]
            );
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.offerButton.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind before any model is set. Without a model the views start with
        // null text and a hidden link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier flags, including the
                // all-ones start value, with 0x2. That bit lies inside the 0x3 mask that
                // executeBindings checks.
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
        // Only variable id 10 is accepted, the same id setDataContext notifies. Any other id
        // changes nothing and returns false. A value of another type fails the cast with
        // ClassCastException.
        if (10 == variableId) {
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
            // The OR keeps a pending 0x2 from invalidateAll, so construction followed by a first
            // model leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setDataContext and invalidateAll ever cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setDataContext that arrives during
        // this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.product.ProductDetailsViewModel> dataContextPacks = null;
        java.lang.String dataContextMoreOptionsText = null;
        java.util.List<app.packs2.PackDetailViewModel> dataContextSubGroups = null;
        boolean dataContextMoreOptionsVisible = false;
        action.model.ObservableTrigger dataContextMoreOptionsCommand = null;
        java.lang.String dataContextDisplayGroupFrontendName = null;
        quadalia.myo2.app_datamodels.subscription.DisplayGroup dataContextDisplayGroup = null;
        // The model is read once into a local, so every value below comes from the same instance.
        app.packs2.PackDetailViewModel dataContext = mDataContext;

        // Worked case: construction gives 0x2 and setDataContext ORs in 0x1, so 0x3 & 0x3 is
        // nonzero and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null lists, text and command,
                // and false visibility. The views are then cleared and the link is hidden.
                if (dataContext != null) {
                    // read dataContext.packs
                    dataContextPacks = dataContext.getItems();
                    // read dataContext.moreOptionsText
                    dataContextMoreOptionsText = dataContext.getPackTitle();
                    // read dataContext.subGroups
                    dataContextSubGroups = dataContext.getGroups();
                    // read dataContext.moreOptionsVisible
                    dataContextMoreOptionsVisible = dataContext.isPackLoaded();
                    // read dataContext.moreOptionsCommand
                    dataContextMoreOptionsCommand = dataContext.getObserver();
                    // read dataContext.displayGroup
                    dataContextDisplayGroup = dataContext.getPack();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextMoreOptionsVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The header name is read only when getPack returns a group. Otherwise the header
                // text is set to null.
                if (dataContextDisplayGroup != null) {
                    // read dataContext.displayGroup.frontendName
                    dataContextDisplayGroupFrontendName = dataContextDisplayGroup.getFrontendName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setText(dataContextDisplayGroupFrontendName);
            // Each list is passed with the previous list and layout id next to the new ones. Packs
            // use the pack entry layout and sub-groups use the sub display group entry layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextPacks, mOldAndroidLayoutO2themeMultiPackPackEntry, null, null, false, dataContextPacks, R.layout.o2theme_multi_pack_pack_entry, null, null, false);
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextSubGroups, mOldAndroidLayoutO2themeMultiPackSubDisplayGroupEntry, null, null, false, dataContextSubGroups, R.layout.o2theme_multi_pack_sub_display_group_entry, null, null, false);
            // Example: isPackLoaded true shows the link. False, or no model, makes it GONE, so it
            // takes no space in the layout.
            this.offerButton.setVisibility(((dataContextMoreOptionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.offerButton.setLinkText(dataContextMoreOptionsText);
            // The model's ObservableTrigger, or null without a model, is given to CommandBinder as
            // the link's command.
            app.ui.binding.CommandBinder.bindLinkCommand(this.offerButton, dataContextMoreOptionsCommand, null, null, null);
        }
        // The lists are saved only after the views are bound, so the bindItems calls above saw the
        // previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            mOldDataContextPacks = dataContextPacks;
            mOldAndroidLayoutO2themeMultiPackPackEntry = R.layout.o2theme_multi_pack_pack_entry;

            mOldDataContextSubGroups = dataContextSubGroups;
            mOldAndroidLayoutO2themeMultiPackSubDisplayGroupEntry = R.layout.o2theme_multi_pack_sub_display_group_entry;

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
        flag 2 (0x4L): dataContext.moreOptionsVisible ? false : true
        flag 3 (0x8L): dataContext.moreOptionsVisible ? true : false
    flag mapping end*/
}
