/*
 * Hosts the first email registration step as an ArchFragment bound to
 * EmailRegistrationEntryViewModel. newInstance attaches the caller's bundle as the fragment
 * arguments. provideFragmentResource hands those same arguments to the controller builder, along
 * with the view model class, the entry layout, no refresh behaviour and the tracked screen name.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationEntryFragment extends ArchFragment<EmailRegistrationEntryViewModel> {

    public static final String TAG = EmailRegistrationEntryFragment.class.getSimpleName();

    /**
     * creates a new instance of this fragment class.
     *
     * @param bundle extras
     * @return new instance
     */
    public static EmailRegistrationEntryFragment newInstance(final Bundle bundle) {
        EmailRegistrationEntryFragment fragment = new EmailRegistrationEntryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public FragmentResource<EmailRegistrationEntryViewModel> provideFragmentResource(
            @NonNull final ControllerBuilder<EmailRegistrationEntryViewModel> controllerBuilder) {
        // The chained builder calls finish with buildForFragment. The bundle comes from
        // getArguments, so a fragment created without newInstance passes null here.
        return controllerBuilder
                .setViewModelClass(EmailRegistrationEntryViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_entry)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .setTrackScreenName("register_step1") // EmailRegistrationEntryViewModel.SCREEN_NAME
                .buildForFragment();
    }

}
