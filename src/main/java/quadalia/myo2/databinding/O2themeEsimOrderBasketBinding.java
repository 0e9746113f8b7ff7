/*
 * Declares the typed base for the basket screen binding. It holds the bindable basket view model
 * and offers static factories that inflate or attach the o2theme_esim_order_basket layout and cast
 * the result to this type. Factories without a component argument take the default component from
 * DataBindingUtil and delegate to the overloads that accept one.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This defines an abstract base binding class -- a pointer to the root view and any
 * UI elements that need binding. The set, inflate, and bind methods will
 * construct a concrete implementation of this class.
 */

public abstract class O2themeEsimOrderBasketBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel mViewModel;

    protected O2themeEsimOrderBasketBinding(Object bindingComponent, View view, int layoutID) {
        super(bindingComponent, view, layoutID);
    }
    public abstract void setViewModel(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel);
    @Nullable
    public quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeEsimOrderBasketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeEsimOrderBasketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderBasketBinding)ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_order_basket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeEsimOrderBasketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeEsimOrderBasketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (O2themeEsimOrderBasketBinding)ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_order_basket, null, false, bindingComponent);
    }
    public static O2themeEsimOrderBasketBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeEsimOrderBasketBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from the basket layout instead of inflating a new one.
        return (O2themeEsimOrderBasketBinding)ViewDataBinding.bind(bindingComponent, view, quadalia.myo2.R.layout.o2theme_esim_order_basket);
    }
}
