/*
 * Hosts the SIM labelling step of the activation flow. It binds the label layout to
 * ZalnoRixActivationLabelViewModel through the controller builder, and passes its arguments on to
 * the view model.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationLabelFragment extends ArchFragment<ZalnoRixActivationLabelViewModel> {

  public final static String TAG = ZalnoRixActivationLabelFragment.class.getSimpleName();

  /**
   * The extras become the fragment arguments, which provideFragmentResource later hands to the
   * view model through setBundle.
   */
  public static ZalnoRixActivationLabelFragment newInstance(Bundle extras) {
    ZalnoRixActivationLabelFragment fragment = new ZalnoRixActivationLabelFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @NonNull
  @Override
  public FragmentResource<ZalnoRixActivationLabelViewModel> provideFragmentResource(
      @NonNull ControllerBuilder<ZalnoRixActivationLabelViewModel> builder) {
    // Refresh is turned off and the screen is tracked as early_self_care_activation_label.
    // getArguments() is read at this point, so arguments must already be set, as newInstance does.
    return builder
            .setLayoutId(R.layout.o2theme_early_selfcare_activation_label)
            .setViewModelClass(ZalnoRixActivationLabelViewModel.class, 42)
            .setTrackScreenName("early_self_care_activation_label")
            .setRefreshType(RefreshType.REFRESH_DISABLED)
            .setBundle(getArguments())
            .buildForFragment();
  }

}
