/*
 * Creates the screen where the activation code and a new password are entered. newInstance stores
 * the caller's Bundle as arguments, and createBinding passes them with an OtpRegistrationViewModel
 * to the ScreenBuilder. The Bundle keys that view model's onLoad reads are email_response, token
 * and msisdn.
 */
package register.otp;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

public class OtpRegistrationFragment extends ArchFragment<OtpRegistrationViewModel> {
    public static final String TAG = "k2.a";

    public static OtpRegistrationFragment newInstance(Bundle bundle) {
        OtpRegistrationFragment otpRegistrationFragment = new OtpRegistrationFragment();
        otpRegistrationFragment.setArguments(bundle);
        return otpRegistrationFragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.screenName("register_otp_set_otp_and_password").viewModel(OtpRegistrationViewModel.class, 42).arguments(getArguments()).layout(LayoutIds.o2theme_email_registration_otp_input).build();
    }
}
