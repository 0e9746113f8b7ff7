/*
 * Web bridge fragment that chooses the back-navigation outcome and reports back presses and errors
 * to an injected performance monitoring service.
 */
package quadalia.myo2.webviews.coms

import android.os.Bundle
import app.base.nav.NavResult
import quadalia.myo2.app_navigation.BaseNavDrawerActivity
import quadalia.myo2.splunk.PerformanceMonitoringService
import quadalia.myo2.webviews.webbridge.WebBridgeFragment
import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService
import javax.inject.Inject

class ComsWebViewFragment : WebBridgeFragment() {

    @Inject
    lateinit var performanceMonitoringService : PerformanceMonitoringService

    @Inject
    lateinit var comsMicroFrontendService : ComsMicroFrontendService


    override fun getViewState(): NavResult {
        // Because of short-circuiting, goBackInWebView is called only when there is no navigation
        // drawer, so drawer screens never step back inside the web view.
        val navResult = if (hasNavigationDrawer() || goBackInWebView().not()) {
            NavResult.GO_BACK
        } else {
            NavResult.DO_NOT_GO_BACK
        }
        val activity = activity
        if (activity is BaseNavDrawerActivity) {
            // The isInitialized check avoids a lateinit exception before injection; tracking
            // starts only outside progress mode.
            if ((activity as BaseNavDrawerActivity).isInProgressMode.not() && this::performanceMonitoringService.isInitialized) {
                performanceMonitoringService.startTrackBackPress()
            }
        }
        return navResult
    }

    override fun onViewArgumentsReady(webBridgeConfig: Bundle, savedInstanceState: Bundle?) {
        super.onViewArgumentsReady(webBridgeConfig, savedInstanceState)
        setErrorListener(performanceMonitoringService)
    }

    companion object
}
