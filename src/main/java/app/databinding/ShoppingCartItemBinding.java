/*
 * Binds a label string into the nameText TextView of a cart item layout. setLabel marks bit 1 and
 * requests a rebind; executeBindings clears the bits and writes the label when bit 1 or the
 * full-rebind bit 4 is set. No observable slots are registered, so changes arrive only through the
 * setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

import subclasses.ExtLinearLayout;

public class ShoppingCartItemBinding extends ShoppingCartBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    public final ExtLinearLayout container;
    public final TextView nameText;

    public ShoppingCartItemBinding(DataBindingComponent bindindComponent, View root) {
        this(bindindComponent, root, mapBindings(bindindComponent, root, 2, includes, viewsWithIds));
    }

    public ShoppingCartItemBinding(DataBindingComponent bindindComponent, View root, Object[] bindings) {
        super(bindindComponent, root, 0);
        this.container = (ExtLinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.nameText = (TextView)bindings[1];
        this.nameText.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, which is enough because bit 4 alone selects the label
            // write.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        // Id 10 routes to setLabel and id 29 to setCartModel; any other id returns false.
        boolean bl = true;
        if(10 == arg0) {
            this.setLabel((String)arg1);
        }
        else if(29 == arg0) {
            this.setCartModel((ShoppingCartViewModel) arg1);
        }
        else {
            bl = false;
        }

        return bl;
    }

    public void setLabel(String cartLabel) {
        this.cartLabel = cartLabel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, so this call alone
     * does not change any view.
     */
    public void setCartModel(ShoppingCartViewModel cartModel) {
        this.cartViewModel = cartModel;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String cartLabel = this.cartLabel;
        // Mask 5 is bit 1 plus bit 4. Example: setLabel("x") sets bit 1, 5 & 1 is nonzero and
        // nameText gets "x"; a null label is passed to the adapter as is.
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, cartLabel);
        }

    }
}
