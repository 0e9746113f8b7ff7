/*
 * Screen where the user picks which kind of subscription a contact request is about. It supplies
 * only configuration and leaves the logic to ChooseSubscriptionViewModel. The builder binds that
 * view model, the selection layout, the fragment arguments and the screen title, disables
 * refreshing, and tracks the screen under contact_reason_subscription_selection.
 */
package quadalia.myo2.help.zalvara.fragments;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ChooseSubscriptionFragment extends ArchFragment<ChooseSubscriptionViewModel> {

    /**
     * The fully qualified class name, usable as a fragment tag that no other class shares.
     */
    public static final String TAG = ChooseSubscriptionFragment.class.getName();

    public static ChooseSubscriptionFragment newInstance() {
        return new ChooseSubscriptionFragment();
    }

    @Override
    @NonNull
    public FragmentResource<ChooseSubscriptionViewModel> provideFragmentResource(@NonNull ControllerBuilder<ChooseSubscriptionViewModel> builder) {
        return builder
                .setViewModelClass(ChooseSubscriptionViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_contact_strategy_manage_subscription)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTrackScreenName("contact_reason_subscription_selection")
                .setTitle(getString(R.string.contact_strategy_manage_subscription_title))
                .buildForFragment();
    }
}
