/*
 * Shows a replacement reason's display name in a single text view. setPrepaid stores a
 * ReplacementReasonPrices in the inherited order field and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings writes getFrontendNameForReason into the view whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrepaidReasonBinding extends PrepaidBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final TextView prepaidReason;

    public PrepaidReasonBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds one view, the text view at index 0, found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PrepaidReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.prepaidReason = (TextView) bindings[0];
        this.prepaidReason.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }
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
            // Bit 0x2 joins setPrepaid's 0x1 in the 0x3 mask, so the first pass after construction
            // sets the text even before any order is given, and in that case it sets null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplacementReasonPrices embeddedPrepaid = order;
        java.lang.String prepaidFrontendNameForReason = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the name null, and that null is passed to the text view.
                if (embeddedPrepaid != null) {
                    // read prepaid.frontendNameForReason
                    prepaidFrontendNameForReason = embeddedPrepaid.getFrontendNameForReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.prepaidReason, prepaidFrontendNameForReason);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setPrepaid((ReplacementReasonPrices) variable);
        }
        else
        {
            valueSet = false;
        }
        return valueSet;
    }

    public void setPrepaid(ReplacementReasonPrices Prepaid) {
        this.order = Prepaid;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 10, the same id setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
