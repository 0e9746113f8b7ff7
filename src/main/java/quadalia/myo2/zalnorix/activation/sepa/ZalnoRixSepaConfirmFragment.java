/*
 * Shows the SEPA mandate confirmation screen and hands its arguments bundle to
 * ZalnoRixSepaConfirmViewModel, which runs the checkbox and submit logic.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixSepaConfirmFragment extends ArchFragment<ZalnoRixSepaConfirmViewModel> {

    public static final String TAG = ZalnoRixSepaConfirmFragment.class.getSimpleName();

    /**
     * Arguments are set before the fragment is attached so that provideFragmentResource can
     * forward them to the view model. They carry the order ids, the SIM models and the
     * "customer_data" entry that the view model reads.
     */
    public static ZalnoRixSepaConfirmFragment newInstance(Bundle arguments) {
        ZalnoRixSepaConfirmFragment frag = new ZalnoRixSepaConfirmFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixSepaConfirmViewModel> provideFragmentResource(
            @NonNull ControllerBuilder<ZalnoRixSepaConfirmViewModel> builder) {
        // Refresh is disabled for this screen, and the title is resolved with getString, which
        // needs the fragment to be attached to a context.
        return builder
                .setLayoutId(R.layout.o2theme_early_selfcare_sepa_confirm)
                .setViewModelClass(ZalnoRixSepaConfirmViewModel.class, 42)
                .setTrackScreenName("early_self_care_sepa_confirm")
                .setTitle(getString(R.string.zalnoRix_sepa_title))
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
