/*
 * Binds one basket section row: the section's price goes into the exposed price view and its title
 * into a second text view, both under a relative layout root. Only the section triggers rebinding.
 * Setting it marks bit 0x1 and asks for a rebind, and executeBindings copies and clears the flags
 * before writing both texts.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeEsimOrderBasketSectionBindingImpl extends O2themeEsimOrderBasketSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeEsimOrderBasketSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root at index 0, the price view at 1 and the title view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderBasketSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to the base constructor, which stores it as esimPriceInfo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.esimPriceInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; under the 0x5 mask it makes the first pass write
                // both texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29 and 10 select the parent and the section; any other id returns false.
        if (29 == variableId) {
            setParentDataContext((quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel) variable);
        }
        else if (10 == variableId) {
            setDataContext((quadalia.myo2.esim.orderswap.ESimBasketSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ParentDataContext) {
        // Only stores the value. Unlike setDataContext, it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mParentDataContext = ParentDataContext;
    }
    @Override
    public void setDataContext(@Nullable quadalia.myo2.esim.orderswap.ESimBasketSection DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x1 marks the section as changed; 0x1 & 0x5 is nonzero, so the next pass
            // rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the section object shows only after it is set
        // again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.esim.orderswap.ESimBasketSection DataContext = mDataContext;
        java.lang.String dataContextTitle = null;
        java.lang.String dataContextPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null section, both texts stay null and both views are set to null text.
                if (DataContext != null) {
                    // read dataContext.title
                    dataContextTitle = DataContext.getTitle();
                    // read dataContext.price
                    dataContextPrice = DataContext.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Price and title are always written together whenever the section or a full refresh
            // is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esimPriceInfo, dataContextPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 2 (0x4L): null
    flag mapping end*/
}
