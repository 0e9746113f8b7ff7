/*
 * Gives typed access to the o2theme_number_portability_entry layout through two pieces of state:
 * the final FaqButton reference and the bindable mViewModel field. Every inflate and bind factory
 * ends in inflateInternal or bind with that layout id, and the short forms add
 * DataBindingUtil.getDefaultComponent(). getViewModel returns whatever mViewModel holds, and
 * setViewModel is left abstract for a subclass to implement.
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
import app.portability.AlleRaViewModel;

import velsalix.FaqButton;

/**
 * Binding for the o2theme_number_portability_entry layout. It carries a
 * AlleRaViewModel and exposes the FAQ button.
 */
public abstract class O2themeAlleRaEntryBinding extends ViewDataBinding {

    @NonNull
    public final FaqButton AlleRaFAQ;

    /**
     * Stays null until something assigns it, and getViewModel returns it unchanged, so callers
     * must expect null before a model is set.
     */
    @Bindable
    protected AlleRaViewModel mViewModel;

    protected O2themeAlleRaEntryBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, FaqButton AlleRaFAQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AlleRaFAQ = AlleRaFAQ;
    }

    /**
     * The abstract class never assigns mViewModel itself, so only the subclass implementation can
     * make getViewModel return a model.
     */
    public abstract void setViewModel(@Nullable AlleRaViewModel ViewModel);

    @Nullable
    public AlleRaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static O2themeAlleRaEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAlleRaEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAlleRaEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeAlleRaEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeAlleRaEntryBinding>inflateInternal(inflater, R.layout.o2theme_number_portability_entry, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeAlleRaEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the layout is inflated on its own and the
        // caller must add the returned root view to a parent.
        return ViewDataBinding.<O2themeAlleRaEntryBinding>inflateInternal(inflater, R.layout.o2theme_number_portability_entry, null, false, component);
    }

    @Deprecated
    public static O2themeAlleRaEntryBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        return (O2themeAlleRaEntryBinding) bind(component, view, R.layout.o2theme_number_portability_entry);
    }
}
