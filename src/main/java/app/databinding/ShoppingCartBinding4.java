/*
 * Binds a ShoppingCartViewModel's cart item list into an ExtListContainer held in an
 * ExtScrollView. The list is registered in observable slot 0, so a list change sets bit 1;
 * setViewModel sets bit 2 and invalidateAll sets bit 4. Each pass hands ExtListContainer.bindItems
 * both the previously bound list, layout id and model and the new ones, then records the new ones
 * for the next pass.
 */
package app.databinding;

import app.resources.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

import subclasses.ExtScrollView;

public class ShoppingCartBinding4 extends ShoppingCartBinding3 {
    /**
     * cartSummary, cartSelection and cartViewModel keep what the last pass bound. They start as
     * null, 0 and null, so the first pass passes no previous values.
     */
    public ObservableList cartSummary;
    public int cartSelection;
    public ShoppingCartViewModel cartViewModel;
    public long dirtyFlags;
    public final ExtListContainer itemList;
    public final ExtScrollView scrollView;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    public ShoppingCartBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public ShoppingCartBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observable slot, used for the cart item list.
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1L;
        ExtScrollView extScrollView = (ExtScrollView) objArr[0];
        this.scrollView = extScrollView;
        extScrollView.setTag(null);
        ExtListContainer extListContainer = (ExtListContainer) objArr[1];
        this.itemList = extListContainer;
        extListContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only slot; any other index returns false.
        if (i != 0) {
            return false;
        }
        return onChangeCartSummary((ObservableList) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (42 != i) {
            return false;
        }
        setViewModel((ShoppingCartViewModel) obj);
        return true;
    }

    public final boolean onChangeCartSummary(ObservableList observableList, int i) {
        // Only change id 0 counts; returning true makes the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(ShoppingCartViewModel shoppingCartViewModel) {
        this.viewModel = shoppingCartViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShoppingCartViewModel shoppingCartViewModel = this.viewModel;
        // 7 = 1 + 2 + 4, so a list change, a new model and invalidateAll all take the same path.
        long j2 = j & 7;
        ObservableList observableList = null;
        if (j2 != 0) {
            if (shoppingCartViewModel != null) {
                observableList = shoppingCartViewModel.getCartItems();
            }
            // Registering on every pass moves the listener to the current model's list; a null
            // model registers null and drops the old listener.
            updateRegistration(0, observableList);
        }
        if (j2 != 0) {
            // previously bound values first, then the new ones
            ExtListContainer.bindItems(this.itemList, this.cartSummary, this.cartSelection, null, this.cartViewModel, false, observableList, LayoutIds.o2theme_add_device_shopping_card_section, null, shoppingCartViewModel, false);
        }
        // This must come after bindItems: storing first would make the old and new arguments
        // identical.
        if (j2 != 0) {
            this.cartSummary = observableList;
            this.cartSelection = LayoutIds.o2theme_add_device_shopping_card_section;
            this.cartViewModel = shoppingCartViewModel;
        }
    }
}
