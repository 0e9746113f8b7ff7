/*
 * Hosts the registration step where the user chooses which phone number receives the one-time
 * password. As with the OTP input screen, the bundle given to newInstance becomes the fragment
 * arguments, and provideFragmentResource passes those arguments, the tracking screen name,
 * EmailRegistrationOTPMsisdnChooserViewModel and the chooser layout to the controller builder.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationOTPMsisdnChooserFragment extends ArchFragment<EmailRegistrationOTPMsisdnChooserViewModel> {
    public final static String TAG = EmailRegistrationOTPMsisdnChooserFragment.class.getName();
    public final static String SCREEN_NAME = "register_otp_choose_msisdn";

    @NonNull
    public static EmailRegistrationOTPMsisdnChooserFragment newInstance(@Nullable final Bundle bundle) {
        final EmailRegistrationOTPMsisdnChooserFragment fragment = new EmailRegistrationOTPMsisdnChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationOTPMsisdnChooserViewModel> provideFragmentResource(@NonNull final ControllerBuilder<EmailRegistrationOTPMsisdnChooserViewModel> controllerBuilder) {
        // Here setBundle comes before setViewModelClass, the reverse of the input screen; both
        // chains finish with buildForFragment, which returns the resource for this fragment.
        return controllerBuilder.setTrackScreenName(SCREEN_NAME)
                .setBundle(getArguments())
                .setViewModelClass(EmailRegistrationOTPMsisdnChooserViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_otp_msisdn_chooser)
                .buildForFragment();
    }
}
