/*
 * Binds one shopping-cart row to an item pair. setItem stores the pair and marks bit 1, and
 * invalidateAll replaces the flags with bit 4. executeBindings then copies the pair's two strings
 * into two text views whenever either bit is pending. The view model field is stored but is not
 * read while binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikPair;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

public class AdditionalSimCartItemBinding extends AdditionalObdaVikBinding2{

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single full-refresh bit.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;

    public AdditionalSimCartItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects three views from the inflated hierarchy; the other constructor
        // reads them by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AdditionalSimCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to the superclass as summaryText. Zero local fields means nothing is
        // observed, so only setter calls lead to a rebind.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.summaryText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 1 under the lock so a pass on another thread sees it, then reports property id 10,
     * the same id setVariable routes to this setter.
     */
    public void setItem(final AdditionalObdaVikPair presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only stores the value; no dirty bit is set, so calling this alone schedules no rebind.
     */
    public void setViewModel(AdditionalObdaVikShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 10 selects the item and id 29 the view model; any other id returns false and stores
        // nothing.
        if (10 == variableId) {
            setItem((AdditionalObdaVikPair) variable);
        } else if (29 == variableId) {
            setViewModel((AdditionalObdaVikShoppingCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstT = null;
        String secondT = null;
        AdditionalObdaVikPair item = presenter;
        // Mask 5 covers bit 1 (item set) and bit 4 (full refresh). For example, after
        // invalidateAll the flags are 4, and 4 & 5 = 4, so both texts are written; a null item
        // writes null to both views.
        if (((dirtyFlags & 5) != 0)) {
            if (item != null) {
                firstT = item.getFirst();
                secondT = item.getSecond();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The pair's second value goes to summaryText and its first value to subtitleText.
            TextViewBindingAdapter.setText(this.summaryText, secondT);
            TextViewBindingAdapter.setText(this.subtitleText, firstT);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

}
