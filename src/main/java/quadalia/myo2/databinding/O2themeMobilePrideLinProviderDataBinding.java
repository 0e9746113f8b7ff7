/*
 * Gives typed access to an inflated provider-data layout. It exposes a public handle to the entry
 * button and a bindable PrideLinFormViewModel slot that a subclass fills through setViewModel. The
 * static inflate and bind methods create or attach the binding for that layout. Overloads without
 * a component argument use the default DataBindingComponent.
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
import app.portability.PrideLinFormViewModel;

import subclasses.ExtButton;

/**
 * Binding for the o2theme_mobile_number_porting_provider_data layout, with a
 * PrideLinFormViewModel as its view model.
 */
public abstract class O2themeMobilePrideLinProviderDataBinding extends ViewDataBinding {
    /**
     * Button view handed in by the subclass constructor and fixed for the life of the binding, so
     * callers can attach listeners to it directly.
     */
    @NonNull
    public final ExtButton entryBtn;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected PrideLinFormViewModel mViewModel;

    protected O2themeMobilePrideLinProviderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExtButton entryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryBtn = entryBtn;
    }

    public abstract void setViewModel(@Nullable PrideLinFormViewModel viewModel);

    @Nullable
    public PrideLinFormViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeMobilePrideLinProviderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only
        // for layout parameters.
        return ViewDataBinding.<O2themeMobilePrideLinProviderDataBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_data, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeMobilePrideLinProviderDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is unattached and the caller must add it.
        return ViewDataBinding.<O2themeMobilePrideLinProviderDataBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_data, null, false, component);
    }
    public static O2themeMobilePrideLinProviderDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMobilePrideLinProviderDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of this layout.
        return (O2themeMobilePrideLinProviderDataBinding)bind(component, view, R.layout.o2theme_mobile_number_porting_provider_data);
    }
}
