/*
 * Maps a payment info layout that has no binding variables or expressions: the constructor only
 * collects its views and hands them to the superclass. sViewsWithIds assigns slots 2 to 15 to
 * id-bearing views, while slots 0 and 1 are the tagged root and inner layouts. The dirty flags
 * only track whether a pass is outstanding; executeBindings clears them and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtButton;

public class PaymentInfoBinding extends StatusBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final LinearLayout innerLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ResourceIds.payment_divider_bottom, 2);
        sViewsWithIds.put(ResourceIds.payment_empty_tv, 3);
        sViewsWithIds.put(ResourceIds.payment_info_group, 4);
        sViewsWithIds.put(ResourceIds.payment_details_btn, 5);
        sViewsWithIds.put(ResourceIds.payment_title_tv, 6);
        sViewsWithIds.put(ResourceIds.payment_subtitle_tv, 7);
        sViewsWithIds.put(ResourceIds.payment_sum_tv, 8);
        sViewsWithIds.put(ResourceIds.payment_from_date_tv, 9);
        sViewsWithIds.put(ResourceIds.payment_to_date_tv, 10);
        sViewsWithIds.put(ResourceIds.explanation_mrk_imgview, 11);
        sViewsWithIds.put(ResourceIds.high_bill_titleTV, 12);
        sViewsWithIds.put(ResourceIds.highbill_details, 13);
        sViewsWithIds.put(ResourceIds.highBillStateTV, 14);
        sViewsWithIds.put(ResourceIds.highBillArrowTV, 15);
    }

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes the views in its own parameter order, not in slot order, so each
        // index here must stay paired with the right parameter type. For example, slot 11 is the
        // explanation image and slot 15 the arrow image.
        super(bindingComponent, root, 0, (ImageView) objects[11], (ImageView) objects[15], (TextView) objects[14], (TextView) objects[12], (LinearLayout) objects[13], (ExtButton) objects[5], (View) objects[2], (TextView) objects[3], (TextView) objects[9], (Group) objects[4], (TextView) objects[7], (TextView) objects[8], (TextView) objects[6], (TextView) objects[10]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) objects[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It means a pass is pending, and with nothing bound that pass
            // just clears it.
            this.mDirtyFlags = 1;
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
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
