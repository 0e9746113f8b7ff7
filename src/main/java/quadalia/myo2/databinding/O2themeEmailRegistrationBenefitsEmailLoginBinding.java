/*
 * The view model sits in the protected @Bindable mViewModel field. A concrete subclass implements
 * setViewModel, the one entry point this class declares for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.registration.fragments.EmailRegistrationBenefitsEmailLoginViewModel;

/**
 * Binding for o2theme_email_registration_benefits_email_login. Its only variable is the view
 * model.
 */
public abstract class O2themeEmailRegistrationBenefitsEmailLoginBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EmailRegistrationBenefitsEmailLoginViewModel mViewModel;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeEmailRegistrationBenefitsEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EmailRegistrationBenefitsEmailLoginViewModel viewModel);
}
