/*
 * Builds the binding for the screen shown after a SIM card has been removed. It registers
 * ConfirmationViewModel under binding variable 42 with the confirmation layout and the
 * "remove_device_success" screen name. Once the binding exists, the listener reads the selected
 * SIM card from the host activity, gives it to the view model and has the view model derive its
 * confirmation text. The host activity must implement SimCardProvider, or binding fails with a
 * RuntimeException.
 */
package quadalia.myo2.udp.cancellation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;

/**
 * The class encapsulating the ConfirmationViewModel
 */
public class ConfirmationFragment extends ArchFragment<ConfirmationViewModel> {

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
		return screenBuilder.viewModel(ConfirmationViewModel.class, 42)
							.layout(LayoutIds.o2theme_udp_sim_cancellation_confirmation_fragment)
							.screenName("remove_device_success")
							.build(new ScreenListener() {
								@Override
								public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding ui, Bundle bundle) {
									bindConfirmation((ConfirmationViewModel) viewModel, ui, bundle);
								}

								private void bindConfirmation(ConfirmationViewModel viewModel, ViewDataBinding ui, Bundle bundle) {
									// Runs the base listener's binding work before the SIM card is
									// applied.
									super.onBindingCreated(viewModel, ui, bundle);

									FragmentActivity activity = ConfirmationFragment.this.getActivity();
						            if (!(activity instanceof SimCardProvider)) {
						                throw new RuntimeException(activity.toString() + " must implement SimCardProvider!");
						            }
						            SimCard selectedSimCard = ((SimCardProvider) activity).getSimCard();

									if (viewModel != null) {
										// The card must be set before updateConfirmationText,
										// because the text is derived from this card's type.
										viewModel.setSelectedSimCard(selectedSimCard);
										viewModel.updateConfirmationText();
									}
								}
							});
	}

	public static ConfirmationFragment newInstance() {
		return new ConfirmationFragment();
	}
}
