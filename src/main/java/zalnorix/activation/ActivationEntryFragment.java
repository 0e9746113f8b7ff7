/*
 * Builds the activation entry screen. newInstance stores the Bundle as fragment arguments, and
 * createBinding binds an ActivationPresenter to the entry layout with the activation label as
 * title, refreshing disabled, and those arguments passed through.
 */
package zalnorix.activation;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationEntryFragment extends ArchFragment<ActivationPresenter> {
  public static final String TAG;
  
  static {
    TAG = "E3.g";
  }
  
  public static ActivationEntryFragment newInstance(Bundle bundle) {
    ActivationEntryFragment activationEntryFragment = new ActivationEntryFragment();
    activationEntryFragment.setArguments(bundle);
    return activationEntryFragment;
  }
  
  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    // getString needs the fragment attached to a context, so createBinding must only run once the
    // fragment is attached.
    return builder.layout(LayoutIds.o2theme_early_selfcare_activation_entry).viewModel(ActivationPresenter.class, 42).setTitle(getString(StringResourceIds.zalnoRix_activation_label)).screenName("early_self_care_activation_entry").refreshMode(RefreshMode.REFRESH_DISABLED).arguments(getArguments()).build();
  }
}
