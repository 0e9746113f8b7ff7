/*
 * Builds this fragment's screen binding from a fixed layout, the host activity's intent extras and
 * the UsageMonitorViewModel class with the value 10, so the view model gets the same extras that
 * started the host activity.
 */
package quadalia.myo2.mibevo.details;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import app.usage2.UsageMonitorViewModel;

public class UdpMinSmsDetailFragment extends ArchFragment<UsageMonitorViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_udp_min_sms_detail)
                .withExtras(this.getHostActivity().getIntent().getExtras())
                .viewModel(UsageMonitorViewModel.class, 10).build();
    }
}
