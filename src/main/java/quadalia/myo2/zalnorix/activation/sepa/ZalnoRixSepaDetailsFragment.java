/*
 * Shows the SEPA mandate details screen and passes its arguments bundle to
 * ZalnoRixSepaDetailsViewModel, which fills the screen's rows, footer and creditor identifier.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixSepaDetailsFragment extends ArchFragment<ZalnoRixSepaDetailsViewModel> {
    /**
     * Holds the simple class name, usable as a tag when this fragment is added or looked up.
     */
    public static final String TAG = ZalnoRixSepaDetailsFragment.class.getSimpleName();

    /**
     * Arguments are set before attachment so that provideFragmentResource can forward them with
     * setBundle. Their "customer_data" key matches the one ZalnoRixActivationTargets.toSepaDetails
     * sets.
     */
    public static ZalnoRixSepaDetailsFragment newInstance(Bundle arguments) {
        ZalnoRixSepaDetailsFragment frag = new ZalnoRixSepaDetailsFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixSepaDetailsViewModel> provideFragmentResource(
            @NonNull ControllerBuilder<ZalnoRixSepaDetailsViewModel> builder) {
        // The bundle must carry "customer_data" as a Customer. Otherwise the view model leaves
        // its rows, footer and creditor identifier empty.
        return builder
                .setLayoutId(R.layout.o2theme_early_selfcare_sepa_details)
                .setViewModelClass(ZalnoRixSepaDetailsViewModel.class, 42)
                .setTrackScreenName("early_self_care_sepa_details")
                .setTitle(getString(R.string.zalnoRix_sepa_details_title))
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }
}
