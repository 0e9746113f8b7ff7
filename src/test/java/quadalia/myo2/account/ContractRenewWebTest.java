package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;

/**
 * The contract renewal screen hands the renewal page that the CMS names to the browser (a page
 * outside the operator's portal gets no login handover) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractRenewWebTest extends AccountScreens {

  @Test
  public void renewalPageOfTheCmsOpensInTheBrowser() throws Exception {
    // typed on the login screen, as the handover takes the last login name from there
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    ContractRenewWebActivity screen = Robolectric.buildActivity(ContractRenewWebActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ContractRenewWebActivity.class)).setup().get();
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("nothing was opened", browser);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(backend.getBaseUrl() + "/web/vertragsverlaengerung", browser.getDataString());
    assertTrue(screen.isFinishing());
  }
}
