/*
 * Sets up the archive screen that shows the prepaid pricing legal item: it hosts its content as a
 * fragment, titles it with that item's string and turns refresh off.
 */
package quadalia.myo2.help.archive;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * The archive layout, the legal-item title and disabled refresh together define this screen;
 * nothing else is overridden, so all other behaviour comes from the base activity.
 */
public class ArchiveActivity extends ArchActivity {

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
		return builder.layout(LayoutIds.o2theme_help_archive_activity_layout)
				.setTitle(getString(StringResourceIds.HelpContact_LegalItemPrepaidPricingTitle))
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.buildFragment();
	}
}
