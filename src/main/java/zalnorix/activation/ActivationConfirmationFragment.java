/*
 * Builds the activation confirmation screen. newInstance attaches the given Bundle as fragment
 * arguments, and createBinding hands those same arguments to an ActivationConfirmationViewModel
 * bound to the confirmation layout, with refreshing turned off.
 */
package zalnorix.activation;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationConfirmationFragment extends ArchFragment<ActivationConfirmationViewModel> {
  public static final String TAG;
  
  static {
    TAG = "E3.a";
  }
  
  public static ActivationConfirmationFragment newInstance(Bundle bundle) {
    ActivationConfirmationFragment activationConfirmationFragment = new ActivationConfirmationFragment();
    activationConfirmationFragment.setArguments(bundle);
    return activationConfirmationFragment;
  }
  
  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    // Arguments are read at binding time, so setArguments in newInstance must run before the
    // screen is bound.
    return builder.layout(LayoutIds.o2theme_early_selfcare_activation_confirmation).viewModel(ActivationConfirmationViewModel.class, 42).screenName("early_self_care_activation_confirmation").refreshMode(RefreshMode.REFRESH_DISABLED).arguments(getArguments()).build();
  }
}
