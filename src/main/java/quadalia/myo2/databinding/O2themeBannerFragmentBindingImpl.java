/*
 * Concrete binding for the banner fragment. It keeps a bit set of dirty flags and, on each rebind,
 * pushes the view model's banner adapter into the RecyclerView and its visibility flag into the
 * root LinearLayout. Setting the view model, invalidating, or a whole-value change in one of the
 * two observed LiveData fields sets bits under the object's lock. executeBindings then copies and
 * clears those bits, re-registers observers on the current LiveData objects, reads their values
 * and updates only the views whose masks match. The mapping block at the end lists what each bit
 * means.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeBannerFragmentBindingImpl extends O2themeBannerFragmentBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra views indexed
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings collects 2 tagged views: index 0 is the root LinearLayout and index 1 is the
     * RecyclerView.
     */
    public O2themeBannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeBannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.bannerRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return it.
        setRootTag(root);
        // Sets every input bit so the first rebind fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. It is assigned, not OR'd, but it lies inside both
                // masks 0xd and 0xe, so both views are refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id that this method maps to setViewModel, and the same id is passed to
        // notifyPropertyChanged below.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows that variable does not belong to
            // this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.banner.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both the adapter and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable property are told first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the adapter LiveData and 1 is the visibility LiveData, matching the ids
        // passed to updateLiveDataRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerAdapter((androidx.lifecycle.MutableLiveData<quadalia.myo2.banner.BannerAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerShouldBeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerAdapter(androidx.lifecycle.MutableLiveData<quadalia.myo2.banner.BannerAdapter> ViewModelBannerAdapter, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false and triggers nothing.
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerShouldBeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBannerShouldBeVisible, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.banner.BannerAdapter bannerAdapterBannerViewModelGetValue = null;
        quadalia.myo2.banner.BannerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<quadalia.myo2.banner.BannerAdapter> bannerAdapter = null;
        java.lang.Boolean bannerShouldBeVisibleBannerViewModelGetValue = null;
        int viewModelBannerShouldBeVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bannerShouldBeVisible = null;
        java.lang.Boolean bannerShouldBeVisibleBannerViewModelGet = null;

        // 0xf covers bits 0 to 3, the four input flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is adapter 0x1, viewModel 0x4 and invalidateAll 0x8. After setViewModel the
            // flags are 0x4, and 0x4 & 0xd is nonzero, so the adapter is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.bannerAdapter
                    bannerAdapter = viewModel != null ? viewModel.getBannerAdapter() : null;
                    // Registration runs even for null, which drops the observer on the old
                    // LiveData and observes the new one as local field 0.
                    updateLiveDataRegistration(0, bannerAdapter);


                    if (bannerAdapter != null) {
                        // read viewModel.bannerAdapter.getValue()
                        bannerAdapterBannerViewModelGetValue = bannerAdapter.getValue();
                    }
            }
            // 0xe is visibility 0x2, viewModel and invalidateAll, so a change only in the adapter
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.bannerShouldBeVisible
                    bannerShouldBeVisible = viewModel != null ? viewModel.getBannerShouldBeVisible() : null;
                    updateLiveDataRegistration(1, bannerShouldBeVisible);


                    if (bannerShouldBeVisible != null) {
                        // read viewModel.bannerShouldBeVisible.getValue()
                        bannerShouldBeVisibleBannerViewModelGet = bannerShouldBeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerShouldBeVisible.getValue())
                    bannerShouldBeVisibleBannerViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bannerShouldBeVisibleBannerViewModelGet);
                // Bits 0x10 and 0x20 only record which branch of the ternary was taken; they lie
                // outside 0xd and 0xe, so nothing later in this method reads them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(bannerShouldBeVisibleBannerViewModelGetValue)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerShouldBeVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBannerShouldBeVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(bannerShouldBeVisibleBannerViewModelGetValue)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the model, the LiveData or its content is null, and it is
            // handed to BannerBindingAdapter as it is.
            quadalia.myo2.banner.utils.BannerBindingAdapter.setBannerAdapter(this.bannerRecyclerView, bannerAdapterBannerViewModelGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null LiveData or null value unboxes to false, which makes the whole root GONE.
            this.mboundView0.setVisibility(viewModelBannerShouldBeVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerAdapter
        flag 1 (0x2L): viewModel.bannerShouldBeVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.bannerShouldBeVisible.getValue()?visible:gone
        flag 5 (0x20L): viewModel.bannerShouldBeVisible.getValue()?visible:gone
    flag mapping end*/
}
