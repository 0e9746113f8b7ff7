/*
 * Binds the tariff tile layout. It links the two included tile bindings found under the root,
 * shows or hides the whole tile from the view model's fragmentShouldBeVisible LiveData, and shows
 * exactly one of the prepaid and postpaid tiles based on isPrepaid. Setters and change callbacks
 * set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * drains the mask, updates only the views whose bits are set, pushes the model into both children,
 * then runs the children's own pending work.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeTariffTileFragmentBindingImpl extends O2themeTariffTileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Index 0 is the root, which includes the prepaid tile at
        // slot 1 and the postpaid tile at slot 2. The constructor reads the child bindings back
        // from those same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"o2theme_tariff_tile_fragment_prepaid", "o2theme_tariff_tile_fragment_postpaid"},
            new int[] {1, 2},
            new int[] {R.layout.o2theme_tariff_tile_fragment_prepaid,
                R.layout.o2theme_tariff_tile_fragment_postpaid});
        sViewsWithIds = null;
    }
    // each set bit marks a binding that must be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public O2themeTariffTileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a three-slot array by tag and include
        // position. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeTariffTileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids handled in onFieldChange: 0 is the postpaid
        // tile, 1 the prepaid tile, 2 the visibility LiveData.
        super(bindingComponent, root, 3
            , (quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding) bindings[2]
            , (quadalia.myo2.databinding.O2themeTariffTileFragmentPrepaidBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find this view, and it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        // Marks both included bindings as contained by this one, so their work runs from here
        // through the executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.postpaidTariffTile);
        setContainedBinding(this.prepaidTariffTile);
        setRootTag(root);
        // Starts fully dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value is replaced by the
                // invalidate-all bit alone. Bit map: 0x1 postpaid tile, 0x2 prepaid tile, 0x4
                // visibility LiveData, 0x8 view model, 0x10 everything.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because hasPendingBindings and executeBindings both
        // consult them.
        prepaidTariffTile.invalidateAll();
        postpaidTariffTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in either child below, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (prepaidTariffTile.hasPendingBindings()) {
            return true;
        }
        if (postpaidTariffTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is recognised. Any other id returns false so the caller knows
        // nothing was applied. A value of the wrong type fails the cast with ClassCastException.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.TariffTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.mibevo.elements.TariffTileViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x1c and 0x18, so a new model re-runs the root visibility
            // and the tile selection.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observations follow the same
        // lifecycle as this binding.
        prepaidTariffTile.setLifecycleOwner(lifecycleOwner);
        postpaidTariffTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostpaidTariffTile((quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding) object, fieldId);
            case 1 :
                return onChangePrepaidTariffTile((quadalia.myo2.databinding.O2themeTariffTileFragmentPrepaidBinding) object, fieldId);
            case 2 :
                // Slot 2 is only ever registered with the fragmentShouldBeVisible LiveData in
                // executeBindings, and this cast depends on that.
                return onChangeViewModelFragmentShouldBeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostpaidTariffTile(quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBinding PostpaidTariffTile, int fieldId) {
        // Only field id 0 from the child marks it dirty. Other ids return false and leave the mask
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepaidTariffTile(quadalia.myo2.databinding.O2themeTariffTileFragmentPrepaidBinding PrepaidTariffTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFragmentShouldBeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFragmentShouldBeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFragmentShouldBeVisibleGet = null;
        quadalia.myo2.mibevo.elements.TariffTileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFragmentShouldBeVisible = null;
        int viewModelIsPrepaidViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelFragmentShouldBeVisibleGet = false;
        boolean viewModelIsPrepaid = false;
        int viewModelFragmentShouldBeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsPrepaidViewGONEViewVISIBLE = 0;

        // Mask 0x1c covers the LiveData value, a new model and invalidate-all. A change to either
        // child alone (0x1 or 0x2) skips every view update here and only reaches the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1cL) != 0) {


                // isPrepaid is a plain getter with no observer, so it is re-read only when the
                // model changed or everything was invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrepaid
                        viewModelIsPrepaid = viewModel.isPrepaid();
                    }
                    if (viewModelIsPrepaid) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.fragmentShouldBeVisible
                    viewModelFragmentShouldBeVisible = viewModel.getFragmentShouldBeVisible();
                }
                // Registering on every pass makes the binding observe whichever LiveData the
                // current model holds. A null model passes null, which drops the old observation.
                updateLiveDataRegistration(2, viewModelFragmentShouldBeVisible);


                // safeUnbox turns a null value into false, so a missing model, a missing LiveData
                // or an unset value all hide the tile.
                if (viewModelFragmentShouldBeVisible != null) {
                    // read viewModel.fragmentShouldBeVisible.value
                    viewModelFragmentShouldBeVisibleGet = viewModelFragmentShouldBeVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.value)
                safeUnboxViewModelFragmentShouldBeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentShouldBeVisibleGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelFragmentShouldBeVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.value) ? View.VISIBLE : View.GONE
                viewModelFragmentShouldBeVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelFragmentShouldBeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two results are always opposite, so exactly one tile is VISIBLE. isPrepaid true
        // shows prepaid, and false, including the null-model case, shows postpaid.
        if ((dirtyFlags & 0x18L) != 0) {

                // read !viewModel.isPrepaid ? View.VISIBLE : View.GONE
                viewModelIsPrepaidViewVISIBLEViewGONE = ((viewModelIsPrepaid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isPrepaid ? View.VISIBLE : View.GONE
                viewModelIsPrepaidViewGONEViewVISIBLE = ((viewModelIsPrepaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the LiveData posts false, so only 0x4 is set. 0x4 & 0x1c is nonzero, so the
        // root goes GONE. 0x4 & 0x18 is zero, so both tiles keep their model and visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setVisibility((java.lang.Integer) viewModelFragmentShouldBeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both children receive the same model, including the hidden one.
            this.postpaidTariffTile.setViewModel(viewModel);
            this.postpaidTariffTile.getRoot().setVisibility(viewModelIsPrepaidViewVISIBLEViewGONE);
            this.prepaidTariffTile.setViewModel(viewModel);
            this.prepaidTariffTile.getRoot().setVisibility(viewModelIsPrepaidViewGONEViewVISIBLE);
        }
        // Runs the children's pending bindings synchronously right after their model was set, so
        // they update in this same pass.
        executeBindingsOn(prepaidTariffTile);
        executeBindingsOn(postpaidTariffTile);
    }
}
