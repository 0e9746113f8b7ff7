/*
 * Logs in through the home screen, then hands a view intent with a web link to the splash activity
 * and follows the activities it starts until the new browser appears. That browser is then built
 * from its intent and checked for its title and for the address its web bridge's web view loads.
 */
package quadalia.myo2.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import app.resources.ResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;
import stubs.backend.BackendTest;

/**
 * A link to a web landing page that the CMS lists (deeplinkableLandingPages), opened while logged in,
 * opens the new browser on the page that the CMS names, served by the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPageLinkTest extends BackendTest {

  @Test
  public void landingPageLinkOpensItsPageInTheNewBrowser() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // Drops the starts recorded during login, so the loop below sees only the ones caused by the
    // link.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example/2/web/sommeraktion"));
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    // Advances the main looper by two seconds so the splash screen's delayed work runs.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next;
    // Skips any other started activities in order and fails if the queue runs out before the
    // browser appears.
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull("the link opened no browser", next);
    } while (!NewBrowserActivity.class.getName().equals(next.getComponent().getClassName()));

    NewBrowserActivity browser = Robolectric.buildActivity(NewBrowserActivity.class, next).setup().get();
    assertEquals("Sommeraktion", browser.getTitle().toString());
    WebBridgeFragment bridge = (WebBridgeFragment) browser.getSupportFragmentManager().findFragmentById(ResourceIds.InAppBrowserWebBridgeFragment);
    // The expected address differs from the link's path: "sommeraktion" in the link leads to
    // "angebote" under the backend's base URL.
    String page = backend.getBaseUrl() + "/web/angebote";
    LoggedIn.await(() -> page.equals(shadowOf(bridge.webView).getLastLoadedUrl()));
  }
}
