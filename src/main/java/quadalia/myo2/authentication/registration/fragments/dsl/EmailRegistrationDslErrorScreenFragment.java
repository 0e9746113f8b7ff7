/*
 * Hosts the error page shown when a registration link cannot be used: newInstance stores the
 * caller's Bundle as fragment arguments, and provideFragmentResource passes those same arguments
 * on through setBundle with the token-expired layout and no refresh.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationDslErrorScreenFragment extends ArchFragment<EmailRegistrationDslErrorScreenViewModel> {

    public static final String TAG = EmailRegistrationDslErrorScreenFragment.class.getSimpleName();
    /**
     * Bundle key under which callers put an EmailRegistrationDslError; the view model reads it
     * back with this same constant, and a missing entry or a value of another type falls back to
     * the default error.
     */
    public static final String REGISTRATION_DSL_ERROR_KEY = "registration_dsl_error";

    public static EmailRegistrationDslErrorScreenFragment newInstance(final Bundle bundle) {
        final EmailRegistrationDslErrorScreenFragment fragment = new EmailRegistrationDslErrorScreenFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationDslErrorScreenViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationDslErrorScreenViewModel> controllerBuilder) {
        return controllerBuilder.setViewModelClass(EmailRegistrationDslErrorScreenViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_dsl_token_expired)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .buildForFragment();
    }
}
