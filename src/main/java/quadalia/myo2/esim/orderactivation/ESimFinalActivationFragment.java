/*
 * Declares the final eSIM activation screen. The fragment only configures the controller builder
 * with ESimFinalActivationViewModel, its layout, disabled refresh and the screen name reported for
 * tracking.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ESimFinalActivationFragment extends ArchFragment<ESimFinalActivationViewModel>
{
	public static final String TAG = ESimFinalActivationFragment.class.getName();


	public static ESimFinalActivationFragment newInstance()
	{
		return new ESimFinalActivationFragment();
	}

	@NonNull
	@Override
	public FragmentResource<ESimFinalActivationViewModel> provideFragmentResource(@NonNull final ControllerBuilder<ESimFinalActivationViewModel> builder)
	{
		// The settings match the device-selection screen except for the layout and the tracked
		// screen name, which is used exactly as written.
		return builder.setViewModelClass(ESimFinalActivationViewModel.class, 42)
					  .setLayoutId(R.layout.o2theme_esim_activation_final_activation)
					  .setRefreshType(RefreshType.REFRESH_DISABLED)
					  .setTrackScreenName("esim_activation_find_app_page")
					  .buildForFragment();
	}
}
