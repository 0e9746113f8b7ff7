/*
 * Fills a scrollable layout from a MyDataViewModel: a value-added-tax TextView, two containers
 * whose visibility follows ObservableBoolean flags, and four included child bindings. The view
 * model's two ObservableBoolean and two LiveData values are observed in local slots 0 to 3, each
 * setting one dirty bit. The view model's address and legal cloud sub-view-models, and the view
 * model itself, are passed down to the children. executeBindings applies the dirty parts and then
 * runs each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to the four children as well.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.udp.adddevice.MyDataViewModel;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class O2themeAddDeviceMyDataBindingImpl extends O2themeAddDeviceMyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: 0 to 4 are views in this layout and 5 to 8 are included
        // layouts. Container 1 holds the address section (slot 5) and the legal cloud module (slot
        // 6), container 3 holds the schufa text layout (slot 7), and container 4 holds the
        // withdrawal layout (slot 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_address_section", "o2theme_legal_cloud_module"},
            new int[] {5, 6},
            new int[] {R.layout.o2theme_address_section,
                R.layout.o2theme_legal_cloud_module});
        sIncludes.setIncludes(3, 
            new String[] {"o2theme_add_device_my_data_schufa_text"},
            new int[] {7},
            new int[] {R.layout.o2theme_add_device_my_data_schufa_text});
        sIncludes.setIncludes(4, 
            new String[] {"o2theme_add_device_my_data_withdrawal"},
            new int[] {8},
            new int[] {R.layout.o2theme_add_device_my_data_withdrawal});
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Child binding inside mboundView1; it receives the address sub-view-model and the
     * contactNotAddressVisible value.
     */
    @Nullable
    private final O2themeAddressSectionBinding mboundView11;
    @Nullable
    private final O2themeLegalCloudModuleBinding mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ExtLinearLayout mboundView3;
    @Nullable
    private final O2themeAddDeviceMyDataSchufaTextBinding mboundView31;
    @NonNull
    private final ExtLinearLayout mboundView4;
    @Nullable
    private final O2themeAddDeviceMyDataWithdrawalBinding mboundView41;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeAddDeviceMyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, matching the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceMyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields, matching onFieldChange slots 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (O2themeAddressSectionBinding) bindings[5];
        // Registers each child as contained in this binding, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (O2themeLegalCloudModuleBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (O2themeAddDeviceMyDataSchufaTextBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (ExtLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (O2themeAddDeviceMyDataWithdrawalBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask (0x30, 0x31, 0x32, 0x34, 0x38), so the next pass
                // re-reads everything. Each child is invalidated too, because its flags are kept
                // separately.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts here, because this binding's executeBindings is what
        // runs the children's bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children bind LiveData too, so they get the same owner; without an owner, LiveData
        // changes do not reach the views.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((MyDataViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model, or null, refreshes every read,
            // every registration and every child's variables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold ObservableBoolean values registered with updateRegistration, while
        // slots 2 and 3 hold LiveData registered with updateLiveDataRegistration. Slot n sets
        // dirty bit 1 << n, and only fieldId 0 sets it in each handler below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchufaTextVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalTextVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValueAddedTax((MutableLiveData<Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelContactNotAddressVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchufaTextVisibility(ObservableBoolean ViewModelSchufaTextVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalTextVisible(ObservableBoolean ViewModelWithdrawalTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValueAddedTax(MutableLiveData<Spanned> ViewModelValueAddedTax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContactNotAddressVisible(MutableLiveData<Boolean> ViewModelContactNotAddressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDataViewModel viewModel = mViewModel;
        int androidBooleanViewModelSchufaTextVisibilityViewVISIBLEViewGONE = 0;
        int androidBooleanViewModelWithdrawalTextVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSchufaTextVisibility = null;
        Boolean viewModelContactNotAddressVisibleGetValue = null;
        ObservableBoolean viewModelWithdrawalTextVisible = null;
        Spanned viewModelValueAddedTaxGetValue = null;
        LiveData<Spanned> viewModelValueAddedTax = null;
        boolean androidBooleanViewModelSchufaTextVisibilityGet = false;
        boolean androidBooleanViewModelWithdrawalTextVisibleGet = false;
        LiveData<Boolean> viewModelContactNotAddressVisible = null;
        AddressSectionViewModel viewModelAddressSectionViewModel = null;
        LegalCloudViewModel viewModelLegalCloudViewModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The sub-view-models are not observed; they are read only for a new view model or a
            // full invalidate (mask 0x30), and are handed to the children below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.legalCloudViewModel
                viewModelLegalCloudViewModel = viewModel.getLegalCloudViewModel();
                // read viewModel.addressSectionViewModel
                viewModelAddressSectionViewModel = viewModel.getAddressSectionViewModel();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.schufaTextVisibility
                    viewModelSchufaTextVisibility = viewModel.getSchufaTextVisibility();
                }
                // Points slot 0 at the current ObservableBoolean, or at null when there is no view
                // model, which drops the old observer.
                updateRegistration(0, viewModelSchufaTextVisibility);
                if (viewModelSchufaTextVisibility != null) {
                    // read viewModel.schufaTextVisibility.get()
                    androidBooleanViewModelSchufaTextVisibilityGet = viewModelSchufaTextVisibility.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= androidBooleanViewModelSchufaTextVisibilityGet ? 0x200L : 0x100L;
                }
                // A null view model or ObservableBoolean leaves the flag false, so mboundView3 is
                // GONE. Example: after get() turns true, dirtyFlags is 0x1, 0x1 & 0x31 is
                // non-zero, and mboundView3 becomes VISIBLE.
                androidBooleanViewModelSchufaTextVisibilityViewVISIBLEViewGONE = androidBooleanViewModelSchufaTextVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.withdrawalTextVisible
                    viewModelWithdrawalTextVisible = viewModel.getWithdrawalTextVisible();
                }
                updateRegistration(1, viewModelWithdrawalTextVisible);
                if (viewModelWithdrawalTextVisible != null) {
                    // read viewModel.withdrawalTextVisible.get()
                    androidBooleanViewModelWithdrawalTextVisibleGet = viewModelWithdrawalTextVisible.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= androidBooleanViewModelWithdrawalTextVisibleGet ? 0x80L : 0x40L;
                }
                // Same rule for the withdrawal container mboundView4: false, including no view
                // model, gives GONE.
                androidBooleanViewModelWithdrawalTextVisibleViewVISIBLEViewGONE = androidBooleanViewModelWithdrawalTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.valueAddedTax
                    viewModelValueAddedTax = viewModel.getValueAddedTax();
                }
                updateLiveDataRegistration(2, viewModelValueAddedTax);
                if (viewModelValueAddedTax != null) {
                    // read viewModel.valueAddedTax.getValue()
                    viewModelValueAddedTaxGetValue = viewModelValueAddedTax.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactNotAddressVisible
                    viewModelContactNotAddressVisible = viewModel.getContactNotAddressVisible();
                }
                updateLiveDataRegistration(3, viewModelContactNotAddressVisible);
                // The Boolean is kept boxed and stays null when there is no view model or the
                // LiveData holds no value.
                if (viewModelContactNotAddressVisible != null) {
                    // read viewModel.contactNotAddressVisible.getValue()
                    viewModelContactNotAddressVisibleGetValue = viewModelContactNotAddressVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes that possibly null Boolean straight to the address section child.
            this.mboundView11.setShouldBeHidden(viewModelContactNotAddressVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView11.setViewModel(viewModelAddressSectionViewModel);
            this.mboundView12.setViewModel(viewModelLegalCloudViewModel);
            // The schufa text and withdrawal children bind to the whole view model, not to a
            // sub-view-model.
            this.mboundView31.setViewModel(viewModel);
            this.mboundView41.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null Spanned is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelValueAddedTaxGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(androidBooleanViewModelSchufaTextVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView4.setVisibility(androidBooleanViewModelWithdrawalTextVisibleViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever the dirty flags, and only after this binding has fed the
        // children their variables, so they show the new values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    /* flag mapping
        0x1L: viewModel.schufaTextVisibility
        0x2L: viewModel.withdrawalTextVisible
        0x4L: viewModel.valueAddedTax
        0x8L: viewModel.contactNotAddressVisible
        0x10L: viewModel
        0x20L: invalidate all
        0x40L / 0x80L: viewModel.withdrawalTextVisible false / true
        0x100L / 0x200L: viewModel.schufaTextVisibility false / true
    */
}
