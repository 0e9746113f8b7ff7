/*
 * Declares the typed base for one basket section row. It exposes the price text view and holds two
 * bindable values: the row's section and the basket view model that contains it. It also offers
 * static factories for the o2theme_esim_order_basket_section layout. Factories without a component
 * use the default component from DataBindingUtil, and the ones without a parent inflate a detached
 * row.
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

public abstract class O2themeEsimOrderBasketSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView esimPriceInfo;
    @androidx.databinding.Bindable
    protected quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel mParentDataContext;
    @androidx.databinding.Bindable
    protected quadalia.myo2.esim.orderswap.ESimBasketSection mDataContext;

    protected O2themeEsimOrderBasketSectionBinding(Object bindingComponent, View view, int layoutID,
                                                   android.widget.TextView esimPriceInfo) {
        super(bindingComponent, view, layoutID);
        this.esimPriceInfo = esimPriceInfo;
    }
    public abstract void setParentDataContext(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ParentDataContext);
    @Nullable
    public quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel getParentDataContext() {
        return mParentDataContext;
    }
    public abstract void setDataContext(@Nullable quadalia.myo2.esim.orderswap.ESimBasketSection DataContext);
    @Nullable
    public quadalia.myo2.esim.orderswap.ESimBasketSection getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeEsimOrderBasketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeEsimOrderBasketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root right away; with false, root only
        // supplies layout parameters.
        return (O2themeEsimOrderBasketSectionBinding)ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_order_basket_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeEsimOrderBasketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeEsimOrderBasketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderBasketSectionBinding)ViewDataBinding.inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_order_basket_section, null, false, bindingComponent);
    }
    public static O2themeEsimOrderBasketSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeEsimOrderBasketSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing row view instead of inflating a new one.
        return (O2themeEsimOrderBasketSectionBinding)ViewDataBinding.bind(bindingComponent, view, quadalia.myo2.R.layout.o2theme_esim_order_basket_section);
    }
}
