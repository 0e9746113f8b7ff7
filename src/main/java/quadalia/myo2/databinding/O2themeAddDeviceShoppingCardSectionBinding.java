/*
 * Abstract binding for the shopping cart section layout. It holds a ShoppingCartSection as
 * dataContext and a ShoppingCartViewModel as parentDataContext, and exposes the priceInfo
 * TextView. Every inflate and bind overload ends in ViewDataBinding with the
 * o2theme_add_device_shopping_card_section layout id. The concrete subclass implements the setters
 * that fill the two fields and trigger rebinding; the getters here return whatever was last set.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;
import quadalia.myo2.udp.adddevice.list.ShoppingCartSection;

public abstract class O2themeAddDeviceShoppingCardSectionBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingCartSection mDataContext;
    @Bindable
    protected ShoppingCartViewModel mParentDataContext;
    @NonNull
    public final TextView priceInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass needs, and priceInfo is the
     * view already located in the layout, kept here so callers reach it without a lookup.
     */
    protected O2themeAddDeviceShoppingCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInfo = priceInfo;
    }
    public abstract void setDataContext(@Nullable ShoppingCartSection dataContext);

    @Nullable
    public ShoppingCartSection getDataContext() {
        return mDataContext;
    }

    public abstract void setParentDataContext(@Nullable ShoppingCartViewModel parentDataContext);

    @Nullable
    public ShoppingCartViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @NonNull
    public static O2themeAddDeviceShoppingCardSectionBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAddDeviceShoppingCardSectionBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself.
        return ViewDataBinding.<O2themeAddDeviceShoppingCardSectionBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_card_section, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeAddDeviceShoppingCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAddDeviceShoppingCardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached nowhere and must be
        // added by the caller.
        return ViewDataBinding.<O2themeAddDeviceShoppingCardSectionBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_card_section, null, false, component);
    }
    public static O2themeAddDeviceShoppingCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeAddDeviceShoppingCardSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout inflated from
        // o2theme_add_device_shopping_card_section.
        return (O2themeAddDeviceShoppingCardSectionBinding)bind(component, view, R.layout.o2theme_add_device_shopping_card_section);
    }
}
