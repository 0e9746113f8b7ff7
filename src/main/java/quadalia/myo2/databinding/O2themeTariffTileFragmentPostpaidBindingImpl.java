/*
 * Binds the postpaid tile. It shows the tariff name and the msisdn value, shows an optional
 * contractActiveVVLHeader line whose visibility comes from vvlHeadersVisibility, and wires the
 * details button to the model's toDetails command. Four LiveData sources are observed through
 * local slots 0 to 3, each with its own dirty bit, while a new model and invalidate-all use bits
 * 0x10 and 0x20. executeBindings takes and clears the mask under lock, re-reads only the sources
 * whose bits are set, and writes only the affected views.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeTariffTileFragmentPostpaidBindingImpl extends O2themeTariffTileFragmentPostpaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view by
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // each set bit marks a binding that must be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final subclasses.ExtRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public O2themeTariffTileFragmentPostpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five view slots: 0 root, 1 tariff label, 2 msisdn text, 3 header text, 4
        // details button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeTariffTileFragmentPostpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here counts the LiveData slots handled in onFieldChange, not the views.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (subclasses.ExtRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // These tags only served mapBindings and are cleared once the fields hold the views.
        this.myTariffTileDetailsBtn.setTag(null);
        this.myTariffTileTariffLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 vvlHeadersVisibility, 0x2 tariffName, 0x4 msisdn, 0x8
                // contractActiveVVLHeader, 0x10 view model, 0x20 all. Assigning only 0x20 replaces
                // the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included bindings, so only its own mask is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask used by executeBindings (0x31, 0x32, 0x34, 0x30, 0x38), so
            // a new model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts depend on executeBindings registering each slot with the matching
                // source: 0 visibility, 1 tariff name, 2 msisdn, 3 header.
                return onChangeViewModelVvlHeadersVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTariffName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContractActiveVVLHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVvlHeadersVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVvlHeadersVisibility, int fieldId) {
        // Only field id 0 marks the bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTariffName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractActiveVVLHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelContractActiveVVLHeader, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets changes made during this pass
            // schedule a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContractActiveVVLHeaderGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContractActiveVVLHeader = null;
        java.lang.String viewModelTariffNameGet = null;
        quadalia.myo2.mibevo.elements.TariffTileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffName = null;
        java.lang.String viewModelMsisdnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsisdn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVvlHeadersVisibility = null;
        boolean safeUnboxViewModelVvlHeadersVisibilityGet = false;
        int viewModelVvlHeadersVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVvlHeadersVisibilityGet = null;
        quadalia.myo2.arch.view.command.Command viewModelToDetails = null;

        // Mask 0x3f is the union of all six bits. Each nested mask below pairs one source bit with
        // 0x30, the model and all bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vvlHeadersVisibility
                        viewModelVvlHeadersVisibility = viewModel.getVvlHeadersVisibility();
                    }
                    // Registering even a null LiveData drops the previous observation when the
                    // model changes or goes away.
                    updateLiveDataRegistration(0, viewModelVvlHeadersVisibility);

                    // safeUnbox maps a null value to false, so with no model or no value the
                    // header line is GONE.
                    if (viewModelVvlHeadersVisibility != null) {
                        // read viewModel.vvlHeadersVisibility.value
                        viewModelVvlHeadersVisibilityGet = viewModelVvlHeadersVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vvlHeadersVisibility.value)
                    safeUnboxViewModelVvlHeadersVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVvlHeadersVisibilityGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelVvlHeadersVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vvlHeadersVisibility.value) ? View.VISIBLE : View.GONE
                        viewModelVvlHeadersVisibilityViewVISIBLEViewGONE = ((safeUnboxViewModelVvlHeadersVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tariffName
                        viewModelTariffName = viewModel.getTariffName();
                    }
                    // Slot 1 follows the current model's tariffName, so a later value posted to it
                    // sets only 0x2.
                    updateLiveDataRegistration(1, viewModelTariffName);

                    if (viewModelTariffName != null) {
                        // read viewModel.tariffName.value
                        viewModelTariffNameGet = viewModelTariffName.getValue();
                    }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.msisdn
                        viewModelMsisdn = viewModel.getMsisdn();
                    }
                    updateLiveDataRegistration(2, viewModelMsisdn);

                    if (viewModelMsisdn != null) {
                        // read viewModel.msisdn.value
                        viewModelMsisdnGet = viewModelMsisdn.getValue();
                    }
                }


                // toDetails is not LiveData and has no slot. It is re-read only on 0x10 or 0x20,
                // so a different command on the same model is not picked up until then.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toDetails
                        viewModelToDetails = viewModel.getToDetails();
                    }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contractActiveVVLHeader
                        viewModelContractActiveVVLHeader = viewModel.getContractActiveVVLHeader();
                    }
                    updateLiveDataRegistration(3, viewModelContractActiveVVLHeader);

                    if (viewModelContractActiveVVLHeader != null) {
                        // read viewModel.contractActiveVVLHeader.value
                        viewModelContractActiveVVLHeaderGet = viewModelContractActiveVVLHeader.getValue();
                    }
                }
        }
        // Example: msisdn posts a new value and only 0x4 is set. Of the view masks only 0x34
        // matches, so just mboundView2 gets new text and the other views are left as they are.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMsisdnGet);
        }
        // mboundView3 takes its visibility under 0x31 and its text under 0x38, so a header text
        // change leaves its visibility alone, and a visibility change leaves its text alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelVvlHeadersVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContractActiveVVLHeaderGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes null for the three trailing arguments. With no model the command is null too.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.myTariffTileDetailsBtn, viewModelToDetails, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Updated only under 0x32: a tariffName change, a new model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTariffTileTariffLabel, viewModelTariffNameGet);
        }
    }
}
