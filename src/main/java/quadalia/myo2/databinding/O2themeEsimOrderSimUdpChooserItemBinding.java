/*
 * Declares the binding type for a row layout that shows one UnifiedSimCardModel. The subclass
 * implements setViewModel. The static inflate and bind methods create a binding for that layout,
 * using DataBindingUtil's default component unless a deprecated form is given one.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

public abstract class O2themeEsimOrderSimUdpChooserItemBinding extends ViewDataBinding {
    @Bindable
    protected UnifiedSimCardModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the implementation passes 0 because
     * it observes nothing inside the model.
     */
    protected O2themeEsimOrderSimUdpChooserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable UnifiedSimCardModel viewModel);
    @Nullable
    public UnifiedSimCardModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeEsimOrderSimUdpChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates the row detached from any parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeEsimOrderSimUdpChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeEsimOrderSimUdpChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a view that has no parent yet.
        return (O2themeEsimOrderSimUdpChooserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_esim_order_sim_udp_chooser_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themeEsimOrderSimUdpChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderSimUdpChooserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_esim_order_sim_udp_chooser_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this row layout, using the default component.
     */
    public static O2themeEsimOrderSimUdpChooserItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeEsimOrderSimUdpChooserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderSimUdpChooserItemBinding)bind(bindingComponent, view, R.layout.o2theme_esim_order_sim_udp_chooser_item);
    }
}
