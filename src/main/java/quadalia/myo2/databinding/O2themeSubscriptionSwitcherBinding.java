/*
 * Abstract binding type for the subscription switcher layout, with no bindable variables. It only
 * offers static factories, which pass R.layout.o2theme_subscription_switcher to
 * ViewDataBinding.inflateInternal or to the inherited bind and cast the result to this type.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeSubscriptionSwitcherBinding extends ViewDataBinding{
    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected O2themeSubscriptionSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static O2themeSubscriptionSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeSubscriptionSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (O2themeSubscriptionSwitcherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_switcher, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeSubscriptionSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeSubscriptionSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the new view is neither attached nor sized by a parent's
        // layout params.
        return (O2themeSubscriptionSwitcherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_switcher, null, false, component);
    }

    public static O2themeSubscriptionSwitcherBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeSubscriptionSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the switcher layout.
        return (O2themeSubscriptionSwitcherBinding)bind(component, view, R.layout.o2theme_subscription_switcher);
    }
}
