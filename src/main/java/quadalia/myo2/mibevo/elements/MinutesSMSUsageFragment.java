/*
 * Hosts the minutes-and-SMS usage card: createBinding asks the screen builder for a
 * MinutesSmsUsageViewModel and inflates the matching layout, with no other logic.
 */
package quadalia.myo2.mibevo.elements;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

/**
 * View for minutes and sms usage in usage monitor
 */
public class MinutesSMSUsageFragment extends ArchFragment<MinutesSmsUsageViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(MinutesSmsUsageViewModel.class, 42)
                .layout(LayoutIds.o2theme_minutes_sms_usage_fragment)
                .build();
    }

}
