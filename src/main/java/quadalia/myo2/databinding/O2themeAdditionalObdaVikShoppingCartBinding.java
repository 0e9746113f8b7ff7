/*
 * Defines the typed binding for the shopping-cart layout. Static bind and inflate overloads
 * resolve that fixed layout resource and cast the library result to this type. It holds a single
 * bindable input, the shopping-cart view model, stored in mDataContext; a subclass implements the
 * setter so that assigning it schedules a rebind.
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
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

public abstract class O2themeAdditionalObdaVikShoppingCartBinding extends ViewDataBinding {

    protected O2themeAdditionalObdaVikShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static O2themeAdditionalObdaVikShoppingCartBinding bind(@NonNull View view) {
        // Supplies the default binding component so callers can bind an existing view with no
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeAdditionalObdaVikShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binds the view against the fixed shopping-cart layout id, and the result is
        // narrowed to this type.
        return (O2themeAdditionalObdaVikShoppingCartBinding)bind(component, view, R.layout.o2theme_additional_sim_order_shopping_cart);
    }

    @NonNull
    public static O2themeAdditionalObdaVikShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAdditionalObdaVikShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload, keeping root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeAdditionalObdaVikShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate for this fixed
        // layout.
        return (O2themeAdditionalObdaVikShoppingCartBinding)inflateInternal(inflater, R.layout.o2theme_additional_sim_order_shopping_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static O2themeAdditionalObdaVikShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (O2themeAdditionalObdaVikShoppingCartBinding)inflateInternal(inflater, R.layout.o2theme_additional_sim_order_shopping_cart, (ViewGroup)null, false, component);
    }

    @Nullable
    public AdditionalObdaVikShoppingCartViewModel getDataContext() {
        return this.mDataContext;
    }

    /**
     * An implementation must store the model and mark the binding dirty so the views are refreshed
     * on the next binding pass.
     */
    public abstract void setDataContext(@Nullable AdditionalObdaVikShoppingCartViewModel dataContext);

    /**
     * Returned as-is by getDataContext and written by the implementation's setter before a rebind
     * is requested.
     */
    @Bindable
    protected AdditionalObdaVikShoppingCartViewModel mDataContext;
}
