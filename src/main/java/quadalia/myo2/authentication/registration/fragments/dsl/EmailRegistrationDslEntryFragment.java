/*
 * Hosts the email registration entry screen. newInstance stores the given bundle as the fragment's
 * arguments, and provideFragmentResource passes those arguments to the view model together with
 * the layout, no refresh type and the screen name used for tracking.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationDslEntryFragment extends ArchFragment<EmailRegistrationDslEntryViewModel> {

    public static final String TAG = EmailRegistrationDslEntryFragment.class.getSimpleName();

    public static EmailRegistrationDslEntryFragment newInstance(Bundle bundle) {
        final EmailRegistrationDslEntryFragment emailRegistrationDslEntryFragment = new EmailRegistrationDslEntryFragment();
        emailRegistrationDslEntryFragment.setArguments(bundle);
        return emailRegistrationDslEntryFragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationDslEntryViewModel> provideFragmentResource(
            ControllerBuilder<EmailRegistrationDslEntryViewModel> controllerBuilder) {

        // The number 42 is passed with the view model class. getArguments() returns whatever
        // bundle newInstance stored, so a fragment created another way, or with a null bundle,
        // hands null on to the builder.
        return controllerBuilder.setViewModelClass(EmailRegistrationDslEntryViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_dsl_entry)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .setTrackScreenName("register_dsl_step_1_pkk")
                .buildForFragment();
    }
}
