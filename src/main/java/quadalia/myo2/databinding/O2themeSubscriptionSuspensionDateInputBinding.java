/*
 * Gives typed access to the suspension date input layout and its one bindable value, a
 * SuspensionDateViewModel. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with R.layout.o2theme_subscription_suspension_date_input, so each instance is tied to that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. O2themeSubscriptionSuspensionDateInputBindingImpl
 * supplies setDataContext and the code that copies model values into the views.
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
import app.suspension.SuspensionDateViewModel;

/**
 * Binding for the o2theme_subscription_suspension_date_input layout, exposing one bindable
 * variable: the SuspensionDateViewModel used as data context.
 */
public abstract class O2themeSubscriptionSuspensionDateInputBinding extends ViewDataBinding {
    @Bindable
    protected SuspensionDateViewModel mDataContext;

    /**
     * _localFieldCount is the number of observed-value slots the subclass tracks; the Impl passes
     * 4.
     */
    protected O2themeSubscriptionSuspensionDateInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable SuspensionDateViewModel dataContext);

    @Nullable
    public SuspensionDateViewModel getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeSubscriptionSuspensionDateInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as well as being returned
        // inside the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeSubscriptionSuspensionDateInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionDateInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for its root view.
        return ViewDataBinding.<O2themeSubscriptionSuspensionDateInputBinding>inflateInternal(inflater, R.layout.o2theme_subscription_suspension_date_input, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionDateInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is null and attachToRoot is false, so the view is inflated on its own and the
        // caller must add it to a parent.
        return ViewDataBinding.<O2themeSubscriptionSuspensionDateInputBinding>inflateInternal(inflater, R.layout.o2theme_subscription_suspension_date_input, null, false, component);
    }
    public static O2themeSubscriptionSuspensionDateInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeSubscriptionSuspensionDateInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from this layout, so the binding returned
        // by the base bind is this type.
        return (O2themeSubscriptionSuspensionDateInputBinding)bind(component, view, R.layout.o2theme_subscription_suspension_date_input);
    }
}
