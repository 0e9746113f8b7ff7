/*
 * Binds an AddDeviceMyDataViewModel to a scroll view whose container holds four included
 * sub-bindings, a text view and two layouts that can be shown or hidden. Change listeners and
 * setViewModel only set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, reads only the view-model values whose bits are set, writes them to views
 * and sub-bindings, then flushes the sub-bindings. The four observed sources are registered under
 * local field ids 0 to 3, each owning one dirty bit from 0x1 to 0x8; 0x10 marks a new view model
 * and 0x20 a full invalidation.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.resources.LayoutIds;

import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;

import customer.CustomerAddressViewModel;
import customer.LegalDocumentsViewModel;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class AddDeviceMyDataBinding extends AddDeviceBinding3 {
    // Pending-change bits; -1 marks everything dirty before the first pass.
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // Nine slots match the view count passed to mapBindings: slot 1 (the container) hosts the
        // includes stored at slots 5 and 6, slot 3 the one at slot 7 and slot 4 the one at slot 8,
        // which is where the constructor reads the four sub-bindings.
        INCLUDES.setIncludes(1 , new String[]{
                "o2theme_address_section",
                "o2theme_legal_cloud_module"}, new int[]{5 , 6}, new int[]{

                LayoutIds.o2theme_address_section,
                LayoutIds.o2theme_legal_cloud_module
        });
        INCLUDES.setIncludes(3 , new String[]{"o2theme_add_device_my_data_schufa_text"}, new int[]{7}, new int[]{LayoutIds.o2theme_add_device_my_data_schufa_text});
        INCLUDES.setIncludes(4 , new String[]{"o2theme_add_device_my_data_withdrawal"}, new int[]{8}, new int[]{LayoutIds.o2theme_add_device_my_data_withdrawal});
        // With no id map, mapBindings fills the slots only from the layout's binding tags and the
        // include table above.
        VIEW_IDS = null;
    }

    public final ExtScrollView scrollView;
    public final LinearLayout container;
    public final ToggleBinding addressSection;
    public final ItemBinding3 legalCloudSection;
    public final TextView schufaText;
    public final ExtLinearLayout schufaLayout;
    public final AddDeviceBaseBinding3 schufaSection;
    public final ExtLinearLayout withdrawalLayout;
    public final WithdrawalSectionBinding withdrawalSection;

    public AddDeviceMyDataBinding(DataBindingComponent nonNullBindingContext , View root) {
        this(nonNullBindingContext , root ,
                mapBindings(nonNullBindingContext , root , 9 , INCLUDES , VIEW_IDS));
    }

    public AddDeviceMyDataBinding(DataBindingComponent nonNullBindingContext , View root , final Object [] m) {
        // Four local fields, one for each observable that executeBindings registers under ids 0 to
        // 3.
        super(nonNullBindingContext , root , 4);

        scrollView = (ExtScrollView) m[0];
        scrollView.setTag(null);

        container = (LinearLayout) m[1];
        container.setTag(null);

        // Each included binding is registered as contained in this one; the same four later
        // receive the lifecycle owner, invalidations and executeBindingsOn calls from this class.
        addressSection = (ToggleBinding) m[5];
        setContainedBinding(addressSection);

        legalCloudSection = (ItemBinding3) m[6];
        setContainedBinding(legalCloudSection);

        schufaText = (TextView) m[2];
        schufaText.setTag(null);

        schufaLayout = (ExtLinearLayout) m[3];
        schufaLayout.setTag(null);

        schufaSection = (AddDeviceBaseBinding3) m[7];
        setContainedBinding(schufaSection);

        withdrawalLayout = (ExtLinearLayout) m[4];
        withdrawalLayout.setTag(null);

        withdrawalSection = (WithdrawalSectionBinding) m[8];
        setContainedBinding(withdrawalSection);

        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches into all four
        // sub-bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the sub-bindings are asked
        // afterwards, and pending work in any one of them makes this return true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (legalCloudSection.hasPendingBindings()) {
            return true;
        }
        if (schufaSection.hasPendingBindings()) {
            return true;
        }
        if (withdrawalSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 lies inside every mask executeBindings tests (0x30,
            // 0x31, 0x32, 0x34, 0x38), so this one bit forces a complete pass.
            dirtyFlags = 32;
        }
        addressSection.invalidateAll();
        legalCloudSection.invalidateAll();
        schufaSection.invalidateAll();
        withdrawalSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId , Object object , int fieldId) {
        // Ids follow the registrations in executeBindings: 0 is the schufa-checkbox flag, 1 the
        // consumer-rights flag, 2 the payment-info text and 3 the eSIM selection.
        switch (localFieldId) {
        case 0:
            return onChangeDataState((ObservableBoolean) object , fieldId);
        case 1:
            return onChangeSchufaState((ObservableBoolean) object , fieldId);
        case 2:
            return onChangeWithdrawalState((MutableLiveData) object , fieldId);
        case 3:
            return onChangeDataChecked((MutableLiveData) object , fieldId);
        }
        return false;
    }

    public final boolean onChangeDataState(ObservableBoolean DataState , int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSchufaState(ObservableBoolean SchufaState , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWithdrawalState(MutableLiveData WithdrawalState , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataChecked(MutableLiveData DataChecked , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
        legalCloudSection.setLifecycleOwner(lifecycleOwner);
        schufaSection.setLifecycleOwner(lifecycleOwner);
        withdrawalSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object object) {
        boolean variableSet = true;
        // Variable id 42 is the view model; any other id returns false so the caller knows it does
        // not belong to this binding.
        if (42 == variableId) {
            setViewModel((AddDeviceMyDataViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddDeviceMyDataViewModel viewModel) {
        // Bit 0x10 falls inside mask 0x30 and every per-source mask, so a new view model re-reads
        // all values and re-registers all four observers.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving while this pass runs sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean State = null;
        int SchufaLayoutVISIBLEVGONE = 0;
        CustomerAddressViewModel Address = null;
        LegalDocumentsViewModel Section = null;
        int WithdrawalLayoutVISIBLEVGONE = 0;
        ObservableBoolean State1 = null;
        LiveData Checked = null;
        Spanned DataValue = null;
        LiveData Toggle = null;
        Boolean ToggleValue = null;

        AddDeviceMyDataViewModel viewModel = this.viewModel;
        if ((0x3fL & dirtyFlags) != 0) {
            // Only a new view model or a full invalidation refreshes the address and
            // legal-documents models; with no view model both stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    Address = viewModel.getContactAddressAction();
                    Section = viewModel.getAdditionalContactAction();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                State = viewModel != null ? viewModel.getSchufaCheckboxVisible() : null;
                // Registering on every read moves the observer to whatever observable the current
                // view model returns, so its next change sets bit 0x1.
                updateRegistration(0 , State);

                boolean SchufaStateState = false;
                if (State != null) {
                    SchufaStateState = State.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= SchufaStateState ? 0x200L : 0x100L;
                }

                // Example: getSchufaCheckboxVisible() holding true gives 0 (View.VISIBLE); false,
                // a null observable or no view model gives 8 (View.GONE).
                SchufaLayoutVISIBLEVGONE = SchufaStateState ? 0 : 8;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                State1 = viewModel != null ? viewModel.getConsumerRightsVisible() : null;
                updateRegistration(1 , State1);

                boolean WithdrawalStateState = false;
                if (State1 != null) {
                    WithdrawalStateState = State1.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= WithdrawalStateState ? 0x80L : 0x40L;
                }

                // The consumer-rights flag drives the withdrawal layout by the same rule, through
                // bit 0x2 and mask 0x32.
                WithdrawalLayoutVISIBLEVGONE = WithdrawalStateState ? 0 : 8;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                Checked = viewModel != null ? viewModel.getPaymentInfoText() : null;
                updateLiveDataRegistration(2 , Checked);

                if (Checked != null) {
                    // The value is cast to Spanned and is null if the LiveData has none yet; that
                    // null is then handed to the text adapter unchanged.
                    DataValue = (Spanned) Checked.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                Toggle = viewModel != null ? viewModel.getEsimSelected() : null;
                updateLiveDataRegistration(3 , Toggle);

                if (Toggle != null) {
                    // Kept as a boxed Boolean, so a missing value reaches setToggle as null rather
                    // than false.
                    ToggleValue = (Boolean) Toggle.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so anything not dirty keeps its previous state.
        if ((dirtyFlags & 0x38L) != 0) {
            addressSection.setToggle(ToggleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            addressSection.setModel(Address);
            legalCloudSection.setModel(Section);
            // Both sub-bindings that take the whole view model get it here, under the same 0x30
            // condition as the address and legal-documents models.
            schufaSection.setDeviceViewModel(viewModel);
            withdrawalSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(schufaText , DataValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            schufaLayout.setVisibility(SchufaLayoutVISIBLEVGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            withdrawalLayout.setVisibility(WithdrawalLayoutVISIBLEVGONE);
        }
        // Flushed last so the sub-bindings apply the values set earlier in this pass right away
        // instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(addressSection);
        ViewDataBinding.executeBindingsOn(legalCloudSection);
        ViewDataBinding.executeBindingsOn(schufaSection);
        ViewDataBinding.executeBindingsOn(withdrawalSection);
    }
}
