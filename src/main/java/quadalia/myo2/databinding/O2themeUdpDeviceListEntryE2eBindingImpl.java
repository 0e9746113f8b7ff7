/*
 * Implements the end-to-end row binding. setUdpDevice and setSimcardType store their value, set
 * their own dirty bit, notify observers and request a rebind. executeBindings copies and clears
 * the bits under the lock. It reads the model's five properties only when the model bit or the
 * full-refresh bit is set, then writes them to the four text views and the checkbox, and it writes
 * the type string to the device type view. Changing one input therefore leaves the views of the
 * other input alone.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class O2themeUdpDeviceListEntryE2eBindingImpl extends O2themeUdpDeviceListEntryE2eBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public O2themeUdpDeviceListEntryE2eBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven slots: 0 is the LinearLayout root, 1 the child subscription id, 2 the label,
        // 3 the device type, 4 the ICCID, 5 the MSISDN and 6 the checkbox, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeUdpDeviceListEntryE2eBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (subclasses.ExtCheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.udpDeviceListEntryChildSubscriptionId.setTag(null);
        this.udpDeviceListEntryDataSharingEnabled.setTag(null);
        this.udpDeviceListEntryDeviceType.setTag(null);
        this.udpDeviceListEntryIccid.setTag(null);
        this.udpDeviceListEntryLabel.setTag(null);
        this.udpDeviceListEntryMsisdn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh. Masks 0x5 and 0x6 both contain it, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Each numeric id routes to one setter. A mismatched value type throws ClassCastException,
        // and any other id returns false.
        if (37 == variableId) {
            setSimcardType((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setUdpDevice((quadalia.myo2.udp.common.UnifiedSimCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimcardType(@Nullable java.lang.String SimcardType) {
        this.mSimcardType = SimcardType;
        synchronized(this) {
            // The type string uses bit 1 and the model uses bit 0, so each setter triggers only
            // its own view updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setUdpDevice(@Nullable quadalia.myo2.udp.common.UnifiedSimCardModel UdpDevice) {
        this.mUdpDevice = UdpDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set by a setter after this point for the
            // following pass.
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.common.UnifiedSimCardModel udpDevice = mUdpDevice;
        boolean androidDatabindingViewDataBindingSafeUnboxUdpDeviceDataSharingEnabled = false;
        java.lang.String udpDeviceIccid = null;
        java.lang.String udpDeviceLabel = null;
        java.lang.Boolean udpDeviceDataSharingEnabled = null;
        java.lang.String simcardType = mSimcardType;
        java.lang.String udpDeviceChildSubscriptionId = null;
        java.lang.String udpDeviceMsisdn = null;

        // For example, if only setSimcardType ran, the flags are 0x2. Then 0x2 & 0x5 is 0, so the
        // model is not read and its five views keep their values, while 0x2 & 0x6 is 2 and the
        // device type text is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (udpDevice != null) {
                    // read udpDevice.iccid
                    udpDeviceIccid = udpDevice.getIccid();
                    // read udpDevice.dataSharingEnabled
                    udpDeviceDataSharingEnabled = udpDevice.getDataSharingEnabled();
                    // read udpDevice.label
                    udpDeviceLabel = udpDevice.getLabel();
                    // read udpDevice.msisdn
                    udpDeviceMsisdn = udpDevice.getMsisdn();
                    // read udpDevice.childSubscriptionId
                    udpDeviceChildSubscriptionId = udpDevice.getChildSubscriptionId();
                }

                // read safe_unbox(udpDevice.dataSharingEnabled)
                androidDatabindingViewDataBindingSafeUnboxUdpDeviceDataSharingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(udpDeviceDataSharingEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.udpDeviceListEntryChildSubscriptionId, udpDeviceChildSubscriptionId);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.udpDeviceListEntryDataSharingEnabled, androidDatabindingViewDataBindingSafeUnboxUdpDeviceDataSharingEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.udpDeviceListEntryIccid, udpDeviceIccid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.udpDeviceListEntryLabel, udpDeviceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.udpDeviceListEntryMsisdn, udpDeviceMsisdn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If null is set, the text becomes null and the view shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.udpDeviceListEntryDeviceType, simcardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) udpDevice
        flag 1 (0x2L) simcardType
        flag 2 (0x4L) invalidate all
    flag mapping end*/
}
