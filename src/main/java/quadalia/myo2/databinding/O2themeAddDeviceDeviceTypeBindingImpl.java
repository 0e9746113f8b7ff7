/*
 * Implements the device-type screen binding for a scroll-view root, a description TextView and an
 * ExtListContainer. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and re-registers
 * observers on the model's deviceTypes and desc LiveData. It then formats the description through
 * a string resource and hands the item list to ExtListContainer. The previous list, layout and
 * model are kept so each bindItems call sees both old and new values.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.DeviceTypeViewModel;
import quadalia.myo2.udp.adddevice.list.DeviceTypeItem;

import java.util.List;

import subclasses.ExtScrollView;

public class O2themeAddDeviceDeviceTypeBindingImpl extends O2themeAddDeviceDeviceTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ExtListContainer mboundView2;
    /**
     * Values from the last list rebind, passed to bindItems as the old side of the next call; null
     * or zero until the first such rebind.
     */
    private DeviceTypeViewModel mOldViewModel;
    private int mOldAndroidLayoutO2themeAddDeviceDeviceTypeItem;
    private List<DeviceTypeItem> mOldViewModelDeviceTypesGetValue;

    public O2themeAddDeviceDeviceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array indexed 0 to 2, which
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.deviceTypes and slot 1 for viewModel.desc,
        // matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x8 is included in every mask in executeBindings,
                // so it alone forces a full rebind.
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
        // Only the view-model id, the same id setViewModel notifies, is accepted; any other id
        // returns false.
        if (42 == variableId) {
            setViewModel((DeviceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both the list branch (mask 0xd) and the description branch (mask
            // 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceTypes((MutableLiveData<List<DeviceTypeItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTypes(MutableLiveData<List<DeviceTypeItem>> ViewModelDeviceTypes, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change; anything else leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(MutableLiveData<String> ViewModelDesc, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing together under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.udp.adddevice.list.DeviceTypeItem> viewModelDeviceTypesGetValue = null;
        java.lang.String viewModelDescGetValue = null;
        quadalia.myo2.udp.adddevice.DeviceTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.udp.adddevice.list.DeviceTypeItem>> viewModelDeviceTypes = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: the list is reread when its LiveData fires, the model is
                // replaced or everything is invalidated, but not for a desc change alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deviceTypes
                        viewModelDeviceTypes = viewModel.getDeviceTypes();
                    }
                    // Called even with null so an old observer is dropped when there is no model
                    // or no LiveData.
                    updateLiveDataRegistration(0, viewModelDeviceTypes);

                    if (viewModelDeviceTypes != null) {
                        // read viewModel.deviceTypes.getValue()
                        viewModelDeviceTypesGetValue = viewModelDeviceTypes.getValue();
                    }
                }
                // 0xe is 0x2|0x4|0x8. The desc value, possibly null, is always fed to the
                // add_device_device_type_desc format string, so the TextView gets formatted text
                // even with no model.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(1, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }


                    // read @string/add_device_device_type_desc
                    viewModelDescGetValue = mboundView1.getResources().getString(R.string.add_device_device_type_desc, viewModelDescGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container receives the previous list, item layout and parent model alongside the
            // new ones; the view model is passed as the parent for the items.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldViewModelDeviceTypesGetValue, mOldAndroidLayoutO2themeAddDeviceDeviceTypeItem, null, mOldViewModel, false, viewModelDeviceTypesGetValue, R.layout.o2theme_add_device_device_type_item, null, viewModel, false);
        }
        // Save old values for multi-pass change notifications.
        if ((dirtyFlags & 0xdL) != 0) {

            // Stored only when the list branch ran, so the old values match what was last given to
            // bindItems.
            mOldViewModelDeviceTypesGetValue = viewModelDeviceTypesGetValue;
            mOldAndroidLayoutO2themeAddDeviceDeviceTypeItem = R.layout.o2theme_add_device_device_type_item;
            mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceTypes
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
