/*
 * Binds a shopping-cart view model onto a scroll view holding text views, two list containers and
 * two included child bindings. setCartViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the flags under the lock, reads the
 * view model's getters once, and pushes the values to the views, the list containers and the
 * children. The submit-enabled LiveData is registered under local field 0, so its changes come
 * back through onFieldChange and onChangeCartData. Each list container is passed the list, layout
 * and view model stored after the previous bind alongside the new ones, and the fields are then
 * updated for the next pass.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.ViewBindings;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.arch.view.list.ExtListContainer;
import customer.CustomerAddressViewModel;
import customer.LegalDocumentsViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

/**
 * Binds an AdditionalObdaVikShoppingCartViewModel to the cart screen. The address section and the
 * legal module are included child bindings. Dirty bits: 0x1 means the cart data LiveData changed,
 * 0x2 means a new view model was set, and 0x4 means full invalidation.
 */
public class AdditionalObdaVikCartBinding2 extends AdditionalObdaVikCartBinding {

    /**
     * Include table: the content layout (slot 1) holds two included layouts, which mapBindings
     * places in slots 9 and 10 of the objects array.
     */
    public static final ViewDataBinding.IncludedLayouts CART_BINDING_INCLUDES;

    /**
     * Null, so no extra views are looked up by resource id; only tagged views and the includes
     * fill the objects array.
     */
    public static final SparseIntArray CART_BINDING_VIEW_IDS;

    /**
     * Pending-update bit set, read and written only inside synchronized(this). The constructor's
     * -1 is replaced by 4 as soon as invalidateAll runs there.
     */
    public long mDirtyFlags;

    public final ExtScrollView scrollRoot;
    public final LinearLayout contentLayout;
    public final ItemBinding3 legalCloudSection;
    public final ToggleBinding addressSection;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout cartItemsContainer;
    public final ExtLinearLayout summaryLayout;
    public final TextView priceView;
    public final TextView totalView;
    public final LinearLayout tariffItemsContainer;

    // values last handed to the list containers
    public List cartItems;
    public int cartItemLayoutId;
    public List tariffItems;
    public int tariffItemLayoutId;
    public AdditionalObdaVikShoppingCartViewModel cartViewModel2;


    /**
     * objs comes from mapBindings: slots 0 to 8 are views and slots 9 and 10 the included
     * bindings. Passing 1 to super reserves the single observable slot that field 0 uses.
     */
    public AdditionalObdaVikCartBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 1);
        mDirtyFlags = -1L;
        scrollRoot = (ExtScrollView) (objs[0]);
        scrollRoot.setTag(null);
        contentLayout = (LinearLayout) (objs[1]);
        contentLayout.setTag(null);
        addressSection = (ToggleBinding) (objs[9]);
        // Registers the include as a child of this binding, so its rebinds run as part of this
        // one.
        setContainedBinding(addressSection);
        legalCloudSection = (ItemBinding3) (objs[10]);
        setContainedBinding(legalCloudSection);
        titleView = (TextView) (objs[2]);
        titleView.setTag(null);
        subtitleView = (TextView) (objs[3]);
        subtitleView.setTag(null);
        cartItemsContainer = (LinearLayout) (objs[4]);
        cartItemsContainer.setTag(null);
        summaryLayout = (ExtLinearLayout) (objs[5]);
        summaryLayout.setTag(null);
        priceView = (TextView) (objs[6]);
        priceView.setTag(null);
        totalView = (TextView) (objs[7]);
        totalView.setTag(null);
        tariffItemsContainer = (LinearLayout) (objs[8]);
        tariffItemsContainer.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    public AdditionalObdaVikCartBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: nine views plus the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, CART_BINDING_INCLUDES, CART_BINDING_VIEW_IDS));
    }

    static {
        CART_BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        CART_BINDING_INCLUDES.setIncludes(1, new String[]{"o2theme_address_section", "o2theme_legal_cloud_module"}, new int[]{9, 10}, new int[]{LayoutIds.o2theme_address_section, LayoutIds.o2theme_legal_cloud_module});
        CART_BINDING_VIEW_IDS = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return addressSection.hasPendingBindings() || legalCloudSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit 0x4. That bit is inside
            // both the 0x7 and 0x6 masks, so every view is rewritten.
            mDirtyFlags = 4;
        }
        // Children are invalidated too, so their views refresh together with the parent's.
        addressSection.invalidateAll();
        legalCloudSection.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the submit-enabled LiveData registered in executeBindings, is observed;
        // any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCartData((MutableLiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
        legalCloudSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was ignored.
        if (10 == variableId)
            setCartViewModel((AdditionalObdaVikShoppingCartViewModel) variable);
        else
            variableSet = false;
            return variableSet;
    }

    public final boolean onChangeCartData(MutableLiveData localCartData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setCartViewModel(AdditionalObdaVikShoppingCartViewModel localCartViewModel) {
        cartViewModel = localCartViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under id 10, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
        return;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdditionalObdaVikShoppingCartViewModel localCartViewModel = cartViewModel;
        CustomerAddressViewModel customerAddressBean = null;
        String zalviLiaTitle = null;
        boolean esimActivation = false;
        LegalDocumentsViewModel legalDocumentsViewModel = null;
        String belowCartInformation = null;
        String priceProduct = null;
        List priceInfo = null;
        Spanned cartInformation = null;
        List tariffPriceContract = null;
        Boolean cartDataValue = null;

        MutableLiveData cartData = null;

        if ((dirtyFlags & 0x7L) != 0L) {

            // Example: after only a submit-enabled change, flags are 0x1 and 0x1 & 0x6 is 0, so
            // the getters are skipped, the locals stay null and the view block below is skipped
            // too. After setCartViewModel, flags are 0x2 and everything is read.
            if ((dirtyFlags & 0x6L) != 0L) {

                if (localCartViewModel != null) {
                    belowCartInformation = localCartViewModel.getPaymentCardId();
                    priceProduct = localCartViewModel.getPaymentCardMask();
                    customerAddressBean = localCartViewModel.getContactAddress();
                    esimActivation = localCartViewModel.isESim();
                    legalDocumentsViewModel = localCartViewModel.getContactAddressAction();
                    tariffPriceContract = localCartViewModel.getPriceRows();
                    cartInformation = localCartViewModel.getSimInformation();
                    priceInfo = localCartViewModel.getTariffs();
                    zalviLiaTitle = localCartViewModel.getSimTitle();
                }
            }


            // The LiveData is fetched for any dirty bit so the registration always follows the
            // current view model.
            if (localCartViewModel != null) {
                cartData = localCartViewModel.getSubmitEnabled();
            }
            // Re-registering under id 0 moves observation to this LiveData; with a null view model
            // the value is null and observation stops.
            updateLiveDataRegistration(0, cartData);


            if (cartData != null) {
                cartDataValue = (Boolean) cartData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.updateScrollAtBottom(scrollRoot, cartData);
        }


        if ((dirtyFlags & 0x6L) != 0L) {
            // Both included children get their models here; their own views update when
            // executeBindingsOn runs at the end.
            addressSection.setToggle(esimActivation);
            addressSection.setModel(customerAddressBean);
            legalCloudSection.setModel(legalDocumentsViewModel);
            TextViewBindingAdapter.setText(this.titleView, zalviLiaTitle);
            TextViewBindingAdapter.setText(this.subtitleView, cartInformation);
            // The first three data arguments are the values from the previous bind (null and 0 on
            // the first pass), and the next ones are the new list, item layout and view model.
            ExtListContainer.bindItems(this.cartItemsContainer, this.cartItems, this.cartItemLayoutId, null, this.cartViewModel2, false, tariffPriceContract, LayoutIds.o2theme_additional_sim_order_shopping_cart_item, null, localCartViewModel, false);
            TextViewBindingAdapter.setText(this.priceView, belowCartInformation);
            TextViewBindingAdapter.setText(this.totalView, priceProduct);
            ExtListContainer.bindItems(this.tariffItemsContainer, this.tariffItems, this.tariffItemLayoutId, null, this.cartViewModel2, false, priceInfo, LayoutIds.o2theme_additional_sim_order_shopping_cart_tariff_item, null, localCartViewModel, false);
        }



        if ((dirtyFlags & 0x6L) != 0L) {
            // Stored only after binding, so the next pass compares against what the container
            // currently shows.
            this.cartItems = tariffPriceContract;
            this.cartItemLayoutId = LayoutIds.o2theme_additional_sim_order_shopping_cart_item;

            this.tariffItems = priceInfo;
            this.tariffItemLayoutId = LayoutIds.o2theme_additional_sim_order_shopping_cart_tariff_item;
            this.cartViewModel2 = localCartViewModel;

        }


        // Runs the children's pending bindings now, after their models were set above.
        executeBindingsOn(addressSection);
        executeBindingsOn(legalCloudSection);
    }
}
