/*
 * A debug screen for managing features, built from the feature manager layout and driven by
 * FeatureDebugViewModel with refreshing switched off.
 */
package quadalia.myo2.app_globals.features;

import app.base.nav.ArchFragment;
import app.feature.FeatureDebugViewModel;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class FeatureManagerFragment extends ArchFragment<FeatureDebugViewModel> {

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {

    // RefreshMode.NONE switches off the screen's refresh handling.
    return screenBuilder.layout(LayoutIds.o2theme_aaa_debug_feature_manager)
      .viewModel(FeatureDebugViewModel.class, 10)
      .refreshMode(RefreshMode.NONE)
      .build();
  }
}
