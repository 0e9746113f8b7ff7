/*
 * Abstract binding type for the suspension reason input layout, holding a ReasonInputViewModel as
 * its only bindable variable. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.o2theme_subscription_suspension_reason_input, and casts the result back to this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

public abstract class O2themeSubscriptionSuspensionReasonInputBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter, which also raises property id 10.
     */
    @Bindable
    protected ReasonInputViewModel mDataContext;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 0.
     */
    protected O2themeSubscriptionSuspensionReasonInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel DataContext);

    @Nullable
    public ReasonInputViewModel getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeSubscriptionSuspensionReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeSubscriptionSuspensionReasonInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeSubscriptionSuspensionReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent and is not attached.
        return (O2themeSubscriptionSuspensionReasonInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_suspension_reason_input, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeSubscriptionSuspensionReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (O2themeSubscriptionSuspensionReasonInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_subscription_suspension_reason_input, root, attachToRoot, component);
    }

    public static O2themeSubscriptionSuspensionReasonInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeSubscriptionSuspensionReasonInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (O2themeSubscriptionSuspensionReasonInputBinding)bind(component, view, R.layout.o2theme_subscription_suspension_reason_input);
    }
}
