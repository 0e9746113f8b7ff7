/*
 * Logs an owner in to the home screen and drops the screens that the login started. It checks that
 * the drawer's home entry starts nothing, then taps each other entry in turn and compares the
 * started activity with the expected screen.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.resources.StringResourceIds;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.order.b2b.OrderB2BActivity;
import quadalia.myo2.preferences.PrefsActivity;
import stubs.backend.BackendTest;

/**
 * The home screen's drawer: each entry of a logged-in owner opens its screen; the home entry
 * itself stays.
 */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest extends BackendTest {

  @Test
  public void entriesOpenTheirScreens() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // Empties the recorded starts, so later reads see only what the drawer taps start.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what the login started besides home
    }

    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_Home)).performClick();
    // Runs any start posted to the main looper before asserting that none was recorded.
    ShadowLooper.idleMainLooper();
    assertNull("home is open already", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // LinkedHashMap keeps the order of puts, so the entries are tapped in the order listed.
    Map<Integer, Class<?>> entries = new LinkedHashMap<>();
    entries.put(StringResourceIds.Nav_MenuItem_Invoices, BillingActivity.class);
    // For this owner the contract entry shows the non-unlimited mobile contract title.
    entries.put(StringResourceIds.Cont_MobileNonUdpContractTitle, ContractActivity.class);
    entries.put(StringResourceIds.Nav_MenuItem_Orders, OrderB2BActivity.class);
    entries.put(StringResourceIds.Nav_MenuItem_Benefits, BenefitsActivity.class);
    entries.put(StringResourceIds.Nav_MenuItem_Netspeed, NetActivity.class);
    entries.put(StringResourceIds.Nav_MenuItem_HelpContact, HelpContactActivity.class);
    entries.put(StringResourceIds.Nav_MenuItem_Prefs, PrefsActivity.class);
    for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
      // Closes the drawer before each tap, since the previous tap leaves it in place.
      home.closeNavDrawer();
      LoginFlow.drawerEntry(home, home.getString(entry.getKey())).performClick();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // Names the entry by its shown text when its tap started no activity.
      assertNotNull(home.getString(entry.getKey()) + " started nothing", next);
      assertEquals(entry.getValue().getName(), next.getComponent().getClassName());
    }
  }
}
