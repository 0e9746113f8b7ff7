/*
 * Concrete binding for o2theme_udp_usage_device_list_status, whose single StatusIndicator root
 * shows a StatusColorAndText. setDataContext and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then copies the colour and text into the
 * indicator. No field is observed, so the indicator updates only when a new value is set or the
 * binding is invalidated.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import velsalix.StatusIndicator;

public class O2themeUdpUsageDeviceListStatusBindingImpl extends O2themeUdpUsageDeviceListStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so mapBindings locates the root only through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final StatusIndicator mboundView0;

    public O2themeUdpUsageDeviceListStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeUdpUsageDeviceListStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so changes made inside the StatusColorAndText after it is set
        // do not trigger a rebind.
        super(bindingComponent, root, 0
            );
        // The root itself is the StatusIndicator that gets bound.
        this.mboundView0 = (velsalix.StatusIndicator) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and it is inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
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
        // 10 is the generated id for dataContext; any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.test.devices.StatusColorAndText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.test.devices.StatusColorAndText DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x1 also falls inside mask 0x3, so setting a value, or null, re-runs the whole bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a set that arrives
            // during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final quadalia.myo2.arch.test.devices.StatusColorAndText dataContext = mDataContext;
        java.lang.String dataContextText = null;
        velsalix.StatusColor dataContextStatusColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null dataContext both locals stay null, and the indicator receives a null
                // status and null text.
                if (dataContext != null) {
                    // read dataContext.statusColor
                    dataContextStatusColor = dataContext.getStatusColor();
                    // read dataContext.text
                    dataContextText = dataContext.getText();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls sit under one mask, so colour and text are always written together.
            this.mboundView0.setStatus(dataContextStatusColor);
            this.mboundView0.setText(dataContextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
