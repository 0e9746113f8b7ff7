/*
 * Binds a usage overview view model to a device list section: a toggle, two text views, a status
 * list and a device list inherited from ListBinding2. Five observables from the model are
 * registered in slots 0 to 4: two fields, a boolean, an observable list and a LiveData list. Each
 * change sets its own bit in mDirtyFlags through onFieldChange, and executeBindings reloads and
 * pushes only the values whose bits, or the model and invalidate bits, are set. The checked state
 * is two-way: the model's flag drives the toggle and the list's animated visibility, and
 * toggleListener writes user changes back.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.TransitionHelper;

import quadalia.myo2.arch.view.list.ExtListContainer;

import quadalia.myo2.mibevo.UsageOverviewViewModel;

import velsalix.ToggleContainer;

import java.util.List;

import app.resources.LayoutIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceListBinding extends ListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 to 0x10 match observable slots 0 to 4, 0x20 marks a new view model and 0x40 a full
     * invalidation; -1 keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final ToggleContainer toggle;
    // writes the toggle state back into the view model's checked flag
    public InverseBindingListener toggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's state is read through the static accessor and the model is looked up when
            // the listener fires, so the value goes to whichever model is set at that moment.
            boolean toggleChecked = DeviceListBinding.getToggle(DeviceListBinding.this).isChecked();
            UsageOverviewViewModel viewModel = DeviceListBinding.this.viewModel;
            if (viewModel != null) {
                // The value goes into the observable returned by getLoading, the same one
                // executeBindings reads for the toggle; with no model or a null observable the
                // change is dropped.
                ObservableBoolean viewModelChecked = viewModel.getLoading();
                if (viewModelChecked != null) {
                    viewModelChecked.set(toggleChecked);
                }
            }
        }
    };

    public final TextView volumeText;
    public final TextView statusText;
    public final ExtListContainer statusListContainer;
    /**
     * Values from the previous pass, handed to ExtListContainer.bindItems together with the new
     * ones and replaced only after that call.
     */
    public List previousDevices;
    public int previousDeviceRes;
    public UsageOverviewViewModel previousViewModel;

    public ObservableList previousStatus;
    public int previousStatusRes;


    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: indices 0 to 4 are this class's views and index 5 is the inherited
        // list container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the localFieldId cases in onFieldChange and the
        // registration calls in executeBindings.
        super(bindingComponent, root, 5
                , (ExtListContainer) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle = (ToggleContainer) bindings[1];
        this.toggle.setTag(null);
        this.volumeText = (TextView) bindings[2];
        this.volumeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.statusListContainer = (ExtListContainer) bindings[4];
        this.statusListContainer.setTag(null);
        // Unlike the other views, the list container gets a fixed tag instead of having its tag
        // cleared.
        this.listContainer.setTag("device_list");
        setRootTag(root);
        invalidateAll();
    }

    public static ToggleContainer getToggle(DeviceListBinding binding) {
        return binding.toggle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so this bit alone reloads every value
            // and attaches the toggle listener again.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the only accepted variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((UsageOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UsageOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration; returning true tells
        // ViewDataBinding to schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDevicesStatus((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelStatusSpanned((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceList((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which the data binding library reports for a change of the whole
            // observable, marks the slot dirty; any other id is ignored and returns false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDevicesStatus(ObservableList ViewModelDevicesStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatusSpanned(ObservableField ViewModelStatusSpanned, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDeviceList(LiveData ViewModelDeviceList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelDeviceListSizeVisibility = 0;
        ObservableList viewModelDevicesStatus = null;
        String viewModelTitleGet = null;
        List viewModelDeviceListGetValue = null;
        boolean viewModelCheckedGet = false;
        UsageOverviewViewModel viewModel = this.viewModel;
        Spanned viewModelStatusSpannedGet = null;

        // 0x7f covers every bit. Each sub-mask is the value's own bit plus 0x20 and 0x40; for
        // example 0x61 = title 0x1 | model 0x20 | invalidate 0x40, so a new model or a full
        // invalidation reloads every value.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.Title
                        viewModelTitle = viewModel.getDataVolumeText();
                    }
                    // Moves slot 0's listener to the current field, or clears it when the model or
                    // field is null, so later set() calls on an old field no longer reach this
                    // binding.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.Title.get()
                        viewModelTitleGet = (String) viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean viewModelChecked = null;
                    if (viewModel != null) {
                        // read viewModel.Checked
                        viewModelChecked = viewModel.getLoading();
                    }
                    // The same ObservableBoolean feeds the toggle here and receives writes from
                    // toggleListener, so a user change can come back as a 0x2 rebind.
                    updateRegistration(1, viewModelChecked);
                    if (viewModelChecked != null) {
                        // read viewModel.Checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DevicesStatus
                        viewModelDevicesStatus = viewModel.getLegendItems();
                    }
                    // The list itself is registered, so changes to its items also mark 0x4 through
                    // onFieldChange.
                    updateRegistration(2, viewModelDevicesStatus);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField viewModelStatusSpanned = null;
                    if (viewModel != null) {
                        // read viewModel.StatusSpanned
                        viewModelStatusSpanned = viewModel.getDeviceCountText();
                    }
                    updateRegistration(3, viewModelStatusSpanned);
                    if (viewModelStatusSpanned != null) {
                        // read viewModel.StatusSpanned.get()
                        viewModelStatusSpannedGet = (Spanned) viewModelStatusSpanned.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData viewModelDeviceList = null;
                    if (viewModel != null) {
                        // read viewModel.DeviceList
                        viewModelDeviceList = viewModel.getUsageList();
                    }
                    // LiveData goes through its own registration; its updates reach onFieldChange
                    // only while the binding has a lifecycle owner set.
                    updateLiveDataRegistration(4, viewModelDeviceList);
                    // A null LiveData or a null value counts as size 0. The size test gives false
                    // for 0 or 1 devices and true for 2 or more; for example, 3 devices makes the
                    // toggle VISIBLE and 1 device makes it GONE.
                    if (viewModelDeviceList != null) {
                        // read viewModel.DeviceList.getValue()
                        viewModelDeviceListGetValue = (List) viewModelDeviceList.getValue();
                    }
                    // read viewModel.DeviceList.getValue().size() > 1
                    boolean viewModelDeviceListGetValueSizeGreater1 = (viewModelDeviceListGetValue != null ? viewModelDeviceListGetValue.size() : 0) > 1;
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelDeviceListGetValueSizeGreater1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // the toggle is only shown for more than one device
                    viewModelDeviceListSizeVisibility = ((viewModelDeviceListGetValueSizeGreater1) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            this.toggle.setVisibility(viewModelDeviceListSizeVisibility);
            // The previous list, layout and model are passed next to the new ones, and the current
            // view model is passed with the new list.
            ExtListContainer.bindItems(this.listContainer, this.previousDevices, this.previousDeviceRes, null, this.previousViewModel, false, viewModelDeviceListGetValue, LayoutIds.o2theme_udp_usage_device_list_device, null, viewModel, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toggle.setChecked(viewModelCheckedGet);
            // The device list container is shown or hidden with an animation, following the same
            // checked flag as the toggle.
            TransitionHelper.setVisibleWithAnimation(this.listContainer, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the 0x40 pass, so the listener is attached once per invalidation rather
            // than on each model change.
            ToggleContainer.bindListener(this.toggle, null, toggleListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The model's device-count text goes into volumeText; the data-volume text goes into
            // statusText below.
            TextViewBindingAdapter.setText(this.volumeText, viewModelStatusSpannedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The status list is bound without a view model, unlike the device list.
            ExtListContainer.bindItems(this.statusListContainer, this.previousStatus, this.previousStatusRes, null, null, false, viewModelDevicesStatus, LayoutIds.o2theme_udp_usage_device_list_status, null, null, false);
        }
        // Stored only after the bind calls above, so the next pass hands these as its previous
        // values.
        if ((dirtyFlags & 0x64L) != 0) {

            this.previousStatus = viewModelDevicesStatus;
            this.previousStatusRes = LayoutIds.o2theme_udp_usage_device_list_status;
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.previousDevices = viewModelDeviceListGetValue;
            this.previousDeviceRes = LayoutIds.o2theme_udp_usage_device_list_device;
            this.previousViewModel = viewModel;
        }
    }

}
