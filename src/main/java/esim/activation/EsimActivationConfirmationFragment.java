/*
 * Supplies the eSIM activation confirmation screen. The fragment builds its binding from a fixed
 * layout, attaches an EsimActivationConfirmationPresenter as the view model and turns refresh off,
 * so the screen stays static once shown.
 */
package esim.activation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class EsimActivationConfirmationFragment extends ArchFragment<EsimActivationConfirmationPresenter> {

  public EsimActivationConfirmationFragment() {
    // Required empty public constructor
  }

  public static final String TAG = "D0.a";

  /**
   * Takes no arguments, unlike the SIM activation fragment, because the presenter needs nothing
   * beyond its injected helpers.
   */
  public static EsimActivationConfirmationFragment newInstance() {
    EsimActivationConfirmationFragment fragment = new EsimActivationConfirmationFragment();
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder.layout(LayoutIds.o2theme_esim_separated_activation_confirmation_fragment)
        .viewModel(EsimActivationConfirmationPresenter.class, 42)
        .refreshMode(RefreshMode.REFRESH_DISABLED)
        .build();
  }
}
