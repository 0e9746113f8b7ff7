/*
 * Puts a footnote string that an including layout hands in into the single TextView that is this
 * layout's root. setValue stores the string in the field inherited from StringValueBinding, sets
 * its dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and writes the text. Because the constructor invalidates everything, the first pass writes
 * the text even when no value has been set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.StringValueBinding;

/**
 * Binding for o2theme_common_footnote_bindable: the footnote text that the including layout hands
 * in through setValue goes into the root TextView. Dirty bits: 0x1 value, 0x2 full rebind.
 */
public class CommonFootnoteBindableBindingImpl extends StringValueBinding {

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
    private final TextView mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonFootnoteBindableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view needs mapping: the root TextView itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CommonFootnoteBindableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the next pass writes the
                // text whatever the value is.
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
        // The including layouts set the text through setValue; no variable id reaches this layout.
        return false;
    }

    @Override
    public void setValue(@Nullable String value) {
        // Unlike setItem in the bullet-point binding, no property change is announced here. Only
        // the dirty bit is set and a rebind is requested.
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing the flags inside the same lock means a setValue that runs during the pass
            // marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;
        // Either bit triggers the write. For example, setValue("x") leaves 0x1, and 0x1 & 0x3 is
        // not zero, so the text becomes "x".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, value);
        }
    }
}
