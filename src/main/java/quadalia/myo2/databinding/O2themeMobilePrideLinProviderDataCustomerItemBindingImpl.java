/*
 * Binds one customer-type row, an ExtCheckedTextView, to its own CustomerType (dataContext) and to
 * the enclosing PrideLinFormViewModel (parentDataContext). The setters and the
 * selected-customer-type LiveData callback set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits and recomputes the checked state and text
 * style from whether this row's item equals the parent's selected value. It also sets the row text
 * from the item and the click command from the parent. So each row re-renders when the shared
 * selection changes, even if its own item stays the same.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import velsalix.ExtCheckedTextView;

public class O2themeMobilePrideLinProviderDataCustomerItemBindingImpl extends O2themeMobilePrideLinProviderDataCustomerItemBinding {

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
    private final ExtCheckedTextView mboundView0;

    public O2themeMobilePrideLinProviderDataCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, index 0, which is the row root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeMobilePrideLinProviderDataCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot: the parent's selected customer type.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtCheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks 0xf, 0xe and 0xa, so every view property is
                // rewritten.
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
        // 10: dataContext, 29: parentDataContext
        if (10 == variableId) {
            setDataContext((porting.model.CustomerType) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((app.portability.PrideLinFormViewModel) variable);
        }
        else {
            // Other ids are not variables of this row layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable porting.model.CustomerType DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xf, 0xe and 0xa, because check state, text and command all
            // depend on the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable app.portability.PrideLinFormViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 falls in 0xf and 0xe but not 0xa, so the row text is left alone when only
            // the parent changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentDataContextSelectedCustomerType((androidx.lifecycle.MutableLiveData<porting.model.CustomerType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentDataContextSelectedCustomerType(androidx.lifecycle.MutableLiveData<porting.model.CustomerType> ParentDataContextSelectedCustomerType, int fieldId) {
        // Bit 0x1 is contained only in mask 0xf, so a selection change updates just the check
        // state and style.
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
        // Flags are taken and cleared under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetIdR1Style = 0;
        java.lang.String dataContextGetText = null;
        app.portability.PrideLinFormViewModel parentDataContext = mParentDataContext;
        action.model.ObservableTrigger parentDataContextChooseCustomerType = null;
        porting.model.CustomerType dataContext = mDataContext;
        porting.model.CustomerType parentDataContextSelectedCustomerTypeValue = null;
        boolean androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetId0 = false;
        androidx.lifecycle.LiveData<porting.model.CustomerType> parentDataContextSelectedCustomerType = null;

        // Example: with rows A and B and selected value A, row A computes true and is checked with
        // font_copy_l_bold, while row B computes false and gets font_copy_l. A null dataContext
        // skips equals and counts as unselected.
        if ((dirtyFlags & 0xfL) != 0) {



                if (parentDataContext != null) {
                    // read parentDataContext.selectedCustomerType
                    parentDataContextSelectedCustomerType = parentDataContext.getCustomerTypeData();
                }
                // Re-registering slot 0 on each pass moves the observer to the current parent's
                // LiveData, or clears it when the parent is null.
                updateLiveDataRegistration(0, parentDataContextSelectedCustomerType);


                if (parentDataContextSelectedCustomerType != null) {
                    // read parentDataContext.selectedCustomerType.value
                    parentDataContextSelectedCustomerTypeValue = parentDataContextSelectedCustomerType.getValue();
                }


                // read dataContext.equals(parentDataContext.selectedCustomerType.value)
                boolean dataContextEqualsParentDataContextSelectedCustomerTypeValue = false;
                if (dataContext != null) {
                    dataContextEqualsParentDataContextSelectedCustomerTypeValue = dataContext.equals(parentDataContextSelectedCustomerTypeValue);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(dataContextEqualsParentDataContextSelectedCustomerTypeValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dataContext.equals(parentDataContext.selectedCustomerType.value)
                androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetId0 = dataContextEqualsParentDataContextSelectedCustomerTypeValue;
                // read dataContext.equals(parentDataContext.selectedCustomerType.value) ? @style/font_copy_l_bold : @style/font_copy_l
                androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetIdR1Style = ((androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetId0) ?(R.style.font_copy_l_bold):(R.style.font_copy_l));
        }
        // The command is read only when the row item or the parent changes, not when only the
        // selection changes.
        if ((dirtyFlags & 0xeL) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.chooseCustomerType
                    parentDataContextChooseCustomerType = parentDataContext.getCustomerTypeCommand();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (dataContext != null) {
                    // read dataContext.value
                    dataContextGetText = dataContext.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setChecked(androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetId0);
            // The style change is limited to SDK 23 and above; on older devices only the checked
            // state follows the selection.
            if(getBuildSdkInt() >= 23) {
                this.mboundView0.setTextAppearance(androidxDatabindingVmDataContextEqualsParentDataContextGetValueGetIdR1Style);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setText(dataContextGetText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The row's own dataContext is passed along with the parent's command, so each row
            // hands its own item to bindLinkCommand.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView0, parentDataContextChooseCustomerType, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentDataContext.selectedCustomerType
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): dataContext.equals(parentDataContext.selectedCustomerType.value) ? @style/font_copy_l_bold : @style/font_copy_l
        flag 5 (0x20L): dataContext.equals(parentDataContext.selectedCustomerType.value) ? @style/font_copy_l_bold : @style/font_copy_l
    flag mapping end*/
}
