/*
 * Builds the prepaid SIM activation screen around the PrePaidZalviLiaFragment view model. Refresh
 * is off, re-authentication is always required, and a fixed tracking name and title are set. The
 * reload flag and the check after binding both come from reauthChecker at level ALWAYS, so it is
 * consulted once when the screen is built and again when the binding is created.
 */
package quadalia.myo2.contract.cardactivation.prepaidactivation;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.zalvilia.PrePaidZalviLiaFragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.login.ReAuthLevel;

public class PrePaidZalviLiaActivity extends ArchActivity {

  /**
   * Public and assigned from outside. isAllowed queries it with ReAuthLevel.ALWAYS.
   */
  public ReauthChecker reauthChecker;

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
    // isAllowed is evaluated once, while the screen is built, so reauthChecker must already be
    // set here.
    return builder.layout(LayoutIds.o2theme_prepaid_sim_activation)
        // 10 is the data binding variable id of the view model
        .viewModel(PrePaidZalviLiaFragment.class, 10)
        .refreshMode(RefreshMode.REFRESH_DISABLED)
        .setReload(isAllowed())
        .setReAuthLevel(ReAuthLevel.ALWAYS)
        .screenName("replacement_sim_activation")
        .setTitle(getString(StringResourceIds.zalnoRix_activation_label))
        .buildFragment(new ScreenListener<PrePaidZalviLiaFragment>() {
          @Override
          public void onBindingCreated(PrePaidZalviLiaFragment viewModel, ViewDataBinding viewDataBinding, Bundle arguments) {
            super.onBindingCreated(viewModel, viewDataBinding, arguments);
            // When canProceed is true nothing happens. When it is false the view model is
            // reloaded, provided one was passed in.
            if (canProceed(PrePaidZalviLiaActivity.this)) {
            } else {
              if (viewModel != null) {
                viewModel.reload();
              }
            }
          }
        });
  }

  /**
   * Returns exactly what isReauthRequired reports for ReAuthLevel.ALWAYS.
   */
  private boolean isAllowed() {
    return reauthChecker.isReauthRequired(ReAuthLevel.ALWAYS);
  }

  /**
   * Static wrapper over the private isAllowed, so the anonymous listener can call it through the
   * activity.
   */
  public static boolean canProceed(PrePaidZalviLiaActivity activity) {
    return activity.isAllowed();
  }
}
