/*
 * Implements the number-list row. The checked text shows an item's MSISDN and checked state, and
 * its command is wired to the parent view model's select command with the item passed along. The
 * row also contains an included divider layout whose binding is held as a child: it is
 * invalidated, given the lifecycle owner and executed together with this one. Only the item's
 * ObservableBoolean checked state is observed; the MSISDN string and the command are read again
 * only when the item, the parent or everything is marked dirty.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeEsimInstallationChooseNumberItemBindingImpl extends O2themeEsimInstallationChooseNumberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three views passed to mapBindings; the root at index 0 includes
        // the divider layout, whose binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_personal_msisdn_divider"},
            new int[] {2},
            new int[] {quadalia.myo2.R.layout.o2theme_personal_msisdn_divider});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final quadalia.myo2.databinding.O2themeVeldeRiaDividerBinding mboundView0;

    public O2themeEsimInstallationChooseNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeEsimInstallationChooseNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the item's checked ObservableBoolean.
        super(bindingComponent, root, 1
            , (velsalix.ExtCheckedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkedText.setTag(null);
        this.mboundView0 = (quadalia.myo2.databinding.O2themeVeldeRiaDividerBinding) bindings[2];
        // Registers the divider binding as a child of this one.
        setContainedBinding(this.mboundView0);

        this.someGreatID.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The divider is invalidated too, so its views refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the divider counts as pending for the whole row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is routed to the row item and 29 to the parent view model; other ids return false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.esim.secondFactor.MsisdnStringItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.esim.secondFactor.ESimInstallationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.esim.secondFactor.MsisdnStringItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x2 marks a new item; it is in the text, checked and command masks, so a reused row
            // redraws fully for its new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.esim.secondFactor.ESimInstallationViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // 0x4 marks a new parent; only the command mask 0xe contains it, so the text and
            // checked state stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(androidx.databinding.ObservableBoolean DataContextChecked, int fieldId) {
        // Only field id 0 of the checked ObservableBoolean sets bit 0x1.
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
        quadalia.myo2.esim.secondFactor.MsisdnStringItem dataContext = mDataContext;
        java.lang.String dataContextMsisdn = null;
        androidx.databinding.ObservableBoolean dataContextChecked = null;
        quadalia.myo2.esim.secondFactor.ESimInstallationViewModel parentDataContext = mParentDataContext;
        boolean dataContextCheckedGet = false;
        quadalia.myo2.arch.view.command.Command parentDataContextSelectMsisdnItem = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is item 0x2 plus invalidate 0x8, so a checked-state change alone (0x1) does
                // not re-read the MSISDN.
                if ((dirtyFlags & 0xaL) != 0 && dataContext != null) {
                    // read dataContext.msisdn
                    dataContextMsisdn = dataContext.getMsisdn();
                }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.checked
                        dataContextChecked = dataContext.isChecked();
                    }
                    // Re-registering slot 0 moves the observer to the current item's checked
                    // state, or drops it when the item is null, which leaves the view unchecked.
                    updateRegistration(0, dataContextChecked);


                if (dataContextChecked != null) {
                    // read dataContext.checked.get()
                    dataContextCheckedGet = dataContextChecked.get();
                }
            }
        }
        // Example: a new parent alone sets 0x4, so 0xe matches and the command is re-read, while
        // 0xa and 0xb do not, and the text and checked state are left unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.selectMsisdnItem
                    parentDataContextSelectMsisdnItem = parentDataContext.getSelectMsisdnItem();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkedText.setChecked(dataContextCheckedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, dataContextMsisdn);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item is passed as the third argument, and rebinding on item changes keeps the
            // command paired with the row's current item.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.checkedText, parentDataContextSelectMsisdnItem, dataContext, null, null);
        }
        // The divider's bindings run on every pass of this row, whatever flags are set here.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.checked
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
