/*
 * Drives the banner item's views from its data. The item's loading LiveData shows or hides the
 * busy layer, its loadFailed LiveData hides the whole item when true, its imageDrawable fills the
 * image view, and the parent view model supplies the click and close commands. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies those
 * bits and updates only the views whose inputs changed. Every read and write of mDirtyFlags
 * outside the constructor happens under the object's lock.
 */
package quadalia.myo2.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;

public class O2themeBannerMo2ItemBindingImpl extends O2themeBannerMo2ItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 loading changed, 0x2 item set or wholly changed, 0x4 item field 21 or
     * image changed, 0x8 loadFailed changed, 0x10 parent set, 0x20 full refresh. The initial -1
     * marks everything dirty until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public O2themeBannerMo2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Slots 0 and 1 stay private here, and slots 2 to 4 become the
        // public fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeBannerMo2ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are used: 0 loading, 1 the item itself, 2 imageDrawable and 3
        // loadFailed, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first full pass.
        this.bannerBusyLayer.setTag(null);
        this.bannerClick.setTag(null);
        this.bannerClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full refresh
                // recomputes all four view updates.
                mDirtyFlags = 0x20L;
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
        // Ids 29 and 10 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (29 == variableId) {
            setParentDataContext((quadalia.myo2.banner.more_o2.BannerMo2ViewModel) variable);
        }
        else if (10 == variableId) {
            setDataContext((quadalia.myo2.banner.more_o2.BannerMo2Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.banner.more_o2.BannerMo2ViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDataContext(@Nullable quadalia.myo2.banner.more_o2.BannerMo2Item DataContext) {
        // Registering the new item in slot 1 routes its property-change callbacks to
        // onChangeDataContext. Setting 0x2 then re-runs every block that depends on the item.
        updateRegistration(1, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is stale and needs a rebind; false
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContext((quadalia.myo2.banner.more_o2.BannerMo2Item) object, fieldId);
            case 2 :
                return onChangeDataContextImageDrawable((LiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeDataContextLoadFailed((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextLoading(LiveData<Boolean> DataContextLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContext(quadalia.myo2.banner.more_o2.BannerMo2Item DataContext, int fieldId) {
        // fieldId 0 sets 0x2 and rereads everything tied to the item. fieldId 21 sets only 0x4,
        // the bit shared with image changes, so just the drawable is fetched again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextImageDrawable(LiveData<Drawable> DataContextImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLoadFailed(MediatorLiveData<Boolean> DataContextLoadFailed, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item or a LiveData is null. safeUnbox also turns a null
        // Boolean into false, so with no item the busy layer is GONE and the root is VISIBLE.
        int dataContextLoadingBooleanValueDataContextLoadingViewVISIBLEViewGONE = 0;
        int dataContextLoadFailedBooleanValueDataContextLoadFailedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable dataContextImageDrawableGetValue = null;
        quadalia.myo2.arch.view.command.Command dataContextBannerRemoveGet = null;
        quadalia.myo2.banner.more_o2.BannerMo2Item dataContext = mDataContext;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dataContextImageDrawable = null;
        quadalia.myo2.banner.more_o2.BannerMo2ViewModel parentDataContext = mParentDataContext;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextLoading = null;
        boolean dataContextLoadingBooleanValue = false;
        quadalia.myo2.arch.view.command.Command dataContextBannerClickGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataContextLoadFailed = null;
        boolean dataContextLoadFailedBooleanValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: loading emits true, so mDirtyFlags becomes 0x1. 0x1 & 0x23 is nonzero,
                // the value unboxes to true and the busy layer becomes VISIBLE. 0x1 matches none
                // of 0x26, 0x2a or 0x32, so no other view is touched.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (dataContext != null) {
                            // read dataContext.loading
                            dataContextLoading = dataContext.getLoading();
                        }
                        // Registering again on each pass keeps slot 0 following whatever LiveData
                        // the current item returns, including null when no item is set.
                        updateLiveDataRegistration(0, dataContextLoading);

                        if (dataContextLoading != null) {
                            // read dataContext.loading.getValue()
                            dataContextLoadingBooleanValue = ViewDataBinding.safeUnbox(dataContextLoading.getValue());
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(dataContextLoadingBooleanValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read dataContext.loading.getValue() ? View.VISIBLE : View.GONE
                        dataContextLoadingBooleanValueDataContextLoadingViewVISIBLEViewGONE = ((dataContextLoadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // This block also runs on 0x4, so an item field-21 change fetches the drawable
                // again even when the LiveData itself sent no notification.
                if ((dirtyFlags & 0x26L) != 0) {
                        if (dataContext != null) {
                            // read dataContext.imageDrawable
                            dataContextImageDrawable = dataContext.getImageDrawable();
                        }
                        updateLiveDataRegistration(2, dataContextImageDrawable);


                        if (dataContextImageDrawable != null) {
                            // read dataContext.imageDrawable.getValue()
                            dataContextImageDrawableGetValue = dataContextImageDrawable.getValue();
                        }
                }
                // The mapping is inverted: a true loadFailed hides the whole item by setting the
                // root to GONE, while false or null shows it.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.loadFailed
                            dataContextLoadFailed = dataContext.getLoadFailed();
                        }
                        updateLiveDataRegistration(3, dataContextLoadFailed);

                        if (dataContextLoadFailed != null) {
                            // read dataContext.loadFailed.getValue()
                            dataContextLoadFailedBooleanValue = ViewDataBinding.safeUnbox(dataContextLoadFailed.getValue());
                        }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(dataContextLoadFailedBooleanValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read dataContext.loadFailed.getValue() ? View.GONE : View.VISIBLE
                        dataContextLoadFailedBooleanValueDataContextLoadFailedViewGONEViewVISIBLE = ((dataContextLoadFailedBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The commands depend on 0x2 as well as the parent bit, because the item is passed along
        // with each command and must be refreshed when it changes.
        if ((dirtyFlags & 0x32L) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.bannerRemove
                    dataContextBannerRemoveGet = parentDataContext.getBannerRemove();
                    // read parentDataContext.bannerClick
                    dataContextBannerClickGet = parentDataContext.getBannerClick();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.bannerBusyLayer.setVisibility(dataContextLoadingBooleanValueDataContextLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Both views receive the current item as the command argument. With no parent set,
                // both commands passed here are null.
                ButtonAdapter.setCommand(this.bannerClick, dataContextBannerClickGet, dataContext, null, null);
                ButtonAdapter.setCommand(this.bannerClose, dataContextBannerRemoveGet, dataContext, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                this.mboundView0.setVisibility(dataContextLoadFailedBooleanValueDataContextLoadFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // A null LiveData or a null value passes null as the drawable to the image view.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataContextImageDrawableGetValue);
        }
    }
}
