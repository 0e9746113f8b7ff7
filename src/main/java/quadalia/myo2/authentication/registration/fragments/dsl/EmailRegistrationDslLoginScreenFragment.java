/*
 * Hosts the login step of the registration flow: newInstance stores the caller's Bundle as
 * arguments, and provideFragmentResource passes them to the view model together with the layout,
 * the login title, no refresh and a fixed tracking screen name.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationDslLoginScreenFragment extends ArchFragment<EmailRegistrationDslLoginScreenViewModel> {

    public static final String TAG = EmailRegistrationDslLoginScreenFragment.class.getSimpleName();

    public static EmailRegistrationDslLoginScreenFragment newInstance(final Bundle bundle) {
        final EmailRegistrationDslLoginScreenFragment fragment = new EmailRegistrationDslLoginScreenFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationDslLoginScreenViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationDslLoginScreenViewModel> controllerBuilder) {
        return controllerBuilder.setViewModelClass(EmailRegistrationDslLoginScreenViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_dsl_login_screen)
                .setTitle(getString(R.string.NewLogin_Title))
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .setTrackScreenName("register_dsl_step3_login")
                .buildForFragment();
    }

}
