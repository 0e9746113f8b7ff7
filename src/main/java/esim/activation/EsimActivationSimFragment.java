/*
 * Supplies the eSIM SIM activation screen. The fragment carries the caller's argument Bundle into
 * its binding, together with a fixed layout, an EsimActivationSimPresenter view model and disabled
 * refresh.
 */
package esim.activation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class EsimActivationSimFragment extends ArchFragment<EsimActivationSimPresenter> {

  public EsimActivationSimFragment() {
    // Required empty public constructor
  }

  public static final String TAG = "D0.d";

  /**
   * The args Bundle is stored as-is through setArguments and later handed to the screen builder in
   * createBinding.
   */
  public static EsimActivationSimFragment newInstance(Bundle args) {
    EsimActivationSimFragment fragment = new EsimActivationSimFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder.layout(LayoutIds.o2theme_esim_separated_activation_sim_activation_fragment)
        .viewModel(EsimActivationSimPresenter.class, 42)
        .refreshMode(RefreshMode.REFRESH_DISABLED)
        .arguments(getArguments())
        .build();
  }
}
