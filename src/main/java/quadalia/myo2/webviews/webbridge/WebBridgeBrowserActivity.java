/*
 * Activity that shows the web bridge browser layout in a fragment built from the WebBridgeConfig
 * in the intent extras. It uses the config title, or the app title string when that is empty. The
 * config is passed on as fragment arguments, the screen name defaults to TBD!, and refresh is
 * disabled.
 */
package quadalia.myo2.webviews.webbridge;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.StringUtils;

public class WebBridgeBrowserActivity extends ArchActivity {

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
		WebBridgeConfig config = WebBridgeConfig.fromBundle(getIntent().getExtras());

		return builder
				.layout(LayoutIds.o2theme_webbridge_browser)
				.setTitle(StringUtils.isNotEmpty(config.getTitle()) ? config.getTitle() : getString(StringResourceIds.app_title))
				.arguments(config.toBundle())
				.screenName(config.getTrackScreenId("TBD!"))
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.buildFragment();
	}

}
