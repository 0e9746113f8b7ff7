/*
 * Keeps one checkable row in step with its PasswordResetTypeItem and parent
 * PasswordResetTypeViewModel. The item supplies the checked state, observed as LiveData slot 0,
 * and a label given as a resource id. The parent supplies the selectEntry command, which is wired
 * to the row together with the item. Setters and the LiveData callback set bits in mDirtyFlags;
 * executeBindings takes those bits and updates only the parts whose mask matches.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import velsalix.ExtCheckedTextView;

/**
 * The root ExtCheckedTextView is the only bound view.
 */
public class O2themeForgottenPasswordPasswordResetTypeItemBindingImpl extends O2themeForgottenPasswordPasswordResetTypeItemBinding  {

    /**
     * Null tables mean the layout has no included layouts and no views found only by id.
     */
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

    public O2themeForgottenPasswordPasswordResetTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the view count: only the root ExtCheckedTextView is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeForgottenPasswordPasswordResetTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for the item's checked state.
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
                // 0x8 appears in masks 0xb, 0xa and 0xe, so the first pass sets the checked state,
                // the text and the command.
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
        // 10 and 29 match the ids that the two setters send to notifyPropertyChanged. Any other id
        // returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x2 appears in all three apply masks, so a new item refreshes the checked state, the
            // label and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // 0x4 appears only in 0xe, so a new parent rewires the command without touching the
            // text or checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in 0xb, so a checked change calls only setChecked.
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
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextLabelText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextChecked1 = null;
        quadalia.myo2.arch.view.command.Command parentDataContextSelectEntry = null;
        quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel parentDataContext = mParentDataContext;
        java.lang.Boolean dataContextCheckedGetValue = null;
        quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem dataContext = mDataContext;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers a checked change, a new item, or full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (dataContext != null) {
                        // read dataContext.checked
                        dataContextChecked1 = dataContext.isChecked();
                    }
                    // Moves the slot-0 observer to the current item's checked LiveData. A null
                    // item passes null and drops the earlier observer.
                    updateLiveDataRegistration(0, dataContextChecked1);


                    // A null LiveData or value unboxes to false, which leaves the row unchecked.
                    if (dataContextChecked1 != null) {
                        // read dataContext.checked.getValue()
                        dataContextCheckedGetValue = dataContextChecked1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextCheckedGetValue);
            }
            // The label is read only for a new item or full invalidation; with no item it stays 0.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (dataContext != null) {
                        // read dataContext.labelText
                        dataContextLabelText = dataContext.getLabelText();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // The command is read here, in the apply block, because only the 0xe case uses it.
                if((dirtyFlags & 0xeL) != 0) {
                    if (parentDataContext != null) {
                        // read parentDataContext.selectEntry
                        parentDataContextSelectEntry = parentDataContext.getSelectEntry();
                    }

                }
                if((dirtyFlags & 0xbL) != 0) {

                    this.mboundView0.setChecked(androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedGetValue);
                }
                if((dirtyFlags & 0xaL) != 0) {

                    // This is the setText(int) overload, so the value is used as a string resource
                    // id.
                    this.mboundView0.setText(dataContextLabelText);
                }
                if((dirtyFlags & 0xeL) != 0) {

                    // Passes the row's own item along with the parent's selectEntry command.
                    quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, parentDataContextSelectEntry, dataContext, null, null);
                }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.checked
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
