/*
 * Implements the list row binding. setDeviceInfo and setParentDataContext each store their value,
 * set a dirty bit, notify property observers and request a rebind. executeBindings later reads the
 * bits once and pushes only the affected values into the ExtTextLink. The label and ICCID become
 * the link text and meta text, and the parent's select-SIM-card command is attached through
 * ButtonAdapter with the device model as its argument. mDirtyFlags is the shared state, and every
 * access to it happens inside synchronized(this).
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class O2themeUdpDeviceListEntryBindingImpl extends O2themeUdpDeviceListEntryBinding {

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

    public O2themeUdpDeviceListEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: index 0 holds the LinearLayout root and index 1 holds the ExtTextLink
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeUdpDeviceListEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (velsalix.ExtTextLink) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.udpDeviceListEntryParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full refresh. Both masks used in executeBindings, 0x5 and
                // 0x7, include it, so every view update runs.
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
        // Each numeric id routes to one setter. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setDeviceInfo((quadalia.myo2.udp.common.UnifiedSimCardModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.udp.list.UdpDeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceInfo(@Nullable quadalia.myo2.udp.common.UnifiedSimCardModel DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setParentDataContext(@Nullable quadalia.myo2.udp.list.UdpDeviceListViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Copying and then clearing the flags under the lock keeps bits set by a setter during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.common.UnifiedSimCardModel deviceInfo = mDeviceInfo;
        java.lang.String deviceInfoLabel = null;
        java.lang.String deviceInfoIccid = null;
        quadalia.myo2.udp.list.UdpDeviceListViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextSelectSimCardCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x5 covers device info or a full refresh. For example, after only
                // setParentDataContext the flags are 0x2, and 0x2 & 0x5 is 0, so the label and
                // ICCID are never read and the texts stay untouched.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (deviceInfo != null) {
                            // read deviceInfo.label
                            deviceInfoLabel = deviceInfo.getLabel();
                            // read deviceInfo.iccid
                            deviceInfoIccid = deviceInfo.getIccid();
                        }
                }
                if (parentDataContext != null) {
                    // read parentDataContext.selectSimCardCommand
                    parentDataContextSelectSimCardCommand = parentDataContext.getSelectSimCardCommand();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.udpDeviceListEntryParent.setLinkText(deviceInfoLabel);
            this.udpDeviceListEntryParent.setMetaText(deviceInfoIccid);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, because the call depends on both inputs. With a null parent
            // the command passed is null, and with a null device the argument is null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.udpDeviceListEntryParent, parentDataContextSelectSimCardCommand, deviceInfo, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) deviceInfo
        flag 1 (0x2L) parentDataContext
        flag 2 (0x4L) invalidate all
    flag mapping end*/
}
