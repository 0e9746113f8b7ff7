/*
 * Hosts the two-SIM-card selection screen. newInstance stores the bundle as the fragment
 * arguments, and the controller builder passes them on to ZalnoRixActivationTwoCardsViewModel
 * along with the layout, the tracking name and a disabled refresh.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationTwoCardsFragment extends ArchFragment<ZalnoRixActivationTwoCardsViewModel> {

    public static final String TAG = ZalnoRixActivationTwoCardsFragment.class.getSimpleName();

    /**
     * Use this rather than the constructor, so the bundle the view model reads in processInit
     * becomes the fragment arguments.
     */
    public static ZalnoRixActivationTwoCardsFragment newInstance(Bundle bundle) {
        ZalnoRixActivationTwoCardsFragment fragment = new ZalnoRixActivationTwoCardsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixActivationTwoCardsViewModel> provideFragmentResource(@NonNull ControllerBuilder<ZalnoRixActivationTwoCardsViewModel> builder) {
        return builder.setLayoutId(R.layout.o2theme_early_selfcare_activation_two_cards)
                .setViewModelClass(ZalnoRixActivationTwoCardsViewModel.class, 42)
                .setTrackScreenName("early_self_care_activation_two_cards")
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
