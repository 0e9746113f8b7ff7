package quadalia.myo2.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.usage3.WorldZone;
import app.usage3.WorldZones;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import roaming.RoamingConfig;
import stubs.backend.BackendServer;

/** The roaming screens of a logged-in prepaid customer, with the stand-in's CMS roaming data. */
@RunWith(RobolectricTestRunner.class)
public class RoamingScreensTest {

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void roamingScreensShowTheStandInCountriesAndZones() {
    Application app = login("01709876501", "Prepaid!2024");
    await(() -> RoamingConfig.getInstance(app).findCountry("FR") != null);

    // without a roaming pack the main screen says so and closes on OK
    RoamingMainActivity roaming = Robolectric.buildActivity(RoamingMainActivity.class, new Intent(app, RoamingMainActivity.class)).setup().get();
    assertTrue(awaitDialogTexts().contains(app.getString(StringResourceIds.Roaming_MsgNoData)));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(roaming.isFinishing());

    // the country picker as RoamingMainActivity.openCountryPicker opens it: the default destination is left out
    Intent pick = new Intent(app, RoamingCountryActivity.class).putExtra("excludecode", "AT").putExtra("preselectcode", "DE");
    RoamingCountryActivity picker = Robolectric.buildActivity(RoamingCountryActivity.class, pick).setup().get();
    ListView countries = picker.findViewById(ResourceIds.list);
    assertEquals(5, countries.getAdapter().getCount());
    countries.performItemClick(countries.getAdapter().getView(1, null, countries), 1, 1);
    assertTrue(picker.isFinishing());
    assertEquals("FR", shadowOf(picker).getResultIntent().getStringExtra("selectedcode"));

    // one world zone: its countries without tabs
    Intent zone = new Intent(app, RoamingZonesActivity.class).putExtra("EXTRAS_WORLDZONES", new WorldZones(WorldZone.WZ_2));
    RoamingZonesActivity zones = Robolectric.buildActivity(RoamingZonesActivity.class, zone).setup().get();
    ListView names = zones.findViewById(ResourceIds.list);
    assertEquals(2, names.getAdapter().getCount());
    assertEquals("Schweiz", names.getAdapter().getItem(0));
  }
}
