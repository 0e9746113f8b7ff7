/*
 * Shows the contact strategy reason screen by configuring the shared controller with a layout, the
 * ContactReasonViewModel class, disabled refresh, this fragment's arguments and a title, and it
 * logs an "openScreen" analytics event on each resume. The bundle given to newInstance becomes the
 * fragment arguments and is handed to the view model through setBundle, which is where the view
 * model reads its contact reasons, subscription id and hotline flag. gaTracker is field-injected
 * and has to be set before onResume runs.
 */
package quadalia.myo2.help.zalvara.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

import javax.inject.Inject;

public class ContactReasonFragment extends ArchFragment<ContactReasonViewModel> {
    public static final String TAG = ContactReasonFragment.class.getName();

    /**
     * Package-private so ContactReasonViewModel can use the same event category and label when it
     * tracks a chosen reason.
     */
    static final String CONTACT_REASON = "contact_reason";
    static final String CONTACT_STRATEGY_REASON = "contact_strategy_reason";

    /**
     * Passing the bundle through setArguments rather than a constructor lets Android restore it
     * when it recreates the fragment.
     */
    public static ContactReasonFragment newInstance(Bundle bundle) {
        ContactReasonFragment fragment = new ContactReasonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ContactReasonViewModel> provideFragmentResource(@NonNull ControllerBuilder<ContactReasonViewModel> controllerBuilder) {
        return controllerBuilder
                .setLayoutId(R.layout.o2theme_contact_strategy_reason_fragment)
                .setViewModelClass(ContactReasonViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .setTitle(getString(R.string.contact_strategy_activity_name))
                .buildForFragment(new ControllerLayer<ContactReasonViewModel>() {
                    @Override
                    public void onResume(@Nullable ContactReasonViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onResume(viewModel, binding, savedInstanceState);
                        // Fires on every resume, including returning to this screen from a later
                        // one, so the event counts resumes rather than first opens.
                        gaTracker.trackEvent(CONTACT_STRATEGY_REASON, "openScreen");
                    }
                });
    }

    /**
     * Set by ContactReasonFragment_MembersInjector; it stays null until injection has run.
     */
    @Inject GATracker gaTracker;
}
