/*
 * Binds one subscription row, an ExtStackableTextLink, from three variables: the SubscriptionType
 * item, the parent ChooseSubscriptionViewModel and the isFirstItem flag. Each setter stores its
 * value, sets its own dirty bit (0x1 item, 0x2 parent, 0x4 first-item) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the flags, then updates only the
 * properties whose inputs changed. The divider comes from isFirstItem, the text from the item's
 * frontend name, and the click command from the parent with the item as its argument.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.help.zalvara.fragments.ChooseSubscriptionViewModel;

import velsalix.ExtStackableTextLink;

public class O2themeZalvaRaManageSubscriptionEntryBindingImpl extends O2themeZalvaRaManageSubscriptionEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtStackableTextLink mboundView0;

    public O2themeZalvaRaManageSubscriptionEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaManageSubscriptionEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 10, 29 and 22 are the variable ids for dataContext, parentDataContext and
        // isFirstItem; unknown ids return false.
        if (10 == variableId) {
            setDataContext((SubscriptionType) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((ChooseSubscriptionViewModel) variable);
        }
        else if (22 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SubscriptionType DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean isFirstItem) {
        this.mIsFirstItem = isFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable ChooseSubscriptionViewModel ParentDataContext) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionType dataContext = mDataContext;
        ChooseSubscriptionViewModel parentDataContext = mParentDataContext;
        // These defaults are never written to the view while their bit is clear, because each view
        // update below is guarded by the same mask that computes its value.
        boolean isFirstItemInverse = false;
        Boolean isFirstItem = mIsFirstItem;
        String dataContextFrontendNameFromCMS = null;
        Command parentDataContextClickOnSubscription = null;

        // 0xb combines the item, parent and invalidate bits, the inputs of the click command;
        // changing only isFirstItem (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            // The name needs only the item, so it is read under 0x9; a null item leaves the text
            // null.
            if ((dirtyFlags & 0x9L) != 0 && dataContext != null) {
                // read dataContext.getFrontendNameFromCMS(getRoot().getContext())
                dataContextFrontendNameFromCMS = dataContext.getFrontendNameFromCMS(getRoot().getContext());
            }
            if (parentDataContext != null) {
                // read parentDataContext.clickOnSubscription
                parentDataContextClickOnSubscription = parentDataContext.getClickOnSubscription();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read !(isFirstItem)
            isFirstItemInverse = !ViewDataBinding.safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setDividerVisible(isFirstItemInverse);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setText(dataContextFrontendNameFromCMS);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Command and argument are passed together so the row's click runs the parent's
            // command with this item; with a null parent a null command is passed.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextClickOnSubscription, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): isFirstItem
        flag 3 (0x8L): null
    flag mapping end*/
}
