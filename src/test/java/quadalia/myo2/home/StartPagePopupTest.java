/*
 * Starts one backend for the whole class from the bundled seed, with three copies of the seed's
 * first popup added, each limited to one subscription type. The test logs in to a prepaid account,
 * a DSL account and a hardware-only account in turn, and checks that each home shows a start-page
 * dialog. The copies keep the template's texts, so every home's dialog is expected to contain the
 * same title. For the prepaid home it also presses the positive button and checks which navigation
 * that starts.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import stubs.backend.BackendServer;
import stubs.backend.BackendStore;

/**
 * Start-page popups (place START) show on the prepaid home (its usage part), the DSL home and the
 * hardware-only (JalveNix) home. The stand-in serves the seed with the seed's data options popup
 * also for prepaid lines, and an invoices popup for DSL and for hardware-only lines.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPagePopupTest {

  /**
   * Shared by the whole class: started once before the tests and stopped once after them.
   */
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    JsonObject seed = JsonParser.parseReader(new InputStreamReader(
        StartPagePopupTest.class.getClassLoader().getResourceAsStream("backend-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    JsonArray popups = seed.getAsJsonArray("popupContents");
    // Assumes the seed lists at least one popup; its first entry is the template for every copy.
    JsonObject dataOptions = popups.get(0).getAsJsonObject();
    // Passing null keeps the template's button aim, which leads to the prepaid data options
    // checked after the click.
    popups.add(popup(dataOptions, "prepaid_data_options", "PREPAID_MOBILE", null));
    popups.add(popup(dataOptions, "dsl_invoices", "DSL", "BILLING"));
    popups.add(popup(dataOptions, "hardware_invoices", "JALVENIX", "BILLING"));
    // The edited seed is written back to JSON text, so the store reads it the same way it would
    // read the resource file.
    backend = BackendServer.start(0, BackendStore.fromReader(new StringReader(seed.toString())));
  }

  /** A copy of the popup with its own id and subscription type (and button aim, when given). */
  private static JsonObject popup(JsonObject original, String id, String subscriptionType, String aim) {
    // A deep copy, so that setting the id, types and aim leaves the template and the other copies
    // unchanged. The template needs a conditions object, and when an aim is given also a first
    // button with an aim object; otherwise a NullPointerException is thrown.
    JsonObject popup = original.deepCopy();
    popup.addProperty("id", id);
    JsonArray types = new JsonArray();
    types.add(subscriptionType);
    // Replaces any subscriptionTypes list the template had with this one-element list.
    popup.getAsJsonObject("conditions").add("subscriptionTypes", types);
    if (aim != null) {
      popup.getAsJsonArray("buttons").get(0).getAsJsonObject().getAsJsonObject("aim").addProperty("aim", aim);
    }
    return popup;
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void prepaidDslAndHardwareHomesShowTheirStartPagePopups() throws Exception {
    PrepaidHomeActivity prepaid = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    String popup = LoggedIn.awaitDialogTexts();
    assertTrue(popup, popup.contains("[Mehr Highspeed-Volumen]"));
    // Drops the activities recorded during login, so the intent read after the click is the one
    // the button started.
    shadowOf(prepaid.getApplication()).clearNextStartedActivities();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work the click posted to the main looper before the started activity is read.
    ShadowLooper.idleMainLooper();
    Intent open = shadowOf(prepaid.getApplication()).getNextStartedActivity();
    assertEquals(TariffPacksActivity.class.getName(), open.getComponent().getClassName());
    assertTrue(NavigationRequest.getNavIntent(open).hasDest(NavigationTarget.DATA_OPTIONS_PREPAID));

    for (String[] login : new String[][] {
        {"carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024"}, {"jana.vogt@vogt-elektro.example", "Geraet#2024"}}) {
      // Clears Robolectric's record of dialogs, so the latest dialog afterwards comes from this
      // login's home.
      ShadowDialog.reset();
      shadowOf(prepaid.getApplication()).clearNextStartedActivities();
      LoggedIn.loginToHome(login[0], login[1]);
      popup = LoggedIn.awaitDialogTexts();
      assertTrue(login[0] + ": " + popup, popup.contains("[Mehr Highspeed-Volumen]"));
    }
  }
}
