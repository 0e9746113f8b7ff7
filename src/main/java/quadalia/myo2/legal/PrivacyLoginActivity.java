/*
 * Hosts the login privacy screen by giving the shared screen builder a layout and a localized
 * title, and returns the fragment binding that the builder produces.
 */
package quadalia.myo2.legal;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

public class PrivacyLoginActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_login_privacy)
                .setTitle(getString(StringResourceIds.login_privacy_title))
                .buildFragment();
    }
}
