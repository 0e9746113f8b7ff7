/*
 * Shows one ConfirmationItem as an icon plus two text rows inside a root LinearLayout. The item's
 * icon resource goes to the ImageView, its text to one TextView and its title to the other. Each
 * TextView is hidden with GONE when StringUtils.isEmpty reports its string empty. setOrderItem
 * sets bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots and clears these and rebinds
 * all the views whenever either bit is set. No observables are registered, so later changes to the
 * item show only after it is set again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.ConfirmationItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInfoBinding extends app.databinding.OrderStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final ImageView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four bound views, indexed 0 to 3: the root, the image and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 0 observable slots; onFieldChange accordingly has no cases and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 selects the single 0x3 block, so the first pass binds every view
                // even with no item.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false, and a non-ConfirmationItem fails the
        // cast.
        if (10 == variableId) {
            setOrderItem((ConfirmationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(ConfirmationItem OrderItem) {
        // The item is kept in the inherited mOrderViewModel field, which is the one
        // executeBindings reads.
        this.mOrderViewModel = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a new item set during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        boolean OrderViewModelTextUtilIsEmptyOrderViewModelText = false;
        boolean OrderViewModelTextUtilIsEmptyOrderViewModelTitle = false;
        java.lang.String orderViewModelTitle = null;
        java.lang.String orderViewModelText = null;
        int orderViewModelIconRes = 0;
        ConfirmationItem orderViewModel = mOrderViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves title and text null and the icon id 0, and those defaults are
                // still passed to the views below.
                if (orderViewModel != null) {
                    // read orderViewModel.title
                    orderViewModelTitle = orderViewModel.getTitle();
                    // read orderViewModel.text
                    orderViewModelText = orderViewModel.getText();
                    // read orderViewModel.iconRes
                    orderViewModelIconRes = orderViewModel.getIconRes();
                }


                // read StringUtils.isEmpty(orderViewModel.text)
                OrderViewModelTextUtilIsEmptyOrderViewModelText = StringUtils.isEmpty(orderViewModelText);
                // read StringUtils.isEmpty(orderViewModel.title)
                OrderViewModelTextUtilIsEmptyOrderViewModelTitle = StringUtils.isEmpty(orderViewModelTitle);
            // Bits 0x4 to 0x20 record which visibility branch was taken, but only in the local
            // copy; no later check reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(OrderViewModelTextUtilIsEmptyOrderViewModelTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(OrderViewModelTextUtilIsEmptyOrderViewModelText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageResourceIfValid receives 0 when there is no item.
            ViewBindings.setImageResourceIfValid(this.mboundView1, orderViewModelIconRes);
            // mboundView2 shows the item's text, not its title.
            TextViewBindingAdapter.setText(this.mboundView2, orderViewModelText);
            // read StringUtils.isEmpty(orderViewModel.text) ? View.GONE : View.VISIBLE
            mboundView2.setVisibility((OrderViewModelTextUtilIsEmptyOrderViewModelText) ? android.view.View.GONE : android.view.View.VISIBLE);
            // mboundView3 shows the title. For example, if isEmpty is true for the title and false
            // for the text, mboundView3 is GONE while mboundView2 stays VISIBLE.
            TextViewBindingAdapter.setText(this.mboundView3, orderViewModelTitle);
            // read StringUtils.isEmpty(orderViewModel.title) ? View.GONE : View.VISIBLE
            mboundView3.setVisibility((OrderViewModelTextUtilIsEmptyOrderViewModelTitle) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isEmpty(orderViewModel.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): StringUtils.isEmpty(orderViewModel.title) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): StringUtils.isEmpty(orderViewModel.text) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(orderViewModel.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
