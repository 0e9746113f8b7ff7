/*
 * Shows the confirmation screen after a SIM card is removed, tracked under the
 * remove_device_success screen name. When the view is created it takes the SIM card from its
 * hosting activity, which must implement SimCardProvider. It passes the card to the view model and
 * then has the view model pick its CMS text.
 */
package quadalia.myo2.udp.cancellation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.udp.common.SimCardProvider;

public class SimCardCancellationConfirmationFragment extends ArchFragment<SimCardCancellationConfirmationViewModel> {

    public static SimCardCancellationConfirmationFragment newInstance() {
        return new SimCardCancellationConfirmationFragment();
    }

    @NonNull
    @Override
    public FragmentResource<SimCardCancellationConfirmationViewModel> provideFragmentResource(final ControllerBuilder<SimCardCancellationConfirmationViewModel> builder) {
        return builder
                .setViewModelClass(SimCardCancellationConfirmationViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_udp_sim_cancellation_confirmation_fragment)
                .setTrackScreenName("remove_device_success")
                .buildForFragment(new ControllerLayer<SimCardCancellationConfirmationViewModel>() {
                    @Override
                    public void onCreate(@Nullable SimCardCancellationConfirmationViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onCreate(viewModel, binding, savedInstanceState);

                        // If the hosting activity does not implement SimCardProvider, the screen
                        // stops here with a RuntimeException that names that activity.
                        final FragmentActivity activity = SimCardCancellationConfirmationFragment.this.getActivity();
                        if (!(activity instanceof SimCardProvider)) {
                            throw new RuntimeException(activity.toString()
                                    + " must implement SimCardProvider!");
                        }

                        // Order matters: setCmsText reads the card set on this line and would fail
                        // on an empty field if it ran first.
                        viewModel.setSimCard(((SimCardProvider) activity).getSimCard());
                        viewModel.setCmsText();

                    }
                });
    }
}
