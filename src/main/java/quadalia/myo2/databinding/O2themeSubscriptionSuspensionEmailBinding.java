/*
 * Gives typed access to the suspension email layout and its single bindable value, a
 * SuspensionSummaryViewModel. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.o2theme_subscription_suspension_email, so each instance belongs to that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. O2themeSubscriptionSuspensionEmailBindingImpl provides setDataContext and
 * the code that writes the model into the views.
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
import app.suspension2.SuspensionSummaryViewModel;

/**
 * Binding for the o2theme_subscription_suspension_email layout, exposing one bindable variable:
 * the SuspensionSummaryViewModel used as data context.
 */
public abstract class O2themeSubscriptionSuspensionEmailBinding extends ViewDataBinding {
    @Bindable
    protected SuspensionSummaryViewModel mDataContext;

    /**
     * The Impl passes 1 as _localFieldCount because it observes a single LiveData, the email.
     */
    protected O2themeSubscriptionSuspensionEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable SuspensionSummaryViewModel dataContext);

    @Nullable
    public SuspensionSummaryViewModel getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeSubscriptionSuspensionEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeSubscriptionSuspensionEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by forwarding to the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for its root.
        return ViewDataBinding.<O2themeSubscriptionSuspensionEmailBinding>inflateInternal(inflater, R.layout.o2theme_subscription_suspension_email, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot leave the inflated view detached from any parent.
        return ViewDataBinding.<O2themeSubscriptionSuspensionEmailBinding>inflateInternal(inflater, R.layout.o2theme_subscription_suspension_email, null, false, component);
    }
    public static O2themeSubscriptionSuspensionEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeSubscriptionSuspensionEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root came from this layout, so the base bind returns this
        // type.
        return (O2themeSubscriptionSuspensionEmailBinding)bind(component, view, R.layout.o2theme_subscription_suspension_email);
    }
}
