package quadalia.myo2.account;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

/**
 * The consent settings, given a web bridge config, open the coms web bridge browser: its web view
 * loads the stand-in's page and reports page errors to the performance monitoring service.
 */
@RunWith(RobolectricTestRunner.class)
public class ComsWebViewTest extends AccountScreens {

  @Test
  public void consentPageOfTheStandInIsLoadedWithItsTimings() {
    String page = backend.getBaseUrl() + "/web/angebote";
    ComsWebBridgeBrowserActivity screen = open(ComsWebBridgeBrowserActivity.class,
        IntentFactory.openConsentSettingsOrBrowser(new WebBridgeConfig().setUrl(page).setTitle("Einwilligungen")));
    ComsWebViewFragment coms = (ComsWebViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.ComsWebViewFragment);
    ShadowWebView webView = shadowOf(coms.webView);
    LoggedIn.await(() -> page.equals(webView.getLastLoadedUrl()));
    assertSame(coms.performanceMonitoringService, coms.errorListener);
  }
}
