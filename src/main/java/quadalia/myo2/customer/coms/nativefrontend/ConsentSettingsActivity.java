/*
 * Consent-settings screen: it builds its fragment from the consent-settings layout with the
 * launching intent's extras, binds ConsentSettingsViewModel, and sets the title and the screen
 * name "customerdata_change_consent".
 */
package quadalia.myo2.customer.coms.nativefrontend;

import app.base.nav.ArchActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

public class ConsentSettingsActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {

        // getIntent().getExtras() may be null when the screen was started without extras, and that
        // null is passed on as is.
        return builder.layout(LayoutIds.o2theme_consent_settings)
                .withExtras(getIntent().getExtras())
                .viewModel(ConsentSettingsViewModel.class, 10)
                .setTitle(getString(StringResourceIds.consent_settings))
                .screenName("customerdata_change_consent")
                .buildFragment();
    }
}
