/*
 * Binds one chooser row. The item's ICCID is shown as text, its label as the subline, and a
 * chevron appears while the item is checked; a command taken from the parent view model is set on
 * the row together with the item. Setting either input ORs a bit into mDirtyFlags and asks for a
 * rebind, and the item's checked ObservableBoolean is observed in slot 0, so toggling it also sets
 * a bit. executeBindings clears the bits, reads only what they affect and writes the matching
 * properties of the row view.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderswap.EObdaVikChooserItem;
import quadalia.myo2.esim.orderswap.EObdaVikSIMChooserViewModel;

/**
 * Binds one ExtStackableTextLink to an EObdaVikChooserItem and its parent
 * EObdaVikSIMChooserViewModel.
 */
public class O2themeEsimOrderSimIccidChooserItemBindingImpl extends O2themeEsimOrderSimIccidChooserItemBinding {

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
    private final velsalix.ExtStackableTextLink mboundView0;

    public O2themeEsimOrderSimIccidChooserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single view: the ExtStackableTextLink at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderSimIccidChooserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, slot 0, and it is used for the checked flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (velsalix.ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask tested in executeBindings (0xf, 0xb, 0xa and 0xe), so the
                // next pass reads everything.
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
        // Id 10 sets the row item and id 29 sets the parent view model, while any other id returns
        // false. Each setter casts its value, so a value of the wrong type throws.
        if (10 == variableId) {
            setDataContext((EObdaVikChooserItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((EObdaVikSIMChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable EObdaVikChooserItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 reruns the checked, text and command blocks, because all of them read
            // dataContext.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentDataContext(@Nullable EObdaVikSIMChooserViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 reruns only the command block; the texts and the chevron do not depend on
            // the parent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the checked flag, is the only registration.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(ObservableBoolean DataContextChecked, int fieldId) {
        // A change of the ObservableBoolean arrives as fieldId 0 and sets bit 0x1.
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
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EObdaVikChooserItem dataContext = mDataContext;
        EObdaVikSIMChooserViewModel parentDataContext = mParentDataContext;
        ObservableBoolean dataContextChecked = null;
        boolean dataContextCheckedGet = false;
        java.lang.String dataContextIccid = null;
        java.lang.String dataContextLabel = null;
        Command parentDataContextSelectSimCardForReplacement = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, toggling checked sets 0x1: 0x1 & 0xb matches, but 0x1 & 0xa and 0x1 &
            // 0xe do not, so only the chevron is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.checked
                        dataContextChecked = dataContext.getChecked();
                    }
                    // Re-registering moves the observer to the new item's flag, and a null item
                    // passes null, which drops the old observer.
                    updateRegistration(0, dataContextChecked);


                    // With no item or no flag, the value stays false and setChevronVisible
                    // receives false.
                    if (dataContextChecked != null) {
                        // read dataContext.checked.get()
                        dataContextCheckedGet = dataContextChecked.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataContext != null) {
                    // read dataContext.iccid
                    dataContextIccid = dataContext.getIccid();
                    // read dataContext.label
                    dataContextLabel = dataContext.getLabel();
                }
            }
        }
        // The command depends on both inputs, so 0xe covers the item (0x2), the parent (0x4) and
        // invalidateAll (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (parentDataContext != null) {
                // read parentDataContext.selectSimCardForReplacement
                parentDataContextSelectSimCardForReplacement = parentDataContext.getSelectSimCardForReplacement();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setChevronVisible(dataContextCheckedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setSubline(dataContextLabel);
            this.mboundView0.setText(dataContextIccid);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null parent passes a null command, and the item is passed as it is, even when it
            // is null.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextSelectSimCardForReplacement, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.checked
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
