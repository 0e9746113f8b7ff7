/*
 * Opens the priority benefits web bridge. The CMS entry webBridgePriority supplies the config, a
 * non-empty EXTRA_SHOW_PRIORITY extra replaces its URL, and the config is passed to the fragment
 * as arguments. The title comes from the config, or from the O2Priority string when the config
 * title is empty.
 */
package quadalia.myo2.priority;

import app.base.nav.ArchActivity2;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

public class PriorityWebBridgeActivity extends ArchActivity2
{

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder b)
	{
		WebBridgeConfig cfg = WebBridgeConfig.fromCMS(this, "webBridgePriority");

		if (getIntent().hasExtra("EXTRA_SHOW_PRIORITY"))
		{
			String url = getIntent().getStringExtra("EXTRA_SHOW_PRIORITY");
			// If the extra is present but null or empty, the CMS URL is kept.
			if (url != null && !url.isEmpty())
			{
				cfg.setUrl(getIntent().getStringExtra("EXTRA_SHOW_PRIORITY"));
			}
		}

		Bundle args = cfg.toBundle();

		return b.layout(LayoutIds.o2theme_benefits_webbridge)
				.setTitle(StringUtils.isNotEmpty(cfg.getTitle()) ? cfg.getTitle() : getString(StringResourceIds.O2Priority))
				.arguments(args)
				.screenName("home_priority")
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.buildFragment();
	}
}
