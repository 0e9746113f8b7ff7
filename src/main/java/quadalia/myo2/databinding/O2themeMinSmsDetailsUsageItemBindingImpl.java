/*
 * Pushes an ActivationInfo's title and subtitle into a row made of a LinearLayout and two
 * TextViews. The dirty-flag long starts with every bit set. The constructor narrows it to the
 * invalidate bit 0x2 and requests a rebind, and setDataContext adds bit 0x1. executeBindings reads
 * and clears the flags, then rewrites both texts if either bit was set.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one ActivationInfo row: the display name goes to the first text view and the
 * display value to the second. The item has no observable fields, so only a new item or
 * invalidateAll causes a rebind.
 */
public class O2themeMinSmsDetailsUsageItemBindingImpl extends O2themeMinSmsDetailsUsageItemBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public O2themeMinSmsDetailsUsageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, and 1 and 2 are the TextViews, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeMinSmsDetailsUsageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the current item, or empty text if none has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone is enough because it lies inside the 0x3 mask
                // that executeBindings checks.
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
        // Only id 10, the data context, is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.zalnorix.activation.utils.ActivationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.zalnorix.activation.utils.ActivationInfo DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding; the following requestRebind schedules executeBindings
        // instead of writing the views here.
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
            // Read and reset under the lock, so a change that arrives while views are being
            // written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextDisplayValue = null;
        java.lang.String dataContextDisplayName = null;
        quadalia.myo2.zalnorix.activation.utils.ActivationInfo dataContext = mDataContext;

        // Mask 0x3 covers both bits; after setDataContext alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both text views are cleared.
                if (dataContext != null) {
                    // read dataContext.displayValue
                    dataContextDisplayValue = dataContext.getSubtitle();

                    // read dataContext.displayName
                    dataContextDisplayName = dataContext.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
