/*
 * Binds one Reason row onto a single stackable text link. The text comes from the Reason's
 * front-end name, the divider is hidden on the first row, and the click command comes from the
 * parent view model, with the Reason passed alongside it. Each setter sets its own dirty bit (0x1
 * item, 0x2 parent, 0x4 first flag), and invalidateAll sets 0x8. executeBindings combines these
 * bits into masks, so each input refreshes only the views that depend on it.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

import velsalix.ExtStackableTextLink;

public class O2themeSubscriptionSuspensionReasonItemBindingImpl extends O2themeSubscriptionSuspensionReasonItemBinding  {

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
    private final ExtStackableTextLink linkView;
    // dirty flags
    private long mDirtyFlags;

    public O2themeSubscriptionSuspensionReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1;
        this.linkView = (ExtStackableTextLink) bindings[0];
        this.linkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks (0xb, 0x9 and 0xc), so a full invalidate rebinds
                // the text, the divider and the command.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 29 and 22 map to the three setters; any other id returns false.
        if (10 == variableId) {
            setDataContext((Reason) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((ReasonInputViewModel) variable);
        }
        else if (22 == variableId) {
            // The Object is unboxed, so it must be a non-null Boolean.
            setIsFirstItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataContext(@Nullable Reason DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x1 is in 0x9 and 0xb, so a new Reason changes the text and rebinds the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setParentDataContext(@Nullable ReasonInputViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // 0x2 is only in 0xb, so a new parent rebinds the command without re-reading the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsFirstItem(boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            // 0x4 is only in 0xc, so changing the flag updates just the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reason dataContext = mDataContext;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstItem = false;
        ObservableTrigger parentDataContextSelect = null;
        java.lang.String dataContextFrontEndName = null;
        ReasonInputViewModel parentDataContext = mParentDataContext;
        boolean isFirstItem = mIsFirstItem;

        // 0xb covers item, parent or full invalidate, the inputs that feed the command binding.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                if (dataContext != null) {
                    // read DataContext.frontEndName
                    dataContextFrontEndName = dataContext.getFrontEndName();
                }
            }

                if (parentDataContext != null) {
                    // read ParentDataContext.select
                    parentDataContextSelect = parentDataContext.getNext();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsFirstItem)
            androidxDatabindingViewDataBindingSafeUnboxIsFirstItem = !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.linkView.setDividerVisible(androidxDatabindingViewDataBindingSafeUnboxIsFirstItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.linkView.setText(dataContextFrontEndName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mDataContext was read at the top without a guard, so the current Reason is passed
            // even when only the parent changed.
            CommandBinder.bindLinkCommand(this.linkView, parentDataContextSelect, dataContext, null, null);
        }
    }
}
