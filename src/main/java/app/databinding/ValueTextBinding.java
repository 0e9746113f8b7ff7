/*
 * setValue stores the string, ORs bit 0x1 and requests a rebind. executeBindings() then copies and
 * clears the flags under a lock and writes the string when 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one String, variable 10, in textView. Nothing is observed, so updates arrive only through
 * setValue or invalidateAll().
 */
public class ValueTextBinding extends TextValueBaseBinding
{
    /**
     * Both tables are null, so mapBindings looks for just the two tagged views, the root at index
     * 0 and the text at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView textView;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ValueTextBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, ValueTextBinding.sIncludes, ValueTextBinding.sViewsWithIds));
    }
    
    public ValueTextBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Zero observable fields, so onFieldChange always returns false.
        super(component, view, 0);
        // All bits are set until invalidateAll() below replaces them with 0x2.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        (this.textView = (TextView)array[1]).setTag((Object)null);
        // Stores this binding as the root view's tag so it can be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including a 0x1 left by setValue.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; setValue sets 0x1, and the 0x3 mask in executeBindings() covers both.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object obj) {
        boolean b = true;
        // Any id other than 10 returns false; for id 10 a non-String value throws
        // ClassCastException at the cast.
        if (10 != n) {
            b = false;
        }
        else {
            this.setValue((String)obj);
        }
        return b;
    }
    
    public void setValue(final String text) {
        // The field is stored before the flag is set, so the next executeBindings() reads this
        // value; notifyPropertyChanged(10) reports the change to observers of this binding.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a bit set during the pass for the next
            // one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        // Either bit writes the text, null included; for example, setValue alone gives flags 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
