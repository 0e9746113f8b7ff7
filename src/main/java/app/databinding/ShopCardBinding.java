/*
 * Holds a shop card layout whose views are found by id and handed to the CardGridBinding
 * constructor. It declares no variables and observes nothing. Its whole dirty state is one bit:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class ShopCardBinding extends CardGridBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the 17-entry bindings array. Slot 0 is the root and has
        // no entry here.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.shop_card_fallback_iv, 2);
        sViewsWithIds.put(R.id.linearLayout_name_street, 3);
        sViewsWithIds.put(R.id.retail_store_address, 4);
        sViewsWithIds.put(R.id.call_copy_ll, 5);
        sViewsWithIds.put(R.id.call_copy_iv, 6);
        sViewsWithIds.put(R.id.call_copy_tv, 7);
        sViewsWithIds.put(R.id.book_date_copy_ll, 8);
        sViewsWithIds.put(R.id.book_date_copy_iv, 9);
        sViewsWithIds.put(R.id.book_date_copy_tv, 10);
        sViewsWithIds.put(R.id.shop_location_copy_ll, 11);
        sViewsWithIds.put(R.id.shop_location_copy_iv, 12);
        sViewsWithIds.put(R.id.shop_location_copy_tv, 13);
        sViewsWithIds.put(R.id.shop_info_copy_ll, 14);
        sViewsWithIds.put(R.id.shop_info_copy_iv, 15);
        sViewsWithIds.put(R.id.shop_info_copy_tv, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ShopCardBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots: the root at 0 and the sixteen id-mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ShopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The views follow the order of the base constructor's
        // parameters, not slot order, so reordering these casts would hand views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // row2 is slot 0, the root layout; its layout tag is cleared once mapping is done.
        this.row2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. It keeps hasPendingBindings returning true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and keeps none of the values passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; every view keeps whatever the layout gave it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
