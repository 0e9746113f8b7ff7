/*
 * Binds the SIM chooser fragment layout to a SimCardChooserViewModel: a multi-card device list, a
 * data-card device list whose container is hidden when that list is empty, and an add-device
 * button with a command and a CMS text. Two LiveData sources are observed in local slots 0 and 1,
 * and onFieldChange maps them to dirty bits 0x1 and 0x2. setDataContext sets 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears all bits at once, then checks each view against a
 * mask built from the bits it depends on. Old list values, the shared item layout and the old data
 * context are remembered after each pass so bindItems receives the previous and current states
 * together.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.chooser.SimCardChooserViewModel;
import quadalia.myo2.mibevo.DeviceViewModelBase;

import java.util.List;

import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public class O2themeUdpSimChooserFragmentBindingImpl extends O2themeUdpSimChooserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simcard_sub_text, 6);
        sViewsWithIds.put(R.id.udp_sim_chooser_multicard_list_container, 7);
        sViewsWithIds.put(R.id.simcard_add_cell_button_image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    // values from the previous binding pass
    private int mOldAndroidLayoutO2themeUdpUsageDeviceListDevice;
    /**
     * Data context from the previous pass, given to bindItems beside the new one; both list blocks
     * write the same value.
     */
    private quadalia.myo2.udp.chooser.SimCardChooserViewModel mOldDataContext;
    /**
     * Data-card list handed to the last bindItems call for mboundView3.
     */
    private java.util.List<quadalia.myo2.mibevo.DeviceViewModelBase> mOldDataContextDataCardViewModelsGetValue;
    /**
     * Multi-card list handed to the last bindItems call for mboundView1.
     */
    private java.util.List<quadalia.myo2.mibevo.DeviceViewModelBase> mOldDataContextMultiCardViewModelsGetValue;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data-card LiveData and slot 1 the multi-card LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextDataCardViewModels((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.mibevo.DeviceViewModelBase>>) object, fieldId);
            case 1 :
                return onChangeDataContextMultiCardViewModels((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.mibevo.DeviceViewModelBase>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataContextDataCardViewModels(LiveData<List<DeviceViewModelBase>> DataContextDataCardViewModels, int fieldId) {
        // Sets bit 0x1, which only the 0xd mask includes, so only the data-card list and its
        // container visibility are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContextMultiCardViewModels(LiveData<List<DeviceViewModelBase>> DataContextMultiCardViewModels, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask includes, so only the multi-card list is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.chooser.SimCardChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.chooser.SimCardChooserViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new context refreshes both lists,
            // their observers and the button command, but not the CMS label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public O2themeUdpSimChooserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the tagged views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private O2themeUdpSimChooserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots for the two observed LiveData; the views follow the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 2
            , (ExtLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (HeaderLayout) bindings[2]
            , (HeaderLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are reset only on the views located by tag; the id-mapped ones at indices 6 to 8
        // are left unchanged.
        this.simcardAddCellButton.setTag(null);
        this.simcardAddCellButtonText.setTag(null);
        this.udpSimChooserDatacardListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask, so the first pass binds all views including the
                // CMS text.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<DeviceViewModelBase> dataContextDataCardViewModelsGetValue = null;
        List<DeviceViewModelBase> dataContextMultiCardViewModelsGetValue = null;
        Command<Object> DataContextAddDeviceCommand = null;
        // Zero equals View.VISIBLE, so the data-card container stays shown unless the list is
        // found empty.
        int dataCardListVisibility = 0;

        synchronized(this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimCardChooserViewModel DataContext = mDataContext;

        // Mask 0xf covers every bit; the inner checks narrow it per view.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is 0x1, 0x4 and 0x8; for example a multi-card change alone (0x2) skips
                // this block and leaves the data-card list, observer and visibility as they were.
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<List<DeviceViewModelBase>> DataContextDataCardViewModels = DataContext != null ? DataContext.getDataCardViewModels() : null;
                        // Re-registers slot 0 on the current context's LiveData, or clears it when
                        // there is no context.
                        updateLiveDataRegistration(0, DataContextDataCardViewModels);
                        dataContextDataCardViewModelsGetValue = DataContextDataCardViewModels != null ? DataContextDataCardViewModels.getValue() : null;
                        // A null list is treated as not empty, so the container stays visible
                        // until a real empty list arrives.
                        boolean dataContextDataCardViewModelsGetValueIsEmpty = dataContextDataCardViewModelsGetValue != null ? dataContextDataCardViewModelsGetValue.isEmpty() : false;

                        if ((dirtyFlags & 0xdL) != 0) {
                                if (dataContextDataCardViewModelsGetValueIsEmpty) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }
                        // hide the data card list when it has no entries
                        if (dataContextDataCardViewModelsGetValueIsEmpty) {
                                dataCardListVisibility = View.GONE;
                        }
                }

                // Mask 0xe is 0x2, 0x4 and 0x8; re-registers slot 1 in the same way for the
                // multi-card LiveData.
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<List<DeviceViewModelBase>> DataContextMultiCardViewModels = DataContext != null ? DataContext.getMultiCardViewModels() : null;
                        updateLiveDataRegistration(1, DataContextMultiCardViewModels);
                        dataContextMultiCardViewModelsGetValue = DataContextMultiCardViewModels != null ? DataContextMultiCardViewModels.getValue() : null;
                }

                // The command depends only on the data context and on full invalidation, not on
                // either LiveData.
                if ((dirtyFlags & 0xcL) != 0 && DataContext != null) {
                        DataContextAddDeviceCommand = DataContext.getAddDeviceCommand();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The multi-card list fills mboundView1, using the old list, layout and context saved
            // by the previous pass.
            ExtListContainer.bindItems(this.mboundView1, mOldDataContextMultiCardViewModelsGetValue, mOldAndroidLayoutO2themeUdpUsageDeviceListDevice, null, mOldDataContext, false, dataContextMultiCardViewModelsGetValue, R.layout.o2theme_udp_usage_device_list_device, null, DataContext, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The data-card list fills mboundView3, while the visibility is applied to the header
            // container at index 2.
            ExtListContainer.bindItems(this.mboundView3, mOldDataContextDataCardViewModelsGetValue, mOldAndroidLayoutO2themeUdpUsageDeviceListDevice, null, mOldDataContext, false, dataContextDataCardViewModelsGetValue, R.layout.o2theme_udp_usage_device_list_device, null, DataContext, false);
                this.udpSimChooserDatacardListContainer.setVisibility(dataCardListVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rebinding with a null command is possible when the data context is null.
            ButtonAdapter.setCommand(this.simcardAddCellButton, DataContextAddDeviceCommand, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label key is a constant, so it is applied only on full invalidation.
            CommonAdapter.setCmsText(this.simcardAddCellButtonText, "simManagementAddDeviceLabel");
        }
        // Saved only after both bindItems calls have read the old values.
        if ((dirtyFlags & 0xeL) != 0) {
                this.mOldDataContextMultiCardViewModelsGetValue = dataContextMultiCardViewModelsGetValue;
                this.mOldAndroidLayoutO2themeUdpUsageDeviceListDevice = R.layout.o2theme_udp_usage_device_list_device;
                this.mOldDataContext = DataContext;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Both blocks save the same layout id and data context, so whichever runs last
                // leaves identical values.
                this.mOldDataContextDataCardViewModelsGetValue = dataContextDataCardViewModelsGetValue;
                this.mOldAndroidLayoutO2themeUdpUsageDeviceListDevice = R.layout.o2theme_udp_usage_device_list_device;
                this.mOldDataContext = DataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
