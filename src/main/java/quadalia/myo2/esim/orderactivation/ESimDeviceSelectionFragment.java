/*
 * Declares the eSIM activation device-selection screen. The fragment holds no logic of its own and
 * only tells the controller builder which view model class, layout, refresh mode and tracking
 * screen name to use.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ESimDeviceSelectionFragment extends ArchFragment<ESimDeviceSelectionViewModel>
{
	/**
	 * The fully qualified class name, so the tag is distinct from the other fragments' tags.
	 */
	public static final String TAG = ESimDeviceSelectionFragment.class.getName();


	public static ESimDeviceSelectionFragment newInstance()
	{
		return new ESimDeviceSelectionFragment();
	}

	@NonNull
	@Override
	public FragmentResource<ESimDeviceSelectionViewModel> provideFragmentResource(@NonNull final ControllerBuilder<ESimDeviceSelectionViewModel> builder)
	{
		// Refresh is disabled for this screen, and the chain must end with buildForFragment to
		// yield the resource.
		return builder.setViewModelClass(ESimDeviceSelectionViewModel.class, 42)
		              .setRefreshType(RefreshType.REFRESH_DISABLED)
		              .setLayoutId(R.layout.o2theme_esim_activation_device_selection)
		              .setTrackScreenName("esim_activation_device_selection_page")
		              .buildForFragment();
	}
}
