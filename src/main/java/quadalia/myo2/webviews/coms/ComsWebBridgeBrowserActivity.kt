/*
 * Hosts a web bridge screen: the launching intent's extras become a config that sets the
 * fragment's layout, title, arguments and tracked screen name, with refresh disabled.
 */
package quadalia.myo2.webviews.coms

import app.base.nav.ArchActivity
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelFragmentBinding
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.utils.StringUtils
import quadalia.myo2.webviews.webbridge.WebBridgeConfig

class ComsWebBridgeBrowserActivity : ArchActivity() {

    override fun createFragment(screenBuilder: ScreenBuilder?): ViewModelFragmentBinding {
        val webBridgeConfig = WebBridgeConfig.fromBundle(intent.extras)
        // The non-null assertion throws if screenBuilder or any builder step yields null, rather
        // than returning no fragment.
        return screenBuilder?.layout(LayoutIds.o2theme_coms_webbridge_browser)
            ?.setTitle(resolveTitle(webBridgeConfig))
            ?.arguments(webBridgeConfig.toBundle())
            ?.screenName(
                webBridgeConfig.getTrackScreenId("TBD!")
            )
            ?.refreshMode(RefreshMode.REFRESH_DISABLED)
            ?.buildFragment()!!
    }

    /**
     * Falls back to the app title string when the config title is empty.
     */
    fun resolveTitle(webBridgeConfig: WebBridgeConfig): String {
        return if (StringUtils.isNotEmpty(webBridgeConfig.title)) webBridgeConfig.title else getString(
            StringResourceIds.app_title
        )
    }

}
