/*
 * Fragment that lists all SIM cards for the selected one. When its IdentityEvidenceViewModel
 * binding is created, it reads the SIM card from the host's SimCardProvider and passes it to the
 * view model, together with the provider's availability as the eligibility flag. A host without
 * SimCardProvider makes binding fail with a RuntimeException.
 */
package quadalia.myo2.udp.detail;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.resources.LayoutIds;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.brivedex.IdentityEvidenceViewModel;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;

public class SimCardDetailAllSimCardsFragment extends ArchFragment<IdentityEvidenceViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b) {

        return b.viewModel(IdentityEvidenceViewModel.class, 10)
                .layout(LayoutIds.o2theme_udp_sim_detail_all_sim_cards_fragment)
                .build(new ScreenListener<IdentityEvidenceViewModel>() {
                    @Override
                    public void onBindingCreated(IdentityEvidenceViewModel vm, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, binding, savedInstanceState);

                        final FragmentActivity activity = getActivity();

                        final SimCard simCard;
                        if (activity instanceof SimCardProvider) {

                            final SimCardProvider provider = (SimCardProvider) activity;

                            simCard = provider.getSimCard();

                            // A null view model skips setup without error, while a host without
                            // the interface throws.
                            if (vm != null) {
                                vm.setSimCard(simCard);
                                // Eligibility comes straight from isSimCardAvailable, which
                                // SimCardDetailActivity fixes at true.
                                vm.setEligible(provider.isSimCardAvailable());
                            }
                        } else {
                            throw new RuntimeException(activity.toString() + " must implement SimCardProvider");
                        }
                    }
                });
    }
}
