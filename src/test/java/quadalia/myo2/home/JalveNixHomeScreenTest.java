/*
 * Adds a pack to a hardware-only account, logs in and checks that the JalveNix home is shown. It
 * then opens a web bridge page and feeds its client two pack booking links, one matching the pack
 * and one not. It scans the started activities for the contract screen.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.home.PostpaidJalveNixHomeFragment;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.account.AccountScreens;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/** The postpaid home screen of a hardware-only line (subscription type JALVENIX) shows the JalveNix home. */
@RunWith(RobolectricTestRunner.class)
public class JalveNixHomeScreenTest extends BackendTest {

  @Test
  public void hardwareOnlySubscriptionShowsTheJalveNixHome() throws Exception {
    // The pack's serviceItemCode DATA1 is the code that the first booking link below matches.
    Stored.addPack(backend, "C-500001", "{\"id\": \"P-DATA1\", \"serviceItemCode\": \"DATA1\", \"frontendName\": \"Daten 1 GB\", \"packStatus\": \"ACTIVE\", \"packType\": \"STANDARD\", \"packClass\": \"DATA\"}");
    HomeActivity home = LoggedIn.loginToHome("jana.vogt@vogt-elektro.example", "Geraet#2024");
    Fragment content = LoggedIn.homeContent(home);
    assertTrue(String.valueOf(content), content instanceof PostpaidJalveNixHomeFragment);
    assertTrue(content.getView().isShown());

    // a web page's pack booking link for a pack of the line opens nothing (there is no booking
    // screen for a hardware-only line); a link whose code matches no pack then opens the contract
    home.navigationService.open(IntentFactory.openWebBridgeBrowser(new WebBridgeConfig().setUrl(backend.getBaseUrl() + "/web/angebote").setBridgeEnabled(true)));
    // Builds the web bridge browser that the open recorded and takes its fragment from the
    // browser's container.
    WebBridgeFragment bridge = (WebBridgeFragment) AccountScreens.start(WebBridgeBrowserActivity.class).getSupportFragmentManager().findFragmentById(ResourceIds.InAppBrowserWebBridgeFragment);
    // The web view client is set only after setup, so the test waits for it.
    LoggedIn.await(() -> shadowOf(bridge.webView).getWebViewClient() != null);
    // true means the app takes the toapp link over rather than loading it in the web view.
    assertTrue(shadowOf(bridge.webView).getWebViewClient().shouldOverrideUrlLoading(bridge.webView, "https://toapp/packBooking/DATA1"));
    assertTrue(shadowOf(bridge.webView).getWebViewClient().shouldOverrideUrlLoading(bridge.webView, "https://toapp/packBooking/NOPE"));
    // Drains the recorded starts until the contract screen is found or none are left, skipping any
    // other screens started before it.
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (next != null && !next.getComponent().getClassName().equals(ContractActivity.class.getName()));
    // null here means the recorded starts ran out without reaching the contract screen.
    assertNotNull("the contract screen does not open", next);
  }
}
