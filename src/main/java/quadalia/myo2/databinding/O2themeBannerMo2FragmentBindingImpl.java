/*
 * Binds the more-banner fragment layout to a BannerMo2ViewModel. The root LinearLayout's
 * visibility follows bannerShouldBeVisible, the TextView shows startpageLoyaltyBenefitHeader, and
 * the RecyclerView is handed the adapter held in bannerMo2Adapter. Setting the view model, or a
 * change in either of its two LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and redoes only the work whose mask matches.
 * The header string is not observed, so it refreshes only when the view model is set again or
 * everything is invalidated.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.banner.more_o2.BannerMo2Adapter;
import quadalia.myo2.banner.more_o2.BannerMo2ViewModel;
import quadalia.myo2.banner.more_o2.utils.BannerMo2BindingAdapter;

public class O2themeBannerMo2FragmentBindingImpl extends O2themeBannerMo2FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id lookups, mapBindings finds all three views from the layout
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public O2themeBannerMo2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the TextView and 2 for the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private O2themeBannerMo2FragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 observation slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
        );
        this.bannerMo2RecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0xc, 0xd, 0xe), so one full invalidation rewrites
            // the header, the visibility and the adapter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 belongs to this layout; any other id returns false.
        if (42 == variableId) {
            setViewModel((BannerMo2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerMo2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also part of every mask, so a new view model re-reads all three values and
            // moves both LiveData registrations onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bannerShouldBeVisible and slot 1 is bannerMo2Adapter, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerShouldBeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerMo2Adapter((MutableLiveData<BannerMo2Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerShouldBeVisible(MutableLiveData<Boolean> viewModelBannerShouldBeVisible, int fieldId) {
            switch (fieldId) {
                case 0:
                    synchronized (this) {
                            // 0x1 matches only mask 0xd, so only the root's visibility is
                            // recomputed.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            return false;
    }
    private boolean onChangeViewModelBannerMo2Adapter(MutableLiveData<BannerMo2Adapter> viewModelBannerMo2Adapter, int fieldId) {
            switch (fieldId) {
                case 0:
                    synchronized (this) {
                            // For example, when the adapter LiveData emits, 0x2 matches only mask
                            // 0xe. setBannerMo2Adapter is called again, while the header and
                            // visibility are left alone.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes that arrive during this pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        LiveData<BannerMo2Adapter> viewModelBannerMo2Adapter = null;
        int viewModelBannerShouldBeVisibleVisibility = 0;
        BannerMo2Adapter viewModelBannerMo2AdapterGetValue = null;
        LiveData<Boolean> viewModelBannerShouldBeVisible = null;
        String viewModelStartpageLoyaltyBenefitHeader = null;
        BannerMo2ViewModel viewModel = mViewModel;
        Boolean viewModelBannerShouldBeVisibleGetValue = null;

        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startpageLoyaltyBenefitHeader
                        viewModelStartpageLoyaltyBenefitHeader = viewModel.getStartpageLoyaltyBenefitHeader();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerShouldBeVisible
                        viewModelBannerShouldBeVisible = viewModel.getBannerShouldBeVisible();
                    }
                    // Re-registering moves slot 0 to the view model's current LiveData, or clears
                    // it when the view model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelBannerShouldBeVisible);
                if (viewModelBannerShouldBeVisible != null) {
                    // read viewModel.bannerShouldBeVisible.getValue()
                    viewModelBannerShouldBeVisibleGetValue = viewModelBannerShouldBeVisible.getValue();
                }
                // safeUnbox turns null into false. The layout therefore stays GONE until the
                // LiveData holds true, including while the view model is null.
                boolean safeUnboxViewModelBannerShouldBeVisibleGetValue = ViewDataBinding.safeUnbox(viewModelBannerShouldBeVisibleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelBannerShouldBeVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.bannerShouldBeVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelBannerShouldBeVisibleVisibility = ((safeUnboxViewModelBannerShouldBeVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerMo2Adapter
                        viewModelBannerMo2Adapter = viewModel.getBannerMo2Adapter();
                    }
                    // Slot 1 follows the current adapter LiveData. The adapter value is null if
                    // the view model, the LiveData or its value is null, and it is passed on as it
                    // is.
                    updateLiveDataRegistration(1, viewModelBannerMo2Adapter);
                if (viewModelBannerMo2Adapter != null) {
                    // read viewModel.bannerMo2Adapter.getValue()
                    viewModelBannerMo2AdapterGetValue = viewModelBannerMo2Adapter.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for mask 0xe, so the RecyclerView is updated by a new adapter value, a new view
            // model or a full invalidation.
            BannerMo2BindingAdapter.setBannerMo2Adapter(this.bannerMo2RecyclerView, viewModelBannerMo2AdapterGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(viewModelBannerShouldBeVisibleVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for mask 0xc only, so the header text changes only on a new view model or a
            // full invalidation.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStartpageLoyaltyBenefitHeader);
        }
    }
}
