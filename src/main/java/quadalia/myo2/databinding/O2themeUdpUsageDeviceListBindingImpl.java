/*
 * Binds a device-usage list layout to a UdpUsageDeviceListViewModel. The layout holds a header and
 * a sub-line text, a toggle whose checked state follows the model's Expanded flag both ways, a
 * list of status rows and a list of device rows. Setting the model, or a change in any of its five
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits, re-reads only the affected observables, re-registers on them and pushes
 * the values into the views. The two lists are bound against the values from the previous pass,
 * which are kept in the mOld fields.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.view.adapter.VisibilityExAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.mibevo.UdpUsageDeviceListViewModel;
import quadalia.myo2.mibevo.UdpUsageDeviceViewModel;

import velsalix.ToggleContainer;

import java.util.List;

public class O2themeUdpUsageDeviceListBindingImpl extends O2themeUdpUsageDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all six views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ToggleContainer mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Container for the status rows; the device rows go into usageNgDeviceListNationalDevices from
     * the base class.
     */
    @NonNull
    private final ExtListContainer mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataContext.Expanded
            //         is DataContext.Expanded = callbackArg_0
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // DataContext
            UdpUsageDeviceListViewModel dataContext = mDataContext;
            // DataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // DataContext.Expanded
            ObservableBoolean dataContextExpanded = null;
            // DataContext.Expanded != null
            boolean dataContextExpandedJavaLangObjectNull = false;



            // If the model or its Expanded field is null, the user's change is dropped. Setting
            // Expanded marks bit 0x2, and the rebind that follows pushes the same value back into
            // the toggle.
            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextExpanded = dataContext.getExpanded();

                dataContextExpandedJavaLangObjectNull = (dataContextExpanded) != (null);
                if (dataContextExpandedJavaLangObjectNull) {




                    dataContextExpanded.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The arguments given to bindItems in the last pass, so that the next pass can pass old and
     * new lists side by side.
     */
    private UdpUsageDeviceListViewModel mOldDataContext;
    private List<UdpUsageDeviceViewModel> mOldDataContextDevicesGetValue;
    private int mOldAndroidLayoutO2themeUdpUsageDeviceListDevice;
    private ObservableList<StatusColorAndText> mOldDataContextStates;
    private int mOldAndroidLayoutO2themeUdpUsageDeviceListStatus;

    public O2themeUdpUsageDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: indices 0 to 4 are the private views, and index 5 is the device list
        // container held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeUdpUsageDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (ExtListContainer) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToggleContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        // After mapBindings has read the tags, the device list container gets a fixed string tag,
        // while the other views have their tags cleared.
        this.usageNgDeviceListNationalDevices.setTag("device_list");
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this makes all views
                // refresh, and it is the only bit that attaches the toggle listener.
                mDirtyFlags = 0x40L;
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
        // Variable id 10 is the only one accepted. Any other id returns false and leaves state
        // untouched.
        if (10 == variableId) {
            setDataContext((UdpUsageDeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable UdpUsageDeviceListViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x20 is part of every group mask except the listener one, so a new model makes all
            // five observables be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration in executeBindings: 0
        // SubLine, 1 Expanded, 2 States, 3 Header, 4 Devices.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSubLine(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeDataContextExpanded(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeDataContextStates(((ObservableList<StatusColorAndText>) object), fieldId);
            case 3 :
                return onChangeDataContextHeader(((ObservableField<Spanned>) object), fieldId);
            case 4 :
                return onChangeDataContextDevices(((LiveData<List<UdpUsageDeviceViewModel>>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSubLine(ObservableField<String> DataContextSubLine, int fieldId) {
        // Only fieldId 0 sets the bit and schedules a rebind. Any other fieldId returns false, and
        // nothing is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextExpanded(ObservableBoolean DataContextExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStates(ObservableList<StatusColorAndText> DataContextStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextHeader(ObservableField<Spanned> DataContextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDevices(LiveData<List<UdpUsageDeviceViewModel>> DataContextDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextDevicesListMSize = 0;
        java.lang.String dataContextSubLineGet = null;
        boolean dataContextExpandedGet = false;
        Spanned dataContextHeaderGet = null;
        java.util.List<UdpUsageDeviceViewModel> dataContextDevicesGetValue = null;
        UdpUsageDeviceListViewModel dataContext = mDataContext;
        boolean dataContextDevicesListMSizeGreaterThan1 = false;
        int dataContextDevicesListMSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean dataContextExpanded = null;
        androidx.lifecycle.LiveData<java.util.List<UdpUsageDeviceViewModel>> dataContextDevices = null;
        androidx.databinding.ObservableList<StatusColorAndText> dataContextStates = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextSubLine = null;
        androidx.databinding.ObservableField<Spanned> dataContextHeader = null;

        // 0x7f covers all seven bits from SubLine up to the full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.SubLine
                        dataContextSubLine = dataContext.getSubLine();
                    }
                    // This is called even when the observable is null, so that the listener on a
                    // previous model's field is released when the model is replaced or cleared.
                    updateRegistration(0, dataContextSubLine);


                    if (dataContextSubLine != null) {
                        // read DataContext.SubLine.get()
                        dataContextSubLineGet = dataContextSubLine.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.Expanded
                        dataContextExpanded = dataContext.getExpanded();
                    }
                    updateRegistration(1, dataContextExpanded);


                    if (dataContextExpanded != null) {
                        // read DataContext.Expanded.get()
                        dataContextExpandedGet = dataContextExpanded.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.States
                        dataContextStates = dataContext.getStates();
                    }
                    // States is only registered here; the list object itself goes to bindItems, so
                    // there is no get() step.
                    updateRegistration(2, dataContextStates);
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.Header
                        dataContextHeader = dataContext.getHeader();
                    }
                    updateRegistration(3, dataContextHeader);


                    if (dataContextHeader != null) {
                        // read DataContext.Header.get()
                        dataContextHeaderGet = dataContextHeader.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.Devices
                        dataContextDevices = dataContext.getDevices();
                    }
                    // Devices is LiveData, so it is registered through the LiveData path rather
                    // than as an Observable.
                    updateLiveDataRegistration(4, dataContextDevices);


                    if (dataContextDevices != null) {
                        // read DataContext.Devices.getValue()
                        dataContextDevicesGetValue = dataContextDevices.getValue();
                    }


                    if (dataContextDevicesGetValue != null) {
                        // read (DataContext.Devices.getValue()).size()
                        dataContextDevicesListMSize = dataContextDevicesGetValue.size();
                    }


                    // read (DataContext.Devices.getValue().size()) > (1); a missing list counts as empty
                    dataContextDevicesListMSizeGreaterThan1 = (dataContextDevicesListMSize) > (1);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(dataContextDevicesListMSizeGreaterThan1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read DataContext.Devices.getValue().size() > 1 ? View.VISIBLE : View.GONE
                    dataContextDevicesListMSizeGreaterThan1ViewVISIBLEViewGONE = ((dataContextDevicesListMSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x70L) != 0) {

            // The toggle shows only when there are two or more devices: a null list or 1 device
            // gives GONE, and 3 devices gives 3 > 1, which is VISIBLE.
            this.mboundView1.setVisibility(dataContextDevicesListMSizeGreaterThan1ViewVISIBLEViewGONE);
            // Device rows use the device-row layout and receive the list view model as their
            // parent context. The previous list, layout and parent come from the mOld fields.
            ExtListContainer.bindItems(this.usageNgDeviceListNationalDevices, mOldDataContextDevicesGetValue, mOldAndroidLayoutO2themeUdpUsageDeviceListDevice, null, mOldDataContext, false, dataContextDevicesGetValue, R.layout.o2theme_udp_usage_device_list_device, null, dataContext, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setChecked(dataContextExpandedGet);
            // The same Expanded value that checks the toggle is passed to VisibilityExAdapter for
            // the device list container.
            VisibilityExAdapter.setVisibilityEx(this.usageNgDeviceListNationalDevices, dataContextExpandedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse listener is attached only on a full invalidation, not each time the
            // model changes.
            ToggleContainer.bindListener(this.mboundView1, null, mboundView1checkedAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContextHeaderGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataContextSubLineGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Status rows are bound with no parent context, using the status-row layout.
            ExtListContainer.bindItems(this.mboundView4, mOldDataContextStates, mOldAndroidLayoutO2themeUdpUsageDeviceListStatus, null, null, false, dataContextStates, R.layout.o2theme_udp_usage_device_list_status, null, null, false);
        }

        // The old values are saved only after every view has been bound, so this pass compared
        // against the previous pass's values.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mOldDataContextStates = dataContextStates;
            this.mOldAndroidLayoutO2themeUdpUsageDeviceListStatus = R.layout.o2theme_udp_usage_device_list_status;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mOldDataContextDevicesGetValue = dataContextDevicesGetValue;
            this.mOldAndroidLayoutO2themeUdpUsageDeviceListDevice = R.layout.o2theme_udp_usage_device_list_device;
            this.mOldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
