/*
 * Binds UsageMonitorViewModel to the SIM card usage fragment layout and hands the host activity's
 * intent extras to the screen as its extras, read each time a binding is created.
 */
package quadalia.myo2.udp.usage;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.usage.UsageMonitorViewModel;

public class SimCardUsageFragment extends ArchFragment<UsageMonitorViewModel>
{
  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder)
  {
    // 10 is the binding variable id of the view model
    return builder.layout(LayoutIds.o2theme_udp_sim_card_usage_fragment)
                  .viewModel(UsageMonitorViewModel.class, 10)
                  .withExtras(getHostActivity().getIntent().getExtras())
                  .build();
  }
}
