/*
 * Binds a shopping-cart layout (a label and code text, a list of cart items and two included
 * divider bindings), driven by a cart state object and a list view model. Setters mark bit 0x1
 * (cart state) or 0x2 (view model), invalidateAll marks 0x4, and executeBindings reads the flags
 * once to decide which views to touch. The item list is rebound through ExtListContainer.bindItems
 * with both the previously bound values, kept in three fields, and the new ones. Child bindings
 * are invalidated, queried, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.service.ServiceGroup;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

import java.util.List;

public class ShoppingCartBinding2 extends AddDeviceBinding5 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the container, includes two copies of the divider layout whose bindings go to
        // slots 4 and 5 of the bindings array.
        ShoppingCartBinding2.includedLayouts.setIncludes(0,
            new String[]{"o2theme_add_device_divider", "o2theme_add_device_divider"},
            new int[]{4, 5},
            new int[]{LayoutIds.o2theme_add_device_divider, LayoutIds.o2theme_add_device_divider});
        viewsWithIds = null;
    }
    public final BaseBooleanBinding firstItemBinding;
    public final LinearLayout container;
    public final BaseBooleanBinding secondItemBinding;
    public final TextView codeText;
    public final ExtListContainer itemList;
    public ShoppingCartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ShoppingCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the label view, and the superclass stores it as messageText. Its tag is cleared
        // further down.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The array slots are fixed by mapBindings: 0 is the root container, 1 the label, 2 the
        // code, 3 the list, and 4 and 5 the included dividers.
        this.firstItemBinding = (BaseBooleanBinding) bindings[4];
        this.setContainedBinding(this.firstItemBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondItemBinding = (BaseBooleanBinding) bindings[5];
        this.setContainedBinding(this.secondItemBinding);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.itemList = (ExtListContainer) bindings[3];
        this.itemList.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full refresh bit 0x4 replaces all earlier bits; the children are invalidated too
                // because they keep their own flags.
                mDirtyFlags = 0x4L;
        }

        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since this binding runs
        // them at the end of executeBindings.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 routes to the cart state and 29 to the view model; any other id is rejected with
        // false.
        if (10 == variableId) {
            setCartState((ServiceGroup) variable);
        }
        else if (29 == variableId) {
            setViewModel((ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartState(ServiceGroup CartState) {
        this.presenter = CartState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(ShoppingCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ServiceGroup cartState = this.presenter;
        ShoppingCartViewModel viewModel = this.viewModel;
        boolean cartStateHasItems = false;
        int cartStateHasItemsViewVISIBLEViewGONE = 0;
        String cartStateLabel = null;
        String cartStateCode = null;
        List cartStateItems = null;

        // 0x7 covers any change. Example: only setViewModel was called, so dirtyFlags is 0x2; the
        // 0x5 block is skipped and label, code and visibility keep their views, but the items are
        // re-read and the list is rebound with the new view model.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartState != null) {
                    // read cartState.label
                    cartStateLabel = cartState.getLabel();
                    cartStateHasItems = cartState.hasItems();
                    // read cartState.code
                    cartStateCode = cartState.getCode();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (cartStateHasItems) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // the item list is hidden while the cart is empty
                if (!cartStateHasItems) {
                    // 8 is View.GONE; with a null cart state hasItems stays false, so the list is
                    // hidden as well.
                    cartStateHasItemsViewVISIBLEViewGONE = 8;
                }
            }
            if (cartState != null) {
                // read cartState.items
                cartStateItems = cartState.getItems();
            }
        }
        // The first divider is enabled only on a full refresh, since its value never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstItemBinding.setEnabled(true);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The second divider's enabled state follows whether the cart has items.
            this.secondItemBinding.setEnabled(cartStateHasItems);
            TextViewBindingAdapter.setText(this.codeText, cartStateCode);
            this.itemList.setVisibility(cartStateHasItemsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.messageText, cartStateLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the old items, layout id and view model followed by the new ones, so the list
            // container can compare them; the fields are overwritten only afterwards.
            ExtListContainer.bindItems(this.itemList, items, itemLayoutId, null, itemViewModel, false, cartStateItems, LayoutIds.o2theme_add_device_shopping_cart_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // remember the values just bound for the next comparison
            this.items = cartStateItems;
            this.itemLayoutId = LayoutIds.o2theme_add_device_shopping_cart_item;
            this.itemViewModel = viewModel;
        }

        // Children run after this binding has set their enabled values, so those values are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(firstItemBinding);
        ViewDataBinding.executeBindingsOn(secondItemBinding);
    }

    public List items;
    public int itemLayoutId;
    public ShoppingCartViewModel itemViewModel;
}
