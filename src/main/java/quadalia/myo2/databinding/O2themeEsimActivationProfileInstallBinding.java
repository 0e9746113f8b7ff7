/*
 * Declares the typed binding for the eSIM profile install layout, exposing the bindable view model
 * field plus static helpers that inflate the layout or bind an existing view. The concrete
 * subclass supplies setViewModel and the view wiring. The short helpers fill in DataBindingUtil's
 * default component and forward to the overloads that take an explicit component.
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
import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel;

public abstract class O2themeEsimActivationProfileInstallBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setViewModel and returned unchanged by getViewModel, so it
     * stays null until a view model is set.
     */
    @Bindable
    protected ESimProfileInstallViewModel mViewModel;

    protected O2themeEsimActivationProfileInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable ESimProfileInstallViewModel viewModel);

    @Nullable
    public ESimProfileInstallViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static O2themeEsimActivationProfileInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeEsimActivationProfileInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeEsimActivationProfileInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEsimActivationProfileInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeEsimActivationProfileInstallBinding) ViewDataBinding.<quadalia.myo2.databinding.O2themeEsimActivationProfileInstallBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_profile_install, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static O2themeEsimActivationProfileInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themeEsimActivationProfileInstallBinding) ViewDataBinding.<quadalia.myo2.databinding.O2themeEsimActivationProfileInstallBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_profile_install, null, false, bindingComponent);
    }

    @Deprecated
    public static O2themeEsimActivationProfileInstallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the layout id tells the binder which
        // binding to create for it, without inflating again.
        return (O2themeEsimActivationProfileInstallBinding)bind(bindingComponent, view, R.layout.o2theme_esim_activation_profile_install);
    }
}
