/*
 * Binds a provider-picking screen's view model to two list containers. One shows the view model's
 * topProvider list and the other its normalProvider list, with each row inflated from the provider
 * selection item layout. Setting the view model, or either LiveData emitting, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the lists they cover. Each list pass gives ExtListContainer.bindItems the
 * previous list, layout and view model along with the new ones, then stores the new ones as the
 * next pass's previous values.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel;

public class O2themeMobilePrideLinProviderSelectionBindingImpl extends O2themeMobilePrideLinProviderSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings gets null
        // for both tables and collects only the four bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView2;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView3;

    // old value fields
    private MobilePrideLinSelectProviderActivityViewModel mOldViewModel;
    /**
     * These hold values from the last pass and go back to bindItems as its "old" side. They are
     * null and 0 before the first bind. mOldViewModel is shared by both lists and holds whichever
     * view model was stored last.
     */
    private java.util.List<ProviderModel> mOldViewModelTopProviderGetValue;
    /**
     * Both lists store the same item layout id here, so this one field serves both.
     */
    private int mOldAndroidLayoutO2themeMobilePrideLinProviderSelectionItem;
    private java.util.List<ProviderModel> mOldViewModelNormalProviderGetValue;

    public O2themeMobilePrideLinProviderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 views, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeMobilePrideLinProviderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // A local field count of 2 reserves two LiveData observer slots: slot 0 for normalProvider
        // and slot 1 for topProvider, matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.ExtLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request so the first pass fills both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is the full-rebind bit, and both masks
                // tested in executeBindings (0xd and 0xe) include it, so both lists are refreshed.
                mDirtyFlags = 0x8L;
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
        // 42 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (42 == variableId) {
            setViewModel((MobilePrideLinSelectProviderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobilePrideLinSelectProviderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData and rebinds both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // normalProvider and 1 is topProvider. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNormalProvider((androidx.lifecycle.LiveData<java.util.List<ProviderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelTopProvider((androidx.lifecycle.LiveData<java.util.List<ProviderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNormalProvider(androidx.lifecycle.LiveData<java.util.List<ProviderModel>> ViewModelNormalProvider, int fieldId) {
        // Only field id 0 marks the list dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopProvider(androidx.lifecycle.LiveData<java.util.List<ProviderModel>> ViewModelTopProvider, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear happen under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ProviderModel> viewModelNormalProviderGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ProviderModel>> viewModelNormalProvider = null;
        MobilePrideLinSelectProviderActivityViewModel viewModel = mViewModel;
        java.util.List<ProviderModel> viewModelTopProviderGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ProviderModel>> viewModelTopProvider = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the normalProvider, viewModel and full-rebind bits. For example, if
            // topProvider emits, only 0x2 is set; 0x2 & 0xd is 0, so this block and the normal
            // list rebind are skipped and only the 0xe branches run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.normalProvider
                    viewModelNormalProvider = viewModel.getNormalProvider();
                }
                // Registration runs every pass, even with a null LiveData, so slot 0 follows
                // whatever the current view model returns.
                updateLiveDataRegistration(0, viewModelNormalProvider);


                // With no view model or no LiveData, the list stays null and bindItems receives
                // null as the new items.
                if (viewModelNormalProvider != null) {
                    // read viewModel.normalProvider.getValue()
                    viewModelNormalProviderGetValue = viewModelNormalProvider.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topProvider
                    viewModelTopProvider = viewModel.getTopProvider();
                }
                updateLiveDataRegistration(1, viewModelTopProvider);


                if (viewModelTopProvider != null) {
                    // read viewModel.topProvider.getValue()
                    viewModelTopProviderGetValue = viewModelTopProvider.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 shows topProvider and mboundView3 shows normalProvider. Both use the
            // same item layout, and the view model is passed alongside each old and new list.
            ExtListContainer.bindItems(this.mboundView2, mOldViewModelTopProviderGetValue, mOldAndroidLayoutO2themeMobilePrideLinProviderSelectionItem, null,
                    mOldViewModel, false, viewModelTopProviderGetValue, R.layout.o2theme_mobile_number_porting_provider_selection_item, null,
                    viewModel, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ExtListContainer.bindItems(this.mboundView3, mOldViewModelNormalProviderGetValue, mOldAndroidLayoutO2themeMobilePrideLinProviderSelectionItem, null,
                    mOldViewModel, false, viewModelNormalProviderGetValue, R.layout.o2theme_mobile_number_porting_provider_selection_item, null,
                    viewModel, false);
        }
        // Old values are stored only after both bindItems calls, so each call compares against the
        // previous pass rather than the current one.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mOldViewModelTopProviderGetValue = viewModelTopProviderGetValue;
            this.mOldAndroidLayoutO2themeMobilePrideLinProviderSelectionItem = R.layout.o2theme_mobile_number_porting_provider_selection_item;
            this.mOldViewModel = viewModel;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mOldViewModelNormalProviderGetValue = viewModelNormalProviderGetValue;
            this.mOldAndroidLayoutO2themeMobilePrideLinProviderSelectionItem = R.layout.o2theme_mobile_number_porting_provider_selection_item;
            this.mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.normalProvider
        flag 1 (0x2L): viewModel.topProvider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end
    */
}
