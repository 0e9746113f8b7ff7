/*
 * Declares the typed binding for the password step layout,
 * R.layout.o2theme_email_registration_password. Its inflate and bind overloads resolve that layout
 * and cast to this type. The six views a subclass hands to the constructor are exposed as public
 * final fields. The screen's view model lives in a protected bindable field, read through
 * getViewModel and written by a subclass through the abstract setViewModel.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationPasswordViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public abstract class O2themeEmailRegistrationPasswordBinding extends ViewDataBinding {
    @NonNull
    public static O2themeEmailRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeEmailRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (O2themeEmailRegistrationPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_password, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeEmailRegistrationPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_password, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeEmailRegistrationPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEmailRegistrationPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the password layout for the cast to succeed.
        return (O2themeEmailRegistrationPasswordBinding)bind(component, view, R.layout.o2theme_email_registration_password);
    }

    @Nullable
    public EmailRegistrationPasswordViewModel getViewModel() {
        // Null until a subclass has stored a model through setViewModel.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable EmailRegistrationPasswordViewModel viewModel);

    /**
     * This and the five view fields below are assigned once in the constructor and cannot be
     * replaced afterwards.
     */
    @NonNull
    public final ExtButton buttonNext;
    @NonNull
    public final FloatLabelInput passwordBaseInput;
    @NonNull
    public final ExtTextLink passwordInfo;
    @NonNull
    public final TextView passwordIntro;
    @NonNull
    public final FloatLabelInput passwordRepeatInput;
    @NonNull
    public final FloatLabelInput temporaryPasswordInput;

    /**
     * The six views arrive in alphabetical order after the base arguments; callers must keep that
     * order, because three of them share the FloatLabelInput type and a swap would still compile.
     */
    protected O2themeEmailRegistrationPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton buttonNext, FloatLabelInput passwordBaseInput, ExtTextLink passwordInfo, TextView passwordIntro, FloatLabelInput passwordRepeatInput, FloatLabelInput temporaryPasswordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.passwordBaseInput = passwordBaseInput;
        this.passwordInfo = passwordInfo;
        this.passwordIntro = passwordIntro;
        this.passwordRepeatInput = passwordRepeatInput;
        this.temporaryPasswordInput = temporaryPasswordInput;
    }

    @Bindable
    protected EmailRegistrationPasswordViewModel mViewModel;
}
