package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebMessage;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebMessagePort;
import org.robolectric.shadows.ShadowWebView;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;

/**
 * The web bridge browser loads a page of the stand-in; once the page is loaded the app asks it
 * for the JavaScript bridge, opens a message channel when the page has one, and takes the page's
 * acknowledgement as the established bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends AccountScreens {

  @Test
  public void pageOfTheStandInIsLoadedAndItsBridgeAnswers() {
    String page = backend.getBaseUrl() + "/web/angebote";
    WebBridgeBrowserActivity screen = open(WebBridgeBrowserActivity.class,
        IntentFactory.openWebBridgeBrowser(new WebBridgeConfig().setUrl(page).setBridgeEnabled(true).setTitle("Angebote")));
    WebBridgeFragment bridge = (WebBridgeFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.InAppBrowserWebBridgeFragment);
    ShadowWebView webView = shadowOf(bridge.webView);
    LoggedIn.await(() -> page.equals(webView.getLastLoadedUrl()));
    assertEquals("the targeting ids come from the backend first", "anna.becker@nordlicht-logistik.example", bridge.userId);
    // the error panel, hidden while the page loads, hides its retry button with it
    assertFalse(LoggedIn.texts(bridge.getView()), LoggedIn.texts(bridge.getView()).contains("[Erneut versuchen]"));

    webView.getWebViewClient().onPageFinished(bridge.webView, page);
    assertTrue(webView.getLastEvaluatedJavascript(), webView.getLastEvaluatedJavascript().contains("hasAndroidBridge()"));
    webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"yes\"");
    assertFalse("no acknowledgement yet", bridge.jsBridge.portEstablished);

    RoboWebMessagePort pageEnd = webView.getCreatedPorts().get(0)[1];
    pageEnd.postMessage(new WebMessage("androidAppBridge:Acknowledge"));
    LoggedIn.await(() -> bridge.jsBridge.portEstablished);
  }
}
