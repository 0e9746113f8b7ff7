/*
 * Hosts the screen on which the user picks another SIM card to rename. A static factory attaches
 * the caller's arguments bundle, and provideFragmentResource configures the layout, the
 * SimCardPickerViewModel class, the title and the bundle in one builder chain. The bundle reaches
 * the view model's processInit.
 */
package quadalia.myo2.udp.labeling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SimCardPickerFragment extends ArchFragment<SimCardPickerViewModel> {

  /**
   * Arguments may be null. In that case the view model takes its fallback path and reads the SIM
   * card from the activity.
   */
  public static SimCardPickerFragment newInstance(@Nullable Bundle arguments) {
    SimCardPickerFragment instance = new SimCardPickerFragment();
    instance.setArguments(arguments);
    return instance;
  }

  @NonNull
  @Override
  public FragmentResource<SimCardPickerViewModel> provideFragmentResource(@NonNull ControllerBuilder<SimCardPickerViewModel> builder) {
    // Pull-to-refresh is disabled, so the picker list is filled only by the view model's initial
    // data binding. getArguments passes the bundle given to newInstance on to the view model.
    return builder
        .setLayoutId(R.layout.o2theme_udp_sim_label_sim_picker)
        .setViewModelClass(SimCardPickerViewModel.class, 10)
        .setRefreshType(RefreshType.REFRESH_DISABLED)
        .setBundle(getArguments())
        .setTitle(getString(R.string.udp_sim_label_sim_picker_title))
        .buildForFragment();
  }
}
