/*
 * Builds the switcher fragment from its layout, with a SwitcherViewModel as its model.
 */
package quadalia.myo2.udp.switcher;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class SubscriptionSwitcherFragment extends ArchFragment<SwitcherViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_subscription_switcher_fragment)
                .viewModel(SwitcherViewModel.class, 10)
                .build();
    }
}
