/*
 * Hosts the suspension summary screen. provideFragmentResource sets the e-mail layout, a basket
 * bottom-sheet layout, the fragment's argument bundle, the EMailViewModel class and the tracking
 * screen name.
 */
package quadalia.myo2.contract.suspension.email;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

@SuppressWarnings({"unused", "WeakerAccess"})
public class EMailFragment extends ArchFragment<EMailViewModel> {
	@NonNull public static final String SCREEN_NAME = "contract_decommissioning_summary";
	
	@NonNull
	@Override
	public FragmentResource<EMailViewModel> provideFragmentResource(@NonNull ControllerBuilder<EMailViewModel> c) {
		// getArguments() may be null, and EMailViewModel.processInit accepts a null bundle.
		return c
			.setLayoutId(R.layout.o2theme_subscription_suspension_email)
			.setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
			.setBundle(getArguments())
			.setViewModelClass(EMailViewModel.class, 10)
			.setTrackScreenName(SCREEN_NAME)
			.buildForFragment();
	}
}
