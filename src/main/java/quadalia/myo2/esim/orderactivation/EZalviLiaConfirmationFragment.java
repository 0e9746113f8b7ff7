/*
 * Shows the flow's confirmation page by binding EZalviLiaConfirmationViewModel to its layout
 * through the builder, with pull-to-refresh turned off.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EZalviLiaConfirmationFragment extends ArchFragment<EZalviLiaConfirmationViewModel> {

	/**
	 * Tag set to the fully qualified class name, so it differs from the tags of other fragments.
	 */
	public static final String TAG = EZalviLiaConfirmationFragment.class.getName();

	/**
	 * Puts no arguments on the fragment, since the confirmation page needs no input.
	 */
	public static EZalviLiaConfirmationFragment newInstance() {
		EZalviLiaConfirmationFragment fragment = new EZalviLiaConfirmationFragment();
		return fragment;
	}

	@NonNull
	@Override
	public FragmentResource<EZalviLiaConfirmationViewModel> provideFragmentResource(
			ControllerBuilder<EZalviLiaConfirmationViewModel> builder) {
		// The view model class goes in together with the number 42. Refresh is disabled before
		// buildForFragment turns the settings into the fragment resource.
		return builder
				.setViewModelClass(EZalviLiaConfirmationViewModel.class,
				                   42)
				.setLayoutId(R.layout.o2theme_esim_activation_confirmation)
				.setRefreshType(RefreshType.REFRESH_DISABLED)
				.buildForFragment();
	}
}
