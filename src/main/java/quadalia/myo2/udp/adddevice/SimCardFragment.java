/*
 * Fragment for the SIM-card step of the add-device flow. It sets up an AddDeviceDetailsViewModel
 * screen with the SIM-card layout, title, screen name and disabled refresh, and after binding
 * reports SIM_CARD to the hosting activity.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.adddevice.AddDeviceStep;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.RefreshMode;

public class SimCardFragment extends ArchFragment<AddDeviceDetailsViewModel> {
  /**
   * Fixed string literal rather than a value read from the class, so renaming this class does not
   * change it.
   */
  public static final String CLASS_NAME = "quadalia.myo2.udp.adddevice.r0";

  public static final AddDeviceStep SCREEN = AddDeviceStep.SIM_CARD;

  public static AddDeviceStep getScreen() {
    return SCREEN;
  }

  /**
   * Arguments go through setArguments so they survive the framework recreating the fragment via
   * its no-arg constructor.
   */
  public static SimCardFragment newInstance(final Bundle arguments) {
    final SimCardFragment fragment = new SimCardFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder.viewModel(AddDeviceDetailsViewModel.class, 42)
            .layout(LayoutIds.o2theme_add_device_sim_card)
            .arguments(getArguments())
            .screenName(SCREEN.getScreenName())
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .setTitle(getString(StringResourceIds.add_device_sim_card_title))
            .build(new ScreenListener() {
              @Override
              public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                bind((AddDeviceDetailsViewModel) viewModel, binding, savedInstanceState);
              }

              public void bind(AddDeviceDetailsViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                // Base binding handling runs before the step is published. The hosting activity
                // must implement AddDeviceHost, or the cast throws ClassCastException.
                super.onBindingCreated(viewModel, binding, savedInstanceState);
                ((AddDeviceHost) SimCardFragment.this.getActivity()).getSimTypeLiveData().setValue(getScreen());
              }
            });
  }
}
