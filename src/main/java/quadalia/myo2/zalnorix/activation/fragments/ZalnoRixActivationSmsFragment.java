/*
 * Hosts the SMS information step of the activation flow. It binds the SMS layout to
 * ZalnoRixActivationSmsViewModel, turns refresh off, and adds a controller layer that hides the
 * navigation drawer button each time the screen resumes.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationSmsFragment extends ArchFragment<ZalnoRixActivationSmsViewModel> {

  public final static String TAG = ZalnoRixActivationSmsFragment.class.getSimpleName();

  /**
   * The bundle becomes the fragment arguments, which provideFragmentResource reads later through
   * getArguments().
   */
  public static ZalnoRixActivationSmsFragment newInstance(Bundle bundle) {
    ZalnoRixActivationSmsFragment fragment = new ZalnoRixActivationSmsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @NonNull
  @Override
  public FragmentResource<ZalnoRixActivationSmsViewModel> provideFragmentResource(
          @NonNull ControllerBuilder<ZalnoRixActivationSmsViewModel> builder) {
    return builder.setLayoutId(R.layout.o2theme_early_selfcare_activation_sms)
                   .setViewModelClass(ZalnoRixActivationSmsViewModel.class, 42)
                   .setTrackScreenName("early_self_care_activation_sms_info")
                   .setRefreshType(RefreshType.REFRESH_DISABLED)
                   .setBundle(getArguments())
                   .buildForFragment(new ControllerLayer<ZalnoRixActivationSmsViewModel>() {
                     @Override
                     public void onResume(@Nullable ZalnoRixActivationSmsViewModel viewModel,
                                          @NonNull ViewDataBinding binding, @Nullable Bundle extras) {
                       // The base onResume runs first, so the default resume handling finishes
                       // before the view is changed.
                       super.onResume(viewModel, binding, extras);
                       // Looks the button up in the activity's view hierarchy, not this fragment's
                       // binding, and hides it again on every resume. findViewById returns null
                       // when no such view exists, so the button must be present in the activity's
                       // layout.
                       ZalnoRixActivationSmsFragment.this.getActivityContext()
                               .findViewById(R.id.navigation_drawer_image_button)
                               .setVisibility(View.GONE);
                     }
                   });
  }
}
