/*
 * Builds the binding for the SIM removal detail screen, registering
 * SimCardCancellationDetailViewModel under binding variable 42 with the "remove_device" screen
 * name. Once the binding exists, it resets the host's success flag to false, reads the selected
 * SIM card from the host activity, hands the card to the view model and wires the FAQ link. The
 * FAQ link opens the SIM cancellation category and tracks clicks under this screen's tracking
 * name. The host activity must implement both CancellationHost and SimCardProvider.
 */
package quadalia.myo2.udp.cancellation;

import app.base.nav.ArchFragment;
import app.databinding.SimCardCancellationBinding;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;

import faq2.FaqCategory;

/**
 * The class encapsulating the SimCardCancellationDetailViewModel
 */
public class SimCardCancellationDetailFragment extends ArchFragment<SimCardCancellationDetailViewModel> {

	public static SimCardCancellationDetailFragment newInstance() {
        return new SimCardCancellationDetailFragment();
    }

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
		return screenBuilder.viewModel(SimCardCancellationDetailViewModel.class, 42)
							.layout(LayoutIds.o2theme_sim_cancellation_detail_fragment)
							.screenName("remove_device")
							.build(new ScreenListener() {
								@Override
								public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding ui, Bundle bundle) {
									bindView((SimCardCancellationDetailViewModel) viewModel, ui, bundle);
								}
	
								private void bindView(SimCardCancellationDetailViewModel viewModel, ViewDataBinding ui, Bundle bundle) {
									// Runs the base listener's binding work before the host state
									// is touched.
									super.onBindingCreated(viewModel, ui, bundle);

									// The next line casts to CancellationHost before the
									// SimCardProvider check, so a host lacking CancellationHost
									// fails with a ClassCastException instead of the message
									// below.
									FragmentActivity activity = SimCardCancellationDetailFragment.this.getActivity();
									((CancellationHost) activity).getSuccessLiveData().setValue(Boolean.FALSE);
						            if (!(activity instanceof SimCardProvider)) {
						                throw new RuntimeException(activity.toString() + " must implement SimCardProvider!");
						            }
						            SimCard selectedSimCard = ((SimCardProvider) activity).getSimCard();

									// The card must be set before the user can confirm, because
									// building the delete request reads its ICCID.
									if (viewModel != null) {
										viewModel.setSelectedSimCard(selectedSimCard);
									}

									// The ui binding is cast to SimCardCancellationBinding to
									// reach cancelLink, so the layout must produce that binding
									// class.
									configureFaqView(
											((SimCardCancellationBinding) ui).cancelLink,
											StringResourceIds.udp_sim_cancellation_faq_link,
											FaqCategory.SIM_CANCELLATION,
											"remove_device_help_clicked",
											getTrackingScreenName());
								}
									
							});
	}
}
