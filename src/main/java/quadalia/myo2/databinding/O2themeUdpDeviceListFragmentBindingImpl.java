/*
 * Binds a UDP device list screen to a UdpDeviceListViewModel. The root layout is shown or hidden
 * from the model's udpEnabled value, and the show-more/less button is given the model's
 * toggleListExpansionCommand. setDataContext and invalidateAll only set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes both
 * views. No observable is registered, so a later change of udpEnabled reaches the screen only when
 * the data context is set again or everything is invalidated.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.list.UdpDeviceListViewModel;

import subclasses.ExtButton;

public class O2themeUdpDeviceListFragmentBindingImpl extends O2themeUdpDeviceListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the list container's id into slot 2 of the bindings array so mapBindings finds it
        // by id. Slots 0 and 1 hold the root and the button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.udp_device_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public O2themeUdpDeviceListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the button and the list container. The private constructor
        // casts each into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeUdpDeviceListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtListContainer) bindings[2]
            , (ExtButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.udpDeviceListShowMoreLess.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills both views even if no data
        // context is ever set. With a null context the root becomes GONE and the command passed is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 alone is enough because executeBindings
                // acts on either bit of 0x3.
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
        // Id 10 is the same id setDataContext reports through notifyPropertyChanged. Any other id
        // is refused with false and changes nothing.
        if (10 == variableId) {
            setDataContext((UdpDeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable UdpDeviceListViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x1 marks the context as changed. The views are written when the rebind runs,
            // which reads mDataContext at that time, so two quick calls apply only the last
            // context.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change flagged while the views are
        // being written is then kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UdpDeviceListViewModel dataContext = mDataContext;
        boolean dataContextUdpEnabled = false;
        Command dataContextToggleListExpansionCommand = null;
        int dataContextUdpEnabledViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null context leaves udpEnabled false and the command null. Example: udpEnabled
                // true gives VISIBLE; false, or no context, gives GONE.
                if (dataContext != null) {
                    // read dataContext.udpEnabled
                    dataContextUdpEnabled = dataContext.isUdpEnabled();
                    // read dataContext.toggleListExpansionCommand
                    dataContextToggleListExpansionCommand = dataContext.getToggleListExpansionCommand();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextUdpEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read dataContext.udpEnabled ? View.VISIBLE : View.GONE
                dataContextUdpEnabledViewVISIBLEViewGONE = (dataContextUdpEnabled) ? View.VISIBLE : View.GONE;
        }
        // Both views are written together whenever either the context bit or the invalidate bit is
        // set. The three trailing arguments to setCommand are always null here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(dataContextUdpEnabledViewVISIBLEViewGONE);
            ButtonAdapter.setCommand(this.udpDeviceListShowMoreLess, dataContextToggleListExpansionCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
        flag 2 (0x4L): dataContext.udpEnabled ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dataContext.udpEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
