/*
 * Shows the prepaid postbox screen as a fragment with its own layout and a
 * PrepaidPostboxViewModel. The title is read through cmsResourceHelper under the key
 * eeccPostboxViewTitle, with a string resource id passed as well. Refresh is disabled, and an
 * open-screen event is tracked under the screen's tracking name on each resume.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.StringResourceIds;

import app.base.nav.ArchActivity;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import app.resources.LayoutIds;

import quadalia.myo2.app_navigation.RefreshMode;

import analytics2.AnalyticsTracker;

public class EECCPrepaidPostboxActivity extends ArchActivity {

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen tracks a new open.
        AnalyticsTracker.getInstance(getActivityContext().getApplicationContext()).
                trackOpenScreen(getTrackScreenname());
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_eecc_prepaid_postbox_layout)
               .setTitle(cmsResourceHelper.getString("eeccPostboxViewTitle",
                       StringResourceIds.contract_prepaid_postbox_entry_title_text))
                .viewModel(PrepaidPostboxViewModel.class, 10)
                .screenName("show_prepaid_postbox_screen")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment();
    }
}
