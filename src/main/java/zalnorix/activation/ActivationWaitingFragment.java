/*
 * Builds the activation waiting screen and ties its delayed work to the binding lifecycle.
 * createBinding binds an ActivationWaitingViewModel with the fragment arguments. It also registers
 * a listener that cancels the view model's pending timers when its bindings are unbound, so
 * neither the hint nor the timeout navigation fires after the screen is gone.
 */
package zalnorix.activation;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationWaitingFragment extends ArchFragment<ActivationWaitingViewModel> {
  public static final String TAG;
  
  static {
    TAG = "E3.B";
  }
  
  public static ActivationWaitingFragment newInstance(Bundle bundle) {
    ActivationWaitingFragment activationWaitingFragment = new ActivationWaitingFragment();
    activationWaitingFragment.setArguments(bundle);
    return activationWaitingFragment;
  }
  
  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder.layout(LayoutIds.o2theme_early_selfcare_activation_waiting).viewModel(ActivationWaitingViewModel.class, 42).screenName("early_selfcare_activation_waiting").refreshMode(RefreshMode.REFRESH_DISABLED).arguments(getArguments()).build(new ScreenListener() {
          @Override
          public void onBindingsUnbound(ViewModelBase viewModel, ViewDataBinding binding, ViewDataBinding binding1) {
            super.onBindingsUnbound(viewModel, binding, binding1);
            ActivationWaitingViewModel waitingViewModel = (ActivationWaitingViewModel) viewModel;
            // The null check covers an unbinding without a view model, since the cast itself
            // accepts null.
            if (waitingViewModel != null)
              waitingViewModel.cancelTimeout(); 
          }
        });
  }
}
