/*
 * Hosts the suspension date-entry screen. provideFragmentResource fills the given builder with the
 * date-input layout, the DateInputViewModel class and the tracking screen name, then builds the
 * fragment resource.
 */
package quadalia.myo2.contract.suspension.dates;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DateInputFragment extends ArchFragment<DateInputViewModel> {
	// DateInputViewModel also reports its continue click under this name.
	@NonNull public static final String SCREEN_NAME = "contract_decommissioning_time";
	
	@NonNull
	@Override
	public FragmentResource<DateInputViewModel> provideFragmentResource(@NonNull ControllerBuilder<DateInputViewModel> builder) {
		return builder
			.setLayoutId(R.layout.o2theme_subscription_suspension_date_input)
			.setViewModelClass(DateInputViewModel.class, 10)
			.setTrackScreenName(SCREEN_NAME)
			.buildForFragment();
	}
}
