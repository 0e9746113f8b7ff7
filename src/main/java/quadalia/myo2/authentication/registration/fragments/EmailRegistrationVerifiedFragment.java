/*
 * Fragment for the verified step of email registration: newInstance attaches the caller's bundle
 * as arguments, and provideFragmentResource hands those arguments, the layout, the tracking screen
 * name and a no-refresh setting to the controller builder for EmailRegistrationVerifiedViewModel.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationVerifiedFragment extends ArchFragment<EmailRegistrationVerifiedViewModel> {
    public static final String TAG = EmailRegistrationVerifiedFragment.class.getSimpleName();

    /**
     * Creates a new instance and sets {@code bundle} as its arguments.
     * @param bundle arguments for the fragment
     * @return a new instance of EmailRegistrationVerifiedFragment with arguments from {@code bundle}
     */
    public static EmailRegistrationVerifiedFragment newInstance(Bundle bundle) {
        // Arguments must be set here, because provideFragmentResource reads them back through
        // getArguments.
        EmailRegistrationVerifiedFragment fragment = new EmailRegistrationVerifiedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EmailRegistrationVerifiedViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationVerifiedViewModel> controller) {
        // The arguments go to the view model unchanged as its bundle; the screen is tracked as
        // register_verification and uses RefreshType.NONE.
        return controller.setViewModelClass(EmailRegistrationVerifiedViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_email_registration_verified)
                .setTrackScreenName("register_verification")
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .buildForFragment();
    }
}
