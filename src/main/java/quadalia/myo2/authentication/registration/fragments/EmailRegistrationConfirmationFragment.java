/*
 * Fragment that hosts the email-confirmation registration screen: it tells the arch framework
 * which view model, layout, arguments, tracking name and refresh behaviour to use.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationConfirmationFragment extends ArchFragment<EmailRegistrationConfirmationViewModel>{

    public static final String TAG = EmailRegistrationConfirmationFragment.class.getSimpleName();

    /**
     * The given bundle becomes the fragment's arguments. provideFragmentResource later passes
     * those arguments to the builder through setBundle, so callers put the screen's inputs here.
     */
    public static EmailRegistrationConfirmationFragment newInstance(Bundle bundle) {
        EmailRegistrationConfirmationFragment fragment = new EmailRegistrationConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public FragmentResource<EmailRegistrationConfirmationViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationConfirmationViewModel> builder) {
        // Configures the controller: the view model class, the confirm layout, the fragment
        // arguments as the bundle, "register_step3" as the tracked screen name and no refresh. The
        // numeric argument goes to setViewModelClass unchanged.
        return builder.setViewModelClass(EmailRegistrationConfirmationViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_confirm)
                .setBundle(getArguments())
                .setTrackScreenName("register_step3")
                .setRefreshType(RefreshType.NONE)
                .buildForFragment();
    }

}
