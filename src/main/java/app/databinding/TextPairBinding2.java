/*
 * Binds a SpannedPair to two text views: its first value goes to the title and its second to the
 * subtitle. setItem, or setVariable with id 10, stores the pair in the inherited mViewModel, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the lock, then writes both texts when either bit is set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import label.model.SpannedPair;

public class TextPairBinding2 extends ViewModelBaseBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is located by id; the three bound views fill slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public long mDirtyFlags = -1;

    public TextPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; it is distinct from setItem's 0x1, and the 0x3 mask in
            // executeBindings picks up either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((SpannedPair) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SpannedPair Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannedPair Item = mViewModel;

        Spanned itemFirst = null;
        Spanned itemSecond = null;
        // A null item leaves both texts null, so the pass clears the title and subtitle instead of
        // skipping them.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.first
                    itemFirst = Item.getFirst();
                    // read Item.second
                    itemSecond = Item.getSecond();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together even if only one half of the pair changed.
            TextViewBindingAdapter.setText(this.titleText, itemFirst);
            TextViewBindingAdapter.setText(this.subtitleText, itemSecond);
        }
    }
}
