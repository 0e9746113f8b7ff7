/*
 * Binds a header layout whose two views are passed null text whenever the binding is invalidated
 * or given a view model. The model is never read, so setViewModel only raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the bits
 * under the lock. When either bit is set, it clears the text of both the header and the title
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.services.TextBlock;
import subclasses.HeaderLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderBinding2 extends ServiceBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final HeaderLayout header;
    public final TextView titleView;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask checked in executeBindings, so a full
                // invalidation clears both texts on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the state untouched and returns
        // false.
        if (10 == variableId) {
            setViewModel((TextBlock) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // the view model is not read by any binding expression, so it is not stored
    public void setViewModel(TextBlock ViewModel) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setText(null);
            TextViewBindingAdapter.setText(this.titleView, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public HeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views with no id map: slot 0 is the header root and slot 1 the
        // title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
