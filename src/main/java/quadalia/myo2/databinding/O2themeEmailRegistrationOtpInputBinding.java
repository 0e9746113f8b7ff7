/*
 * Declares the binding type for the one-time-password registration layout. Static inflate and bind
 * helpers create a binding or attach one to an existing view. Subclasses supply setViewModel,
 * which stores into the shared bindable mViewModel that getViewModel returns.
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

/**
 * O2themeEmailRegistrationOtpInputBindingImpl supplies setViewModel and the binding logic for this
 * type.
 */
public abstract class O2themeEmailRegistrationOtpInputBinding extends ViewDataBinding {
    @NonNull
    public static O2themeEmailRegistrationOtpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeEmailRegistrationOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload takes the component as a plain Object and inflates this class's fixed layout
     * resource through inflateInternal.
     */
    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationOtpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeEmailRegistrationOtpInputBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_otp_input, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationOtpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<O2themeEmailRegistrationOtpInputBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_otp_input, null, false, component);
    }
    public static O2themeEmailRegistrationOtpInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeEmailRegistrationOtpInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeEmailRegistrationOtpInputBinding)bind(component, view, R.layout.o2theme_email_registration_otp_input);
    }
    /**
     * _localFieldCount sizes the observable slots; the Impl passes 3.
     */
    protected O2themeEmailRegistrationOtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel viewModel);
    @Nullable
    public quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel mViewModel;
}
