/*
 * Binds a ProductDetailViewModel to a product detail layout of twenty mapped views, most of which
 * are handed to ProductBindingBase. Two LiveData values are observed. Local field 0 holds the
 * model's disclaimer LiveData, which drives priceContainer visibility, and field 1 holds its cycle
 * label, which is written to footerText; their changes set dirty bits 0x1 and 0x2. setProduct sets
 * 0x4 and invalidateAll sets 0x8. executeBindings recomputes only the groups whose mask meets the
 * taken flags: 0xd for visibility, 0xc for the price link command and 0xe for the footer text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.product.ProductDetailViewModel;
import velsalix.ExtTextLink;
import app.resources.ResourceIds;

public class ProductDetailBinding extends ProductBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no binding tag to their slots in the bindings array,
        // 7 through 19; slots 0 through 6 are filled from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.divider_top, 7);
        sViewsWithIds.put(ResourceIds.divider_middle, 8);
        sViewsWithIds.put(ResourceIds.divider_bottom, 9);
        sViewsWithIds.put(ResourceIds.product_detail_layout, 10);
        sViewsWithIds.put(ResourceIds.textView7, 11);
        sViewsWithIds.put(ResourceIds.price, 12);
        sViewsWithIds.put(ResourceIds.price_period, 13);
        sViewsWithIds.put(ResourceIds.price_info, 14);
        sViewsWithIds.put(ResourceIds.textView8, 15);
        sViewsWithIds.put(ResourceIds.pack_duration_info, 16);
        sViewsWithIds.put(ResourceIds.product_compared_details_holder, 17);
        sViewsWithIds.put(ResourceIds.product_details_holder, 18);
        sViewsWithIds.put(ResourceIds.price_link, 19);
    }

    public final ConstraintLayout container;

	public final ExtTextLink priceLink;

	public long mDirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is the total slot count: indices 0 to 6 plus the thirteen id entries of sViewsWithIds
        // (7 to 19).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves the two observer slots used by
        // updateLiveDataRegistration(0, …) and updateLiveDataRegistration(1, …).
        super(bindingComponent, view, 2
				, (View) bindings[9]
				, (View) bindings[8]
				, (View) bindings[7]
				, (LinearLayout) bindings[5]
				, (TextView) bindings[16]
				, (ConstraintLayout) bindings[4]
				, (TextView) bindings[12]
				, (TextView) bindings[14]
				, (ConstraintLayout) bindings[3]
				, (TextView) bindings[19]
				, (TextView) bindings[13]
				, (LinearLayout) bindings[17]
				, (ConstraintLayout) bindings[10]
				, (LinearLayout) bindings[18]
				, (TextView) bindings[1]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[11]
				, (TextView) bindings[15]
				);
        // The seven views cleared here are the tag-located ones; the id-only views from
        // sViewsWithIds are not touched.
        this.priceContainer.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.priceLink = (ExtTextLink) bindings[6];
        this.priceLink.setTag(null);
        this.actionContainer.setTag(null);
        this.priceLayout.setTag(null);
        this.footerText.setTag(null);
        this.detailsLayout.setTag(null);

        setRootTag(view);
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
            // 0x8 alone meets all three masks 0xd, 0xc and 0xe, which forces every group to
            // refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the disclaimer
        // LiveData, 1 for the cycle label; any other slot reports no change.
        switch(localFieldId) {
        case 0 :
            return onLiveDataChanged((LiveData) object, fieldId);
        case 1 :
            return onMutableDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(LiveData object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and sets no
        // bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMutableDataChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves state untouched and returns false.
        if (10 == variableId) {
            setProduct((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(ProductDetailViewModel Product) {
        // Bit 0x4 is included in all three masks, so a new product refreshes every group.
        this.productModel = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData productIsInPackage = null;
        int priceContainerVisibilityAndroidViewViewGONEProductIsInPackageBooleanFalseAndroidViewViewVISIBLE = 0;
        ObservableTrigger productPriceLinkClickCommand = null;
        LiveData productPackDurationInfo = null;
        java.lang.String productPackDurationInfoAndroidStringProductPackDurationInfo = null;

        // When product is null, every getter below is skipped. Both slots are then re-registered
        // with null, the container becomes GONE and the footer text becomes null.
        final ProductDetailViewModel product = this.productModel;

        // 0xf is any bit; the inner masks split the work per view.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (product != null) {
                    // read product.isInPackage
                    productIsInPackage = product.getDisclaimerLiveData();
                }
                // Re-registering on each pass moves slot 0's observer onto the current product's
                // LiveData, so later changes to it raise bit 0x1 through onLiveDataChanged.
                updateLiveDataRegistration(0, productIsInPackage);

                // safeUnbox turns a null LiveData or a null value into false. Example: a value of
                // true gives VISIBLE below, while null or false gives GONE.
                boolean productIsInPackageValue = ViewDataBinding.safeUnbox(productIsInPackage != null ? (java.lang.Boolean) productIsInPackage.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (productIsInPackageValue) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read ProductIsInPackage ? View.VISIBLE : View.GONE
                priceContainerVisibilityAndroidViewViewGONEProductIsInPackageBooleanFalseAndroidViewViewVISIBLE = ((productIsInPackageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bits 0x1 or 0x2 alone skip this block. The command comes from the product itself
            // rather than from either LiveData, so only 0x4 or 0x8 reads it again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (product != null) {
                    // read product.priceLinkClickCommand
                    productPriceLinkClickCommand = product.createLegalAction();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (product != null) {
                    // read product.packDurationInfo
                    productPackDurationInfo = product.getCycleLabel();
                }
                // Slot 1's observer raises bit 0x2, so a new cycle label refreshes only the footer
                // text.
                updateLiveDataRegistration(1, productPackDurationInfo);

                if (productPackDurationInfo != null) {
                    // The value is cast to String; a null value leaves the footer text null.
                    productPackDurationInfoAndroidStringProductPackDurationInfo = (java.lang.String) productPackDurationInfo.getValue();
                }
            }
        }
        // The writes below run outside the lock and use the flag copy taken at the start.
        if ((dirtyFlags & 0xdL) != 0) {

            this.priceContainer.setVisibility(priceContainerVisibilityAndroidViewViewGONEProductIsInPackageBooleanFalseAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the createLegalAction result with no argument each time the product is set or
            // all bindings are invalidated.
            CommandBinder.bindLinkCommand(this.priceLink, productPriceLinkClickCommand, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The footer text follows the cycle label's current value.
            TextViewBindingAdapter.setTextIfChanged(this.footerText, productPackDurationInfoAndroidStringProductPackDurationInfo);
        }
    }

}
