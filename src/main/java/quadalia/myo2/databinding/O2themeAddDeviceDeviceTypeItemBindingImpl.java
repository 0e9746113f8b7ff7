/*
 * Implements the list-row binding, where one ExtStackableTextLink root receives a divider flag, an
 * icon, a label and a click command. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind, and the item's iconRes LiveData sets bit 0x1 when it fires. executeBindings takes and
 * clears the bits, reads only the values whose masks are hit and then applies each to the view. A
 * change to one input therefore touches only the view setters that depend on it.
 */
package quadalia.myo2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.udp.adddevice.DeviceTypeViewModel;
import quadalia.myo2.udp.adddevice.list.DeviceTypeItem;

import velsalix.ExtStackableTextLink;

public class O2themeAddDeviceDeviceTypeItemBindingImpl extends O2themeAddDeviceDeviceTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtStackableTextLink mboundView0;

    public O2themeAddDeviceDeviceTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceDeviceTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for dataContext.iconRes.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask below, so it refreshes all four view properties.
                mDirtyFlags = 0x10L;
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
        // 22 is isFirstItem, 10 is dataContext and 29 is parentDataContext, matching the ids each
        // setter notifies.
        if (22 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (10 == variableId) {
            setDataContext((DeviceTypeItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((DeviceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDataContext(@Nullable DeviceTypeItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable DeviceTypeViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIconRes((LiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the change of the LiveData value.
     */
    private boolean onChangeDataContextIconRes(LiveData<Drawable> DataContextIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstItem = mIsFirstItem;
        quadalia.myo2.udp.adddevice.list.DeviceTypeItem dataContext = mDataContext;
        java.lang.String dataContextText = null;
        java.lang.String dataContextType = null;
        quadalia.myo2.udp.adddevice.DeviceTypeViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextDeviceItemClick = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dataContextIconRes = null;
        android.graphics.drawable.Drawable dataContextIconResGetValue = null;
        boolean notIsFirstItem = false;

        // 0x12 is 0x2|0x10. safeUnbox turns a null isFirstItem into false, so a row without the
        // flag also gets a divider.
        if ((dirtyFlags & 0x12L) != 0) {
                // the divider is shown on every item except the first one
                notIsFirstItem = !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
        }
        // 0x1d covers every bit except isFirstItem, since only item-derived values are read
        // inside.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 is 0x1|0x4|0x10: the icon is reread when its LiveData fires or the item
                // changes, and registering null detaches the observer when there is no item.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.iconRes
                        dataContextIconRes = dataContext.getIconRes();
                    }
                    updateLiveDataRegistration(0, dataContextIconRes);

                    if (dataContextIconRes != null) {
                        // read dataContext.iconRes.getValue()
                        dataContextIconResGetValue = dataContextIconRes.getValue();
                    }
                }
                // 0x1c is 0x4|0x8|0x10: the type feeds the click command, which also depends on
                // the parent, so it is reread when either changes.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (dataContext != null) {
                        // read dataContext.type
                        dataContextType = dataContext.getType();
                    }
                }
                // 0x14 is 0x4|0x10; the text is read through a plain getter and not observed, so
                // only a new item or a full invalidate refreshes it.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.text
                        dataContextText = dataContext.getText();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (parentDataContext != null) {
                    // read parentDataContext.deviceItemClick
                    parentDataContextDeviceItemClick = parentDataContext.getDeviceItemClick();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setDividerVisible(notIsFirstItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null drawable is passed on when the item or its icon value is missing.
            this.mboundView0.setDrawable(dataContextIconResGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setText(dataContextText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the parent's deviceItemClick command and the item's type to
            // ButtonAdapter.setCommand; either is null when its source object is null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, parentDataContextDeviceItemClick, dataContextType, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dataContext.iconRes
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): dataContext
        flag 3 (0x8L): parentDataContext
        flag 4 (0x10L): null
    flag mapping end*/
}
