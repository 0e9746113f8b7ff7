/*
 * Declares the binding for the provider selection layout, with one bindable variable holding a
 * MobilePrideLinSelectProviderActivityViewModel, an abstract setter and a getter for it. It also
 * offers static factories. The one-argument inflate and bind calls fill in the default
 * DataBindingUtil component. They then delegate to the deprecated overloads, which inflate or bind
 * R.layout.o2theme_mobile_number_porting_provider_selection and return it typed as this binding.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeMobilePrideLinProviderSelectionBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static O2themeMobilePrideLinProviderSelectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // variables
    @Bindable
    protected quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel mViewModel;


    // setters
    public abstract void setViewModel(@Nullable quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel ViewModel);
    // getters
    @Nullable public quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivityViewModel getViewModel() {
        // Returns null until an implementation of setViewModel has stored a view model.
        return mViewModel;
    }
    protected O2themeMobilePrideLinProviderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count is passed to ViewDataBinding exactly as the subclass gives it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<O2themeMobilePrideLinProviderSelectionBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_selection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view unattached until the caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<O2themeMobilePrideLinProviderSelectionBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_selection, null, false, component);
    }
    @Deprecated
    public static O2themeMobilePrideLinProviderSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeMobilePrideLinProviderSelectionBinding)bind(component, view, R.layout.o2theme_mobile_number_porting_provider_selection);
    }
}
