/*
 * Binds an ESimHint to one step row. The hint text goes to titleText and its number label to the
 * inherited label view, and the detail layout is hidden for the last hint. setOrderActivation sets
 * bit 0x1 and invalidateAll sets bit 0x2. Either bit makes executeBindings recompute all four view
 * properties and write them. The label is hidden when its number label is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.esim.orderactivation.ESimHint;
import quadalia.myo2.utils.StringUtils;

public class OrderActivationBinding8 extends OrderActivationBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final LinearLayout detailLayout;

    public OrderActivationBinding8(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped. Index 1 is handed to the base class as label; the other three are
        // kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderActivationBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        // label is the base-class field set from bindings[1] by the super constructor, so it is
        // already assigned at this point.
        this.label.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set. With no hint, isLast is false, so the detail layout stays VISIBLE
        // and the title and label texts are set to null.
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is routed to setOrderActivation; other ids return false.
        if (10 == variableId) {
            setOrderActivation((ESimHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderActivation(ESimHint OrderActivation) {
        // orderState belongs to the base binding and is stored before the flag, so the next pass
        // reads it.
        this.orderState = OrderActivation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a concurrent setter from being lost; it sets
            // its bit again and requests another pass.
            mDirtyFlags = 0;
        }
        ESimHint hint = orderState;
        long stateFlags = dirtyFlags & 0x3L;
        String text = null;
        String id = null;
        // Zero is View.VISIBLE. These defaults stay in place only when no bit is set, and in that
        // case no view is written.
        int detailVisibility = 0;
        int labelVisibility = 0;

        if (stateFlags != 0) {
            boolean isLast;
            if (hint != null) {
                text = hint.getText();
                id = hint.getNumberLabel();
                isLast = hint.isLast();
            } else {
                isLast = false;
            }
            if (stateFlags != 0) {
                dirtyFlags |= isLast ? 32L : 16L;
            }
            boolean idEmpty = StringUtils.isEmpty(id);
            // Example: a hint with isLast true and number label "2" makes the detail layout GONE
            // and shows the label VISIBLE with the text 2.
            detailVisibility = isLast ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= idEmpty ? 8L : 4L;
            }
            labelVisibility = idEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four properties are written together whenever bit 0x1 or 0x2 is set, so title,
            // label and both visibilities always come from the same hint.
            TextViewBindingAdapter.setTextIfChanged(this.titleText, text);
            this.detailLayout.setVisibility(detailVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.label, id);
            this.label.setVisibility(labelVisibility);
        }
    }
}
