/*
 * Checks that the tariff change screen, built after a login, loads the page at the test backend's
 * base URL plus /web/tarifwechsel and sends the X-inapp header with it.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.webviews.TariffChangeWebActivity;

/** The tariff change web view loads the page that the CMS names, served by the stand-in on this machine, as an in-app page. */
@RunWith(RobolectricTestRunner.class)
public class TariffChangeWebTest extends AccountScreens {

  @Test
  public void tariffChangePageOfTheCmsIsLoadedInApp() {
    // The login comes before the activity is built, because setup() creates the screen and the
    // asserts only look at what it loaded while doing so.
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    TariffChangeWebActivity screen = Robolectric.buildActivity(TariffChangeWebActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TariffChangeWebActivity.class)).setup().get();
    WebView webView = screen.findViewById(ResourceIds.webView);
    assertEquals(backend.getBaseUrl() + "/web/tarifwechsel", shadowOf(webView).getLastLoadedUrl());
    // The header has to be present; its value is expected to be empty.
    assertEquals("", shadowOf(webView).getLastAdditionalHttpHeaders().get("X-inapp"));
  }
}
