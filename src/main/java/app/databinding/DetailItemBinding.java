/*
 * Binds one price row to a RelativeLayout holding two text views. setItem stores the row, marks
 * bit 0x1 and requests a rebind, and executeBindings then writes the row's price into labelText
 * and its title into titleView. A presenter can also be supplied through setVariable, but it is
 * only stored. The invalidate-all bit 0x4 is set by the constructor, so the first pass writes null
 * to both texts if no row has been set yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.providers.EsimOrderBasketViewModel;
import app.providers.PriceRow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailItemBinding extends TextLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;

    public DetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills three slots: 0 is the RelativeLayout root, 1 the TextView passed to the
     * superclass as labelText, 2 is titleView.
     */
    public DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable and updates the binding.
     * @param variableId id of the variable in the BR class generated.
     * @param variable new value.
     * @return true if the variable is updated, false if there is no variable in this binding
     * with the given id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 29 are the only ones accepted; a value of the wrong type makes the cast throw
        // ClassCastException, and any other id leaves the binding untouched and returns false.
        if (10 == variableId) {
            
            setItem((PriceRow) variable);
        }
        else if (29 == variableId) {
            
            setPresenter((EsimOrderBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PriceRow Item) {
        this.secondViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets the presenter.
     * @param Presenter the presenter.
     */
    public void setPresenter(@Nullable EsimOrderBasketViewModel Presenter) {
        // Sets no dirty bit and requests no rebind, and executeBindings does not read viewModel,
        // so the views do not change here.
        this.viewModel = Presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceRow item = secondViewModel;
        java.lang.String itemGetPrice = null;
        java.lang.String itemGetTitle = null;
    
        // Mask 0x5 joins the item bit 0x1 and the invalidate-all bit 0x4; with a null item both
        // texts are set to null. Example: setItem(row) gives 0x1, 0x1 & 0x5 is nonzero, so both
        // getters are read and both views are written.
        if ((dirtyFlags & 0x5L) != 0) {
        
                if (item != null) {
                    itemGetPrice = item.getPrice();
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, itemGetPrice);
            TextViewBindingAdapter.setText(this.titleView, itemGetTitle);
        }
    }
}
