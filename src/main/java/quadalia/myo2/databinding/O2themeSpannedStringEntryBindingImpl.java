/*
 * Shows a Spanned value in a layout whose root is itself a TextView. setDataContext stores the
 * text, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, passes the
 * stored text to TextViewBindingAdapter.setText.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class O2themeSpannedStringEntryBindingImpl extends O2themeSpannedStringEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass still writes the text.
     */
    private long mDirtyFlags = -1L;
    public O2themeSpannedStringEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only bound view and sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeSpannedStringEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag mapBindings used to find the view; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 matches the id that setDataContext sends to notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            setDataContext((Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable Spanned DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Zeroing under the lock keeps bits set by a concurrent setDataContext for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned dataContext1 = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setDataContext(s) the flags are 0x1, and 0x1 & 0x3 = 0x1, so s is
            // written. A null data context is passed through as null text.
            TextViewBindingAdapter.setText(this.mboundView0, dataContext1);
        }
    }

}
