/*
 * Opens contract termination through EsimScreens.open, taps the form link and builds the in-app
 * browser from the intent that the tap starts. The expected page is the backend server's base URL,
 * taken from its system property, followed by /web/kuendigung. The WebView's last load must also
 * carry an X-inapp header.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.webviews.InAppBrowserActivity;
import stubs.backend.BackendServer;

/** Contract termination's form button opens the in-app browser on the form page that the CMS names, served by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractTerminationFormTest extends EsimScreens {

  @Test
  public void formButtonOpensTheFormInTheInAppBrowser() throws Exception {
    ContractTerminationActivity screen = open(ContractTerminationActivity.class, IntentFactory.openContractTermination());
    ArrayList<View> form = new ArrayList<>();
    // findViewsWithText matches views whose text contains the phrase, ignoring case; if none
    // match, get(0) throws and the test fails.
    screen.getWindow().getDecorView().findViewsWithText(form, "Zum Kündigungsformular", View.FIND_VIEWS_WITH_TEXT);
    form.get(0).performClick();
    // Runs the work that the click posted to the main looper, so the browser start is recorded
    // before it is read.
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(InAppBrowserActivity.class.getName(), next.getComponent().getClassName());

    InAppBrowserActivity browser = Robolectric.buildActivity(InAppBrowserActivity.class, next).setup().get();
    String page = System.getProperty(BackendServer.URL_PROPERTY) + "/web/kuendigung";
    WebView webView = browser.findViewById(ResourceIds.webView);
    assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    // The header must be present with an empty value; an absent header gives null and fails this
    // assertion.
    assertEquals("", shadowOf(webView).getLastAdditionalHttpHeaders().get("X-inapp"));
  }
}
