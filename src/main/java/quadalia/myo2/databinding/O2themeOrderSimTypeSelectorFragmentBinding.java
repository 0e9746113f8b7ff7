/*
 * Declares the binding for the SIM type selector fragment layout. It exposes the FAQ link view and
 * holds the bindable view model that getViewModel returns. The subclass's setViewModel stores that
 * model and schedules a rebind. The static factories inflate or bind the fragment layout.
 * Overloads without a component fill in the default component before delegating to the deprecated
 * ones.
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
import quadalia.myo2.esim.orderswap.OrderSIMTypeSelectorViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeOrderSimTypeSelectorFragmentBinding extends ViewDataBinding {
    /**
     * Public and final, set once from the mapped views in the constructor.
     */
    @NonNull
    public final ExtTextLink orderEsimFaq;

    /**
     * Written by the subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected OrderSIMTypeSelectorViewModel mViewModel;

    protected O2themeOrderSimTypeSelectorFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ExtTextLink orderEsimFaq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderEsimFaq = orderEsimFaq;
    }
    /**
     * Implementations must store the model in mViewModel so that getViewModel and the binding pass
     * both see it.
     */
    public abstract void setViewModel(@Nullable OrderSIMTypeSelectorViewModel viewModel);
    @Nullable
    public OrderSIMTypeSelectorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static O2themeOrderSimTypeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then inflates into root if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeOrderSimTypeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeOrderSimTypeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: no parent and no attachment.
        return (O2themeOrderSimTypeSelectorFragmentBinding)inflateInternal(inflater, R.layout.o2theme_order_sim_type_selector_fragment, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themeOrderSimTypeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeOrderSimTypeSelectorFragmentBinding)inflateInternal(inflater, R.layout.o2theme_order_sim_type_selector_fragment, root, attachToRoot, bindingComponent);
    }
    public static O2themeOrderSimTypeSelectorFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeOrderSimTypeSelectorFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the base bind result to this layout's binding type.
        return (O2themeOrderSimTypeSelectorFragmentBinding)bind(bindingComponent, view, R.layout.o2theme_order_sim_type_selector_fragment);
    }
}
