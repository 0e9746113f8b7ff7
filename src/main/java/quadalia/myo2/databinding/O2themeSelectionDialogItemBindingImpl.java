/*
 * Binds one selection option to an ExtStackableTextLink. It shows the option's frontEndName and
 * hides the divider on the first row. It also wires the parent view model's select command, with
 * the option itself as the command's argument. Each of the three setters sets its own dirty bit,
 * and executeBindings recomputes only the outputs those bits touch. No LiveData is observed.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog3.FrontEndNamed;
import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import velsalix.ExtStackableTextLink;

public class O2themeSelectionDialogItemBindingImpl extends O2themeSelectionDialogItemBinding  {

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
    private final ExtStackableTextLink mboundView0;

    public O2themeSelectionDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeSelectionDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so only the three setters or invalidateAll cause a rebind.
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
                // 0x8 is the full-rebind bit; it falls inside the 0xb, 0x9 and 0xc masks used
                // below.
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
        // 10, 29 and 22 are the ids that the three setters report through notifyPropertyChanged.
        // Any other id returns false.
        if (10 == variableId) {
            setDataContext((FrontEndNamed) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((SelectionDialogViewModel) variable);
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
    public void setDataContext(@Nullable FrontEndNamed DataContext) {
        // Bit 0x1 reruns both the text and the command, since the command also carries this
        // option.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable SelectionDialogViewModel ParentDataContext) {
        // Bit 0x2 reruns only the command binding.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        // Bit 0x4 reruns only the divider binding.
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
        String dataContextFrontEndName = null;
        SelectionDialogViewModel parentDataContext = mParentDataContext;
        boolean isFirstItemInverse = false;
        Command parentDataContextSelect = null;
        Boolean isFirstItem = mIsFirstItem;
        FrontEndNamed dataContext = mDataContext;

        // 0xb is 0x1, 0x2 and 0x8. A change to isFirstItem alone (0x4) skips these reads.
        if ((dirtyFlags & 0xbL) != 0) {


            // The label depends only on dataContext (0x1) or a full rebind (0x8).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.frontEndName
                        dataContextFrontEndName = dataContext.getFrontEndName();
                    }
            }

            // select comes from the parent alone, but the mask includes 0x1 because the command is
            // rebound with the current dataContext as its argument.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (parentDataContext != null) {
                        // read parentDataContext.select
                        parentDataContextSelect = parentDataContext.getSelect();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem)
                isFirstItemInverse = !ViewDataBinding.safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setDividerVisible(isFirstItemInverse);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setText(dataContextFrontEndName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null parent the command is null, and the option is still passed as the third
            // argument.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextSelect, dataContext, null, null);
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
