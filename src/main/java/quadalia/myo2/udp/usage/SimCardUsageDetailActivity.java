/*
 * Hosts the SIM usage detail screen. It reports USAGE_DETAILS as its screen and answers false to
 * the SIM availability query and to all four visibility queries. It builds a fragment that binds
 * SimDetailsViewModel to the usage detail layout. Once the binding exists, the listener hands the
 * inherited simCard and the screen to the model.
 */
package quadalia.myo2.udp.usage;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.usage.SimDetailsViewModel;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.udp.common.SimCardActivity;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

public class SimCardUsageDetailActivity extends SimCardActivity implements SimCardProvider
{
  @Override
  public boolean isSimCardAvailable()
  {
    return false;
  }

  @Override
  public SimCardScreen getScreen()
  {
    return SimCardScreen.USAGE_DETAILS;
  }

  @Override
  public boolean isBackVisible()
  {
    return false;
  }

  @Override
  public boolean isToolbarVisible()
  {
    return false;
  }

  @Override
  public boolean isNavigationVisible()
  {
    return false;
  }

  @Override
  public boolean isCloseVisible()
  {
    return false;
  }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder screen)
  {
    // 10 is the binding variable id of the view model
    return screen.viewModel(SimDetailsViewModel.class, 10)
                 .screenName("manage_sim_details")
                 .refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
                 .layout(LayoutIds.o2theme_udp_sim_usage_detail)
                 .buildFragment(new ScreenListener<SimDetailsViewModel>()
                    {
                      @Override
                      public void onBindingCreated(SimDetailsViewModel model, ViewDataBinding binder, Bundle state)
                      {
                        // The base listener runs first, before the model is configured.
                        super.onBindingCreated(model, binder, state);

                        // With no model, the usage source and screen stay unset.
                        if (model != null)
                        {
                          model.setUsageSource(simCard);
                          model.setSimInfo(getScreen());
                        }
                      }
                    });
  }
}
