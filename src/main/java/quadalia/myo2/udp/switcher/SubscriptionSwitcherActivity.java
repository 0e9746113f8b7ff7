/*
 * Shows the subscription switcher screen, sliding in on entry, with data-driven refresh, manual
 * refresh allowed, and the screen name subscription_switcher.
 */
package quadalia.myo2.udp.switcher;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Window;

import quadalia.myo2.app_navigation.RefreshMode;

public class SubscriptionSwitcherActivity extends ArchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity transitions are a window feature, which must be requested before content is
        // added, so this precedes super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setEnterTransition(new Slide());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_subscription_switcher)
                .screenName("subscription_switcher")
                .refreshMode(RefreshMode.REFRESH_BY_DATA, RefreshMode.REFRESH_MANUAL_ALLOWED)
                .buildFragment();
    }
}
