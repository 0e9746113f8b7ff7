/*
 * Binds one ConfirmationItem to a row made of a container, an icon and a text view. setOrder
 * stores the item and marks it dirty; executeBindings then reads its text and icon resource, hides
 * the whole container when the text is blank, and writes all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.ConfirmationItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends OrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView textView;
    // bit 0: order, bit 1: full rebind
    public long dirtyFlags = -1;

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, so onFieldChange returns false. Views come
        // from mapBindings slots 0 container, 1 icon, 2 text.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; with 0x1 it forms the 0x3 mask checked in
            // executeBindings, so either an order change or a full rebind rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setOrder((ConfirmationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable ConfirmationItem Order) {
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so a setOrder during execution sets a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmationItem order = this.order;


        int iconValue = 0;
        String text = null;
        boolean preVisibility = false;


        int orderContainer = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null order leaves text null and iconValue 0, and the icon helper then receives 0.
            if (order != null) {
                // read order.text
                text = order.getText();
                // read order.icon
                iconValue = order.getIconRes();
            }

            preVisibility = StringUtils.isBlank(text);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= preVisibility ? (long) 8 : 4L;
            }
            // Example: an item whose text is blank gives GONE for the container; non-blank text
            // gives VISIBLE, and its icon id goes to setImageResourceIfValid.
            orderContainer = preVisibility ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(orderContainer);
            ViewBindings.setImageResourceIfValid(this.icon, iconValue);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
