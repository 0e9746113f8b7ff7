/*
 * Declares the typed handle for the booked prepaid options layout. It holds the two views other
 * code reaches directly and the bound view model, and offers static factories that inflate or bind
 * R.layout.o2theme_vas_booked_prepaid_fragment and return this type; a concrete subclass supplies
 * setViewModel and the update logic.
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
import quadalia.myo2.product.pack.VASPacksBookingViewModel;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

public abstract class O2themeVasBookedPrepaidFragmentBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final ExtButton vasLinkButton;
    /**
     * Written only by the concrete setViewModel, so getViewModel returns null until a view model
     * is set.
     */
    @Bindable
    protected VASPacksBookingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; header and
     * vasLinkButton arrive already located in the inflated view tree.
     */
    protected O2themeVasBookedPrepaidFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout header, ExtButton vasLinkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.vasLinkButton = vasLinkButton;
    }
    public abstract void setViewModel(@Nullable VASPacksBookingViewModel viewModel);
    @Nullable
    public VASPacksBookingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static O2themeVasBookedPrepaidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeVasBookedPrepaidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeVasBookedPrepaidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeVasBookedPrepaidFragmentBinding>inflateInternal(inflater, R.layout.o2theme_vas_booked_prepaid_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeVasBookedPrepaidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeVasBookedPrepaidFragmentBinding>inflateInternal(inflater, R.layout.o2theme_vas_booked_prepaid_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static O2themeVasBookedPrepaidFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeVasBookedPrepaidFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeVasBookedPrepaidFragmentBinding)bind(component, view, R.layout.o2theme_vas_booked_prepaid_fragment);
    }
}
