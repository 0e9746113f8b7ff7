/*
 * Shows a registration screen step backed by RegistrationPasswordViewModel. ScreenBuilder
 * assembles the layout, the fragment's arguments, a tracking screen name and no refresh. Once the
 * binding exists, its link text is wired to an FAQ entry. Create instances with newInstance so the
 * arguments bundle is attached before createBinding reads it through getArguments.
 */
package registration;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.databinding.FloatLabelFormBinding;

import faq2.FaqCategory;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationCodeFragment extends ArchFragment<RegistrationPasswordViewModel> {
    public static final String TAG = "h2.w";

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(RegistrationPasswordViewModel.class, 42).layout(LayoutIds.o2theme_email_registration_password).arguments(getArguments()).screenName("register_step2_activation_code").refreshMode(RefreshMode.NONE).build(new ScreenListener<RegistrationPasswordViewModel>() {
            @Override
            public void onBindingCreated(RegistrationPasswordViewModel registrationPasswordViewModel, ViewDataBinding dataBinding, Bundle savedBundle) {
                super.onBindingCreated(registrationPasswordViewModel, dataBinding, savedBundle);
                // The cast holds only while the layout above produces a FloatLabelFormBinding; any
                // other layout makes it throw ClassCastException.
                FloatLabelFormBinding binding = (FloatLabelFormBinding) dataBinding;
                ActivationCodeFragment.this.configureFaqView(binding.linkText, StringResourceIds.forgotten_password_reset_faq_info_text, FaqCategory.SECURE_PASSWORD, "register_faq_clicked", ActivationCodeFragment.this.getTrackingScreenName());
            }
        });
    }

    /**
     * Arguments set here are passed unchanged to the view model by createBinding.
     */
    public static ActivationCodeFragment newInstance(Bundle bundle) {
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
