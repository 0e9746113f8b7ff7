/*
 * Declares the typed binding for the number-chooser layout. Its inflate and bind overloads all
 * resolve R.layout.o2theme_email_registration_otp_msisdn_chooser and cast the result to this type.
 * The view model is held in a protected bindable field. getViewModel returns that field, and a
 * subclass fills it through the abstract setViewModel.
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
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserViewModel;

public abstract class O2themeEmailRegistrationOtpMsisdnChooserBinding extends ViewDataBinding {
    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and then takes the two-argument path, so
        // the view is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same chain with a caller-given parent: root supplies layout parameters, and attachToRoot
        // decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type; the null root and
        // false leave the returned view detached.
        return (O2themeEmailRegistrationOtpMsisdnChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_otp_msisdn_chooser, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeEmailRegistrationOtpMsisdnChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_otp_msisdn_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationOtpMsisdnChooserBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated, which must come from this layout or the cast
        // fails.
        return (O2themeEmailRegistrationOtpMsisdnChooserBinding)bind(component, view, R.layout.o2theme_email_registration_otp_msisdn_chooser);
    }

    @Nullable
    public EmailRegistrationOTPMsisdnChooserViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * getViewModel only returns what a subclass has placed in mViewModel, so it stays null until
     * this is called.
     */
    public abstract void setViewModel(@Nullable EmailRegistrationOTPMsisdnChooserViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it is passed
     * unchanged to ViewDataBinding.
     */
    protected O2themeEmailRegistrationOtpMsisdnChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected EmailRegistrationOTPMsisdnChooserViewModel mViewModel;
}
