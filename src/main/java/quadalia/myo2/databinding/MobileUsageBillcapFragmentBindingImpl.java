/*
 * Binds the billcap usage layout to a MobileUsageBillcapViewModel. Five TextViews show Spanned
 * texts from the view model's LiveData properties, and the root LinearLayout is shown or hidden by
 * its fragmentShouldBeVisible flag. All changes reach the views through one shared bit set,
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the same lock,
 * rereads only the properties whose bits are set, and pushes those values into the views. Each
 * LiveData is observed in its own local field slot, numbered 0 to 5 in the same order as the low
 * flag bits.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class MobileUsageBillcapFragmentBindingImpl extends MobileUsageBillcapFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view that is found by id rather than by binding tag to its slot in the bindings
        // array; only the divider is listed, and it goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_divider, 6);
    }
    /**
     * The fields mboundView0 to mboundView5 are the views from bindings slots 0 to 5; they are
     * final and assigned once, in the private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MobileUsageBillcapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots: 0 to 5 for the
        // tagged views and 6 for the divider listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MobileUsageBillcapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each LiveData slot used with
        // updateLiveDataRegistration; slot 6, the divider, is handed to the superclass constructor
        // as its TextView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit, so every view gets a value even
        // before a view model is set; with no view model the texts become null and the root is set
        // to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 0x80 is inside every mask
                // that executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this one bit
                // forces every property to be reread and every view to be set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the bits, and true again
            // after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing. For id 42, an object of another type throws
        // ClassCastException at the cast.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also part of every executeBindings mask. A new view model, or null,
            // therefore makes all six LiveData be fetched again and their slots re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change callbacks on this binding about id 42; the views themselves change
        // only later, in executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData,
        // so each case maps a slot to the flag bit of the same number; an unknown slot returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillcapBandwidthUnit((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelBillcapBandwidth((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelBillcapVolumeUnit((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelBillcapTitle((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelBillcapVolume((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelFragmentShouldBeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other fieldId returns false and leaves
     * the flags as they are. The five helpers below follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelBillcapBandwidthUnit(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBillcapBandwidthUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillcapBandwidth(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBillcapBandwidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillcapVolumeUnit(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBillcapVolumeUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillcapTitle(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBillcapTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillcapVolume(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBillcapVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested through mask 0xe0, so a change here recomputes only the root's
     * visibility.
     */
    private boolean onChangeViewModelFragmentShouldBeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFragmentShouldBeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while the views are being set raises fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every property in this pass comes from the
        // same instance.
        quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel viewModel = mViewModel;
        android.text.Spanned ViewModelBillcapTitle = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelBillcapBandwidth = null;
        android.text.Spanned ViewModelBillcapBandwidthViewModelBillcapBandwidthGetValue1 = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelBillcapVolume = null;
        java.lang.Boolean ViewModelFragmentShouldBeVisible2 = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelBillcapBandwidthUnit = null;
        android.text.Spanned ViewModelBillcapBandwidthUnitViewModelBillcapBandwidthUnitGetValue = null;
        android.text.Spanned ViewModelBillcapVolumeViewModelBillcapVolumeGetValue1 = null;
        android.text.Spanned ViewModelBillcapVolumeUnitViewModelBillcapVolumeUnit = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelBillcapVolumeUnit = null;
        int ViewModelFragmentShouldBeVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFragmentShouldBeVisible1 = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelBillcapTitle1 = null;

        // 0xff covers bits 0 to 7. If none of them is set, no property is read, and every later
        // mask test also fails, leaving the views as they were.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the bandwidth-unit bit plus the view-model and invalidate-all bits. For
            // example, a bandwidth-unit change sets 0x1: 0x1 & 0xc1 = 0x1, so this block runs,
            // while 0x1 & 0xc2 = 0 skips the bandwidth block. Only mboundView4 is then written.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel.billcapBandwidthUnit
                    ViewModelBillcapBandwidthUnit = (viewModel != null) ? viewModel.getBillcapBandwidthUnit() : null;
                    // Observes this LiveData in slot 0 and replaces whatever the slot watched
                    // before; a null LiveData empties the slot.
                    updateLiveDataRegistration(0, ViewModelBillcapBandwidthUnit);


                    // A missing view model, LiveData or value leaves the text null, and setText
                    // then shows no text.
                    if (ViewModelBillcapBandwidthUnit != null) {
                        // read ViewModel.billcapBandwidthUnit.getValue()
                        ViewModelBillcapBandwidthUnitViewModelBillcapBandwidthUnitGetValue = ViewModelBillcapBandwidthUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read ViewModel.billcapBandwidth
                    ViewModelBillcapBandwidth = (viewModel != null) ? viewModel.getBillcapBandwidth() : null;
                    updateLiveDataRegistration(1, ViewModelBillcapBandwidth);


                    if (ViewModelBillcapBandwidth != null) {
                        // read ViewModel.billcapBandwidth.getValue()
                        ViewModelBillcapBandwidthViewModelBillcapBandwidthGetValue1 = ViewModelBillcapBandwidth.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.billcapVolumeUnit
                    ViewModelBillcapVolumeUnit = (viewModel != null) ? viewModel.getBillcapVolumeUnit() : null;
                    updateLiveDataRegistration(2, ViewModelBillcapVolumeUnit);


                    if (ViewModelBillcapVolumeUnit != null) {
                        // read ViewModel.billcapVolumeUnit.getValue()
                        ViewModelBillcapVolumeUnitViewModelBillcapVolumeUnit = ViewModelBillcapVolumeUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read ViewModel.billcapTitle
                    ViewModelBillcapTitle1 = (viewModel != null) ? viewModel.getBillcapTitle() : null;
                    updateLiveDataRegistration(3, ViewModelBillcapTitle1);


                    if (ViewModelBillcapTitle1 != null) {
                        // read ViewModel.billcapTitle.getValue()
                        ViewModelBillcapTitle = ViewModelBillcapTitle1.getValue();
                    }
            }
            // Bit 0x10 (billcapVolume) feeds mboundView1, so the text views are not filled in slot
            // order; the setText calls below give the pairing.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read ViewModel.billcapVolume
                    ViewModelBillcapVolume = (viewModel != null) ? viewModel.getBillcapVolume() : null;
                    updateLiveDataRegistration(4, ViewModelBillcapVolume);


                    if (ViewModelBillcapVolume != null) {
                        // read ViewModel.billcapVolume.getValue()
                        ViewModelBillcapVolumeViewModelBillcapVolumeGetValue1 = ViewModelBillcapVolume.getValue();
                    }
            }
            // Mask 0xe0 combines the visibility bit 0x20 with the view-model and invalidate-all
            // bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read ViewModel.fragmentShouldBeVisible
                    ViewModelFragmentShouldBeVisible1 = (viewModel != null) ? viewModel.getFragmentShouldBeVisible() : null;
                    updateLiveDataRegistration(5, ViewModelFragmentShouldBeVisible1);


                    if (ViewModelFragmentShouldBeVisible1 != null) {
                        // read ViewModel.fragmentShouldBeVisible.getValue()
                        ViewModelFragmentShouldBeVisible2 = ViewModelFragmentShouldBeVisible1.getValue();
                    }

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible = false;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.fragmentShouldBeVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFragmentShouldBeVisible2);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.fragmentShouldBeVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelFragmentShouldBeVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only under the same mask as the block that read its value, so a
        // local left null because its block was skipped is never written to a view.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setVisibility(ViewModelFragmentShouldBeVisible);
        }
        // mboundView1 gets billcapVolume, mboundView2 billcapVolumeUnit, mboundView3
        // billcapBandwidth, mboundView4 billcapBandwidthUnit and mboundView5 billcapTitle.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelBillcapVolumeViewModelBillcapVolumeGetValue1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelBillcapVolumeUnitViewModelBillcapVolumeUnit);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelBillcapBandwidthViewModelBillcapBandwidthGetValue1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelBillcapBandwidthUnitViewModelBillcapBandwidthUnitGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelBillcapTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass runs. executeBindings tests bits 0 to 7 of the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.billcapBandwidthUnit
        flag 1 (0x2L): viewModel.billcapBandwidth
        flag 2 (0x4L): viewModel.billcapVolumeUnit
        flag 3 (0x8L): viewModel.billcapTitle
        flag 4 (0x10L): viewModel.billcapVolume
        flag 5 (0x20L): viewModel.fragmentShouldBeVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.fragmentShouldBeVisible is false, View.GONE
        flag 9 (0x200L): viewModel.fragmentShouldBeVisible is true, View.VISIBLE
    flag mapping end*/
}
