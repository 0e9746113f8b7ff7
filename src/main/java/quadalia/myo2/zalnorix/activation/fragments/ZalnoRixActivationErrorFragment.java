/*
 * Fragment for the activation error page; it hands its arguments to the controller builder, which
 * pairs the error layout with ZalnoRixActivationErrorViewModel and passes the bundle to that view
 * model's init.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationErrorFragment extends ArchFragment<ZalnoRixActivationErrorViewModel>
{
  static public final String TAG = ZalnoRixActivationErrorFragment.class.getSimpleName();

  /**
   * The bundle set here is what the view model later reads for its persistent model and alert
   * level.
   */
  public static ZalnoRixActivationErrorFragment newInstance(Bundle args)
  {
    final ZalnoRixActivationErrorFragment fragment = new ZalnoRixActivationErrorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  public FragmentResource<ZalnoRixActivationErrorViewModel> provideFragmentResource(@NonNull final ControllerBuilder<ZalnoRixActivationErrorViewModel> builder)
  {
    // Refresh is turned off for this page, and the screen name set here is what the view model's
    // tracking calls report.
    return builder
        .setLayoutId(R.layout.o2theme_early_selfcare_activation_error)
        .setViewModelClass(ZalnoRixActivationErrorViewModel.class, 42)
        .setTrackScreenName("early_selfcare_activation_error")
        .setRefreshType(RefreshType.REFRESH_DISABLED)
        .setBundle(getArguments())
        .buildForFragment();
  }
}
