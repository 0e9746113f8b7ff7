/*
 * Hosts the screen where the user enters the activation code and sets a password during email
 * registration. A factory method stores the given bundle as fragment arguments, and
 * provideFragmentResource hands those same arguments, the tracking screen name, the layout and
 * EmailRegistrationOTPInputViewModel to the controller builder, which builds the fragment's
 * resources.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationOTPInputFragment extends ArchFragment<EmailRegistrationOTPInputViewModel> {
    public final static String TAG = EmailRegistrationOTPInputFragment.class.getName();
    public final static String SCREEN_NAME = "register_otp_set_otp_and_password";

    @NonNull
    public static EmailRegistrationOTPInputFragment newInstance(@Nullable final Bundle bundle) {
        final EmailRegistrationOTPInputFragment fragment = new EmailRegistrationOTPInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationOTPInputViewModel> provideFragmentResource(@NonNull final ControllerBuilder<EmailRegistrationOTPInputViewModel> controllerBuilder) {
        // getArguments() returns whatever newInstance stored, so the bundle given to newInstance
        // is the one passed on here; SCREEN_NAME is the tracking name the view model later reads
        // for its analytics events.
        return controllerBuilder.setTrackScreenName(SCREEN_NAME)
                .setViewModelClass(EmailRegistrationOTPInputViewModel.class, 42)
                .setBundle(getArguments())
                .setLayoutId(R.layout.o2theme_email_registration_otp_input)
                .buildForFragment();
    }
}
