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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.usage3.WorldZone;
import app.usage3.WorldZones;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import roaming.RoamingConfig;
import stubs.backend.BackendTest;

/** The roaming screens of a logged-in prepaid customer, with the stand-in's CMS roaming data. */
@RunWith(RobolectricTestRunner.class)
public class RoamingScreensTest extends BackendTest {

  @Test
  public void roamingScreensShowTheStandInCountriesAndZones() {
    Application app = login("01709876501", "Prepaid!2024");
    await(() -> RoamingConfig.getInstance(app).findCountry("FR") != null);

    // the line's data pack includes the EU zone: the main screen shows the default source country
    RoamingMainActivity roaming = Robolectric.buildActivity(RoamingMainActivity.class, new Intent(app, RoamingMainActivity.class)).setup().get();
    TextView country = roaming.findViewById(ResourceIds.select_countryTV);
    await(() -> "Deutschland".equals(country.getText().toString()));

    // its source selection opens the country picker, which leaves out the default destination
    roaming.findViewById(ResourceIds.roaming_source_selectLL).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(roaming).getNextStartedActivityForResult();
    assertEquals(1000, pick.requestCode);
    RoamingCountryActivity picker = Robolectric.buildActivity(RoamingCountryActivity.class, pick.intent).setup().get();
    ListView countries = picker.findViewById(ResourceIds.list);
    assertEquals(5, countries.getAdapter().getCount());
    // a search text that no country starts with empties the list
    EditText search = picker.findViewById(ResourceIds.SearchEdit);
    search.setText("Xyz");
    await(() -> countries.getAdapter().getCount() == 0);
    search.setText("");
    await(() -> countries.getAdapter().getCount() == 5);
    countries.performItemClick(countries.getAdapter().getView(1, null, countries), 1, 1);
    assertTrue(picker.isFinishing());

    // the picked country comes back to the main screen with its zone's conditions
    shadowOf(roaming).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    assertEquals("Frankreich", country.getText().toString());
    assertEquals(View.VISIBLE, roaming.findViewById(ResourceIds.roaming_conditionsLL).getVisibility());

    // one world zone: its countries without tabs
    Intent zone = new Intent(app, RoamingZonesActivity.class).putExtra("EXTRAS_WORLDZONES", new WorldZones(WorldZone.WZ_2));
    RoamingZonesActivity zones = Robolectric.buildActivity(RoamingZonesActivity.class, zone).setup().get();
    ListView names = zones.findViewById(ResourceIds.list);
    assertEquals(2, names.getAdapter().getCount());
    assertEquals("Schweiz", names.getAdapter().getItem(0));

    // no zones given: a tab per zone
    RoamingZonesActivity all = Robolectric.buildActivity(RoamingZonesActivity.class, new Intent(app, RoamingZonesActivity.class)).setup().get();
    assertEquals(View.VISIBLE, all.findViewById(ResourceIds.selectWZ4).getVisibility());

    // a zone with data conditions only keeps them for a composite pack
    RoamingConfig config = new RoamingConfig(app);
    assertTrue(config.parseConfig("{\"zones\": [{\"id\": \"3\", \"Mobile Data International (BBB)\": {\"conditions\": [{\"Tagespass\": [\"1 GB\"]}]}}]}"));
    assertEquals("{Tagespass=[1 GB]}", config.getZoneConditions(3, PackFamily.FAMILY_COMPOSITE_ROAMING).toString());
  }
}
