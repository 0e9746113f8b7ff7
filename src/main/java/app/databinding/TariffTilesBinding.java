/*
 * Shows a group of three included tile layouts and decides which of them are visible from a usage
 * element's LiveData flags. The outer binding holds the view model, hands it to each included
 * binding, and then runs their bindings in the same pass, so the group refreshes together.
 * Observers for the loaded, VVL and countdown flags set bits in a shared dirty mask, and
 * executeBindings takes and clears that mask, recomputes the affected visibilities and writes only
 * those views. Lifecycle owner, invalidation and pending-work checks are passed down to the
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;
import quadalia.myo2.mibevo.elements.UsageElementFragment;

public class TariffTilesBinding extends MultiPanelBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2 and 4 follow the three included bindings, 8, 16 and 32 the loaded, VVL and
     * countdown flags, 64 a new view model and 128 a full invalidation. Larger bits only appear in
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    static {
        // Four slots for mapped views: the root at index 0 includes three layouts, which land at
        // indexes 1, 2 and 3 of the mapped array in the order their names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"o2theme_tariff_tile_fragment_prepaid", "o2theme_tariff_tile_fragment_postpaid", "o2theme_tariff_countdown_title_fragment"},
                new int[] {1,2,3} ,
                new int[]{LayoutIds.o2theme_tariff_tile_fragment_prepaid, LayoutIds.o2theme_tariff_tile_fragment_postpaid, LayoutIds.o2theme_tariff_countdown_title_fragment});

        sViewsWithIds = null;
    }

    public TariffTilesBinding(DataBindingComponent dataBindingComponent, View view){
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TariffTilesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects){
        // 6 is the local field count, matching cases 0 to 5. Judging by the types cast in
        // onFieldChange, objects[3] becomes mboundView4, objects[2] mboundView1 and objects[1]
        // mboundView3.
        super(dataBindingComponent, view, 6, (UsageItemBinding) objects[3], (ButtonGroupBaseBinding) objects[2], (UsageElementBinding4) objects[1]);
        mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag(null);
        // Marks the included bindings as contained, so their rebind requests go to this binding
        // and they run when this one executes them.
        setContainedBinding(mboundView4);
        setContainedBinding(mboundView1);
        setContainedBinding(mboundView3);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelLoaded(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 8L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        // Also true when only an included binding has pending work, so anything waiting on this
        // binding waits for its children as well.
        if(mboundView3.hasPendingBindings()){
            return true;
        }
        if(mboundView1.hasPendingBindings()){
            return true;
        }
        if(mboundView4.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Replaces any pending bits with 128, which every flag mask in executeBindings
            // includes, and invalidates the three included bindings too.
            mDirtyFlags = 128L;
        }
        mboundView3.invalidateAll();
        mboundView1.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId){
            case 0:
                return onChangeMboundView1((ButtonGroupBaseBinding) object, fieldId);
            case 1:
                return onChangeMboundView4((UsageItemBinding) object, fieldId);
            case 2:
                return onChangeMboundView3((UsageElementBinding4) object, fieldId);
            case 3:
                return onChangeViewModelLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelVvlShown((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCountdownVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the LiveData observers of the included bindings follow the
        // same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean _boolean = false;
        // Variable id 42 is the only one accepted, and the fragment itself serves as the view
        // model.
        if(42 == variableId){
            setViewModel((UsageElementFragment) object);
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeMboundView4(UsageItemBinding usageItemBinding, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 2L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeMboundView1(ButtonGroupBaseBinding buttonGroupBaseBinding, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 1L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeMboundView3(UsageElementBinding4 usageElementBinding, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 4L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelCountdownVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 32L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0L;
        synchronized (this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UsageElementFragment viewModel = this.viewModel;
        int rootVisibility;
        boolean vvlShown;
        boolean countdownVisible;
        // 248 = 128 + 64 + 32 + 16 + 8, the three flag bits plus the view-model and invalidation
        // bits.
        if((dirtyFlags & 248L) != 0){
            if((dirtyFlags & 200L) != 0){
                LiveData<Boolean> loadedLiveData = null;
                if(viewModel != null){
                    loadedLiveData = viewModel.getLoaded();
                }
                updateLiveDataRegistration(3, loadedLiveData);
                // A missing LiveData or a null value counts as not loaded and hides the whole root
                // (8, View.GONE).
                boolean loaded = ViewDataBinding.safeUnbox(loadedLiveData != null ? loadedLiveData.getValue() : null);
                if((dirtyFlags & 200L) != 0){
                    if(loaded){
                        dirtyFlags = 8192L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 4096L | dirtyFlags;
                    }
                }
                if(!loaded){
                    rootVisibility = 8;
                }
                else{
                    rootVisibility = 0;
                }
            }
            else{
                rootVisibility = 0;
            }
            if((dirtyFlags & 208L) != 0){
                LiveData<Boolean> vvlShownLiveData = null;
                if(viewModel != null){
                    vvlShownLiveData = viewModel.getVvlShown();
                }
                updateLiveDataRegistration(4, vvlShownLiveData);
                vvlShown = ViewDataBinding.safeUnbox(vvlShownLiveData != null ? vvlShownLiveData.getValue() : null);
                if((dirtyFlags & 208L) != 0){
                    if(vvlShown){
                        dirtyFlags = 524288L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 262144L | dirtyFlags;
                    }
                }
            }
            else{
                vvlShown = false;
            }
            if((dirtyFlags & 224L) != 0){
                LiveData<Boolean> countdownVisibleLiveData = null;
                if(viewModel != null){
                    countdownVisibleLiveData = viewModel.getCountdownVisible();
                }
                updateLiveDataRegistration(5, countdownVisibleLiveData);
                countdownVisible = ViewDataBinding.safeUnbox(countdownVisibleLiveData != null ? countdownVisibleLiveData.getValue() : null);
                if((dirtyFlags & 224L) != 0){
                    if(countdownVisible){
                        dirtyFlags = 131072L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 65536L | dirtyFlags;
                    }
                }
            }
            else{
                countdownVisible = false;
            }
        }
        else{
            rootVisibility = 0;
            countdownVisible = false;
            vvlShown = false;
        }
        boolean prepaidStub;
        // 655360 = 524288 + 131072, the VVL-shown and countdown-visible bits, so isPrepaidStub is
        // asked only when one of them is true; otherwise the stub counts as false.
        if((dirtyFlags & 655360L) != 0 && viewModel != null){
            prepaidStub = viewModel.isPrepaidStub();
        }
        else{
            prepaidStub = false;
        }
        int countdownTitleVisibility;
        if((dirtyFlags & 224L) != 0){
            boolean countdownShown;
            if(countdownVisible){
                // The title shows only when the countdown is visible and the fragment is a prepaid
                // stub; e.g. countdown true and stub false gives 8 (gone).
                countdownShown = prepaidStub;
            }
            else{
                countdownShown = false;
            }
            if((dirtyFlags & 224L) != 0){
                if(countdownShown){
                    dirtyFlags = 512L | dirtyFlags;
                }
                else{
                    dirtyFlags = 256L | dirtyFlags;
                }
            }
            if(!countdownShown){
                countdownTitleVisibility = 8;
            }
            else{
                countdownTitleVisibility = 0;
            }
        }
        else{
            countdownTitleVisibility = 0;
        }
        int prepaidTileVisibility;
        int postpaidTileVisibility;
        if((dirtyFlags & 208L) != 0){
            // The stub flag only counts while the VVL is shown.
            if(!vvlShown){
                prepaidStub = false;
            }
            if((dirtyFlags & 208L) != 0){
                if(prepaidStub){
                    dirtyFlags = 34816L | dirtyFlags;
                }
                else{
                    dirtyFlags = 17408L | dirtyFlags;
                }
            }
            // Exactly one tile is visible: vvlShown true with stub true gives prepaid 8 and
            // postpaid 0, while either one false gives prepaid 0 and postpaid 8.
            prepaidTileVisibility = prepaidStub ? 8 : 0;
            postpaidTileVisibility = prepaidStub ? 0 : 8;
        }
        else{
            prepaidTileVisibility = 0;
            postpaidTileVisibility = 0;
        }
        if((dirtyFlags & 200L) != 0){
            mboundView0.setVisibility(rootVisibility);
        }
        if((dirtyFlags & 224L) != 0){
            mboundView4.getRoot().setVisibility(countdownTitleVisibility);
        }
        // The view model is handed to the includes only on 64 or 128, that is, after setViewModel
        // or invalidateAll.
        if((dirtyFlags & 192L) != 0){
            mboundView4.setUsageViewModel(viewModel);
            mboundView1.setViewModel(viewModel);
            mboundView3.setElement(viewModel);
        }
        if((dirtyFlags & 208L) != 0){
            mboundView1.getRoot().setVisibility(postpaidTileVisibility);
            mboundView3.getRoot().setVisibility(prepaidTileVisibility);
        }
        // Runs every time, so the included bindings apply their pending work, including a view
        // model just passed to them, in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

    public final boolean onChangeViewModelVvlShown(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 16L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public void setViewModel(UsageElementFragment viewModel){
        // The field is stored before bit 64 is set, so the requested rebind reads the new
        // fragment.
        this.viewModel = viewModel;
        synchronized (this){
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
