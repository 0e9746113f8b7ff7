/*
 * Hosts the subscription selection screen: createBinding pairs SubscriptionSelectionViewModel with
 * its layout, hands over the fragment arguments, and sets the screen name and title.
 */
package quadalia.myo2.help.zalvara.fragments;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ManageSubscriptionFragment extends ArchFragment<SubscriptionSelectionViewModel> {
  public static final String TAG = "quadalia.myo2.help.zalvara.fragments.e";

  public static ManageSubscriptionFragment newInstance(Bundle args) {
    ManageSubscriptionFragment fragment = new ManageSubscriptionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    // The Bundle given to newInstance reaches the view model through arguments(getArguments()),
    // and refreshing is switched off for this screen.
    return builder.viewModel(SubscriptionSelectionViewModel.class, 42)
        .layout(LayoutIds.o2theme_contact_strategy_manage_subscription)
        .arguments(getArguments())
        .refreshMode(RefreshMode.REFRESH_DISABLED)
        .screenName("contact_reason_subscription_selection")
        .setTitle(getString(StringResourceIds.contact_strategy_manage_subscription_title))
        .build();
  }

}
