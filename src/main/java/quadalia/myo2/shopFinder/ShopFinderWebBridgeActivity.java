/*
 * Shows the shop finder as a web bridge screen: createFragment loads the web bridge configuration
 * stored under the CMS key webBridgeShopfinder and uses its title, falling back to the shop finder
 * string resource when that title is empty. It passes the configuration to the fragment as
 * arguments and turns refreshing off.
 */
package quadalia.myo2.shopFinder;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

public class ShopFinderWebBridgeActivity extends ArchActivity {

    @Override
    public int getMenuForActivity() {
        return MenuIds.o2theme_actionbar_webbridge_menu;
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        WebBridgeConfig webBridgeConfig = WebBridgeConfig.fromCMS(this, "webBridgeShopfinder");

        return builder
                .layout(LayoutIds.o2_theme_shopfinder_webbridge)
                .setTitle(!webBridgeConfig.getTitle().isEmpty() ? webBridgeConfig.getTitle() : getString(StringResourceIds.shop_finder_title))
                .arguments(webBridgeConfig.toBundle())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment();
    }
}
