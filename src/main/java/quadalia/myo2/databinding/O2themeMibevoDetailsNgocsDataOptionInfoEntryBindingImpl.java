/*
 * Shows one info line: it puts a Spanned value into a text view and hides the whole row when there
 * is no value. There is one variable, id 10, and no observable fields, so only setDataContext or
 * invalidateAll cause a rebind. Both set a bit in mDirtyFlags, and executeBindings applies those
 * bits to the two views.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeMibevoDetailsNgocsDataOptionInfoEntryBindingImpl extends O2themeMibevoDetailsNgocsDataOptionInfoEntryBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public O2themeMibevoDetailsNgocsDataOptionInfoEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeMibevoDetailsNgocsDataOptionInfoEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because a Spanned cannot report changes; to update a row, call
        // setDataContext again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the all-ones starting value.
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
        // Only id 10 is accepted, cast to Spanned; other ids return false.
        if (10 == variableId) {
            setDataContext((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable android.text.Spanned DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, since no observables are registered that could call this.
     */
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
        boolean dataContextIsNotNull = false;
        int dataContextIsNotNullMboundView0VISIBLEViewGONE = 0;
        android.text.Spanned dataContext = mDataContext;

        // Mask 0x3 covers a new value (0x1) and a full refresh (0x2). Example: a null value gives
        // GONE, and any non-null value gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read (dataContext) != (null)
                    dataContextIsNotNull = ((dataContext) != (null));
            // These bits note the null-check result in the local copy only; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContextIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (dataContext) != (null) ? View.VISIBLE : View.GONE
                dataContextIsNotNullMboundView0VISIBLEViewGONE = ((dataContextIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and text are set together, so a hidden row also has its text cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(dataContextIsNotNullMboundView0VISIBLEViewGONE);
            this.mboundView1.setText(dataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): (dataContext) != (null) is false
        flag 3 (0x8L): (dataContext) != (null) is true
    flag mapping end*/
}
