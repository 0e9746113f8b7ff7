/*
 * Abstract binding for the whole shopping cart layout, holding a single ShoppingCartViewModel.
 * Each inflate and bind overload ends in ViewDataBinding with the o2theme_add_device_shopping_cart
 * layout id. The concrete subclass implements setViewModel to store the model and schedule a
 * rebind, and getViewModel returns what was last stored.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

public abstract class O2themeAddDeviceShoppingCartBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingCartViewModel mViewModel;

    /**
     * No views are exposed as fields, so only the observable slot count is passed up.
     */
    protected O2themeAddDeviceShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);

    @Nullable
    public ShoppingCartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeAddDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAddDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeAddDeviceShoppingCartBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_cart, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeAddDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAddDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeAddDeviceShoppingCartBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_cart, null, false, component);
    }
    public static O2themeAddDeviceShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of a layout inflated from
     * o2theme_add_device_shopping_cart.
     */
    @Deprecated
    public static O2themeAddDeviceShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeAddDeviceShoppingCartBinding)bind(component, view, R.layout.o2theme_add_device_shopping_cart);
    }
}
