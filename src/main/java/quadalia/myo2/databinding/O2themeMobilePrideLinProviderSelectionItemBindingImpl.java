/*
 * Binds one provider row, a checked text view. It shows the provider's name and hides itself when
 * the name is blank. It is checked and uses the bold style when the row's provider compares equal
 * to the parent view model's pickedProvider. The row observes pickedProvider, so a new pick
 * re-runs executeBindings in every row holding that same parent and updates its check state.
 * ButtonAdapter.setCommand receives the parent's selectProvider command and this row's provider.
 * Setters and LiveData changes set bits in mDirtyFlags, and executeBindings clears them and
 * updates only what those bits cover.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtCheckedTextView;

public class O2themeMobilePrideLinProviderSelectionItemBindingImpl extends O2themeMobilePrideLinProviderSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtCheckedTextView mboundView0;

    public O2themeMobilePrideLinProviderSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row layout has a single bound view, its root, so mapBindings returns one element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeMobilePrideLinProviderSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // One local field slot is reserved, used to observe parentDataContext.pickedProvider.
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
                // Bit 0x8 sits inside every mask executeBindings tests (0xa, 0xe and 0xf), so this
                // pass sets text, visibility, checked state, style and command.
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
        // Two variable ids are accepted, one per setter; any other id returns false without
        // touching state.
        if (10 == variableId) {
            setDataContext((ProviderModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((MobilePrideLinSelectProviderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ProviderModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 falls in 0xa, 0xe and 0xf, so a new provider refreshes the name, the command
            // and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable MobilePrideLinSelectProviderActivityViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 is in 0xe and 0xf but not 0xa, so a new parent leaves name and visibility
            // alone and refreshes the command and checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentDataContextPickedProvider((androidx.lifecycle.MutableLiveData<ProviderModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentDataContextPickedProvider(androidx.lifecycle.MutableLiveData<ProviderModel> ParentDataContextPickedProvider, int fieldId) {
        // Only field id 0 counts. Bit 0x1 is only in 0xf, so a new pick changes just the checked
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
        // Snapshot and clear happen under the lock; bits set during the pass by setters or
        // LiveData cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextName = null;
        ProviderModel dataContext = mDataContext;
        MobilePrideLinSelectProviderActivityViewModel parentDataContext = mParentDataContext;
        int dataContextNameEmptyViewGONEViewVISIBLE = 0;
        MutableLiveData<ProviderModel> parentDataContextPickedProvider = null;
        boolean dataContextNameEmpty = false;
        Command parentDataContextSelectProvider = null;
        ProviderModel parentDataContextPickedProviderGetValue = null;
        boolean dataContextCompareParentDataContextPickedProviderGetValue = false;
        int dataContextCompareParentDataContextPickedProviderGetValueStyleFontCopyMBoldStyleFontCopyM = 0;

        // This test passes for any of the four low bits. The pickedProvider read and compare below
        // run on every pass, whichever bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xaL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.name
                        dataContextName = dataContext.getName();
                    }


                    // read StringUtils.isBlank(dataContext.name)
                    dataContextNameEmpty = StringUtils.isBlank(dataContextName);
                    // Bits 0x80 (blank) and 0x40 (not blank) are recorded only in the local
                    // snapshot. Visibility then follows: a blank name gives View.GONE, and any
                    // other gives View.VISIBLE.
                    if((dirtyFlags & 0xaL) != 0) {
                        if(dataContextNameEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read StringUtils.isBlank(dataContext.name) ? View.GONE : View.VISIBLE
                    dataContextNameEmptyViewGONEViewVISIBLE = ((dataContextNameEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // A null parent gives a null command, which is still passed to setCommand.
                if((dirtyFlags & 0xeL) != 0) {

                        // read parentDataContext != null ? parentDataContext.selectProvider : null
                        parentDataContextSelectProvider = (parentDataContext != null) ? parentDataContext.getSelectProvider() : null;
                }

                if (parentDataContext != null) {
                    // read parentDataContext.pickedProvider
                    parentDataContextPickedProvider = parentDataContext.getPickedProvider();
                }
                // Registering every pass keeps slot 0 on the current parent's pickedProvider; a
                // null parent passes null for the slot.
                updateLiveDataRegistration(0, parentDataContextPickedProvider);


                if (parentDataContextPickedProvider != null) {
                    // read parentDataContext.pickedProvider.getValue()
                    parentDataContextPickedProviderGetValue = parentDataContextPickedProvider.getValue();
                }


                // compare receives null when nothing is picked or no parent is set. With no
                // provider, the flag stays false and the row shows unchecked in the normal style.
                if (dataContext != null) {
                    // read dataContext.compare(parentDataContext.pickedProvider.getValue())
                    dataContextCompareParentDataContextPickedProviderGetValue = dataContext.compare(parentDataContextPickedProviderGetValue);
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(dataContextCompareParentDataContextPickedProviderGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read dataContext.compare(parentDataContext.pickedProvider.getValue()) ? @style/font_copy_m_bold : @style/font_copy_m
                dataContextCompareParentDataContextPickedProviderGetValueStyleFontCopyMBoldStyleFontCopyM = ((dataContextCompareParentDataContextPickedProviderGetValue) ? (R.style.font_copy_m_bold) : (R.style.font_copy_m));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setChecked(dataContextCompareParentDataContextPickedProviderGetValue);
            // setTextAppearance(int) requires API 23
            if(getBuildSdkInt() >= 23) {

                this.mboundView0.setTextAppearance(dataContextCompareParentDataContextPickedProviderGetValueStyleFontCopyMBoldStyleFontCopyM);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(dataContextNameEmptyViewGONEViewVISIBLE);
            // Text and visibility change together, only for provider or full rebinds (0xa).
            this.mboundView0.setText(dataContextName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This rebinds when the provider or the parent changes, since the command comes from
            // the parent and the passed value from the provider.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextSelectProvider, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentDataContext.pickedProvider
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
        flag 4 (0x10L): !dataContext.compare(parentDataContext.pickedProvider.getValue())
        flag 5 (0x20L): dataContext.compare(parentDataContext.pickedProvider.getValue())
        flag 6 (0x40L): !StringUtils.isBlank(dataContext.name)
        flag 7 (0x80L): StringUtils.isBlank(dataContext.name)
    flag mapping end
    */
}
