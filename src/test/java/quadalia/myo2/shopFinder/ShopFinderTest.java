package quadalia.myo2.shopFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.LoggedIn.texts;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/** The native shop finder: the device's position brings the stand-in's shops, nearest first, into its list. */
@RunWith(RobolectricTestRunner.class)
public class ShopFinderTest extends BackendTest {

  /**
   * Logs in, opens the shop finder with the location permissions granted and GPS on, lets it locate the device at
   * Hamburg's town hall (53.5503, 9.9920), waits until the shops are in (the map centres on the nearest one) and
   * shows their list, laid out on a 1080 x 1920 screen.
   */
  static RecyclerView openShopListAtHamburgTownHall(String name, String password) {
    Application app = login(name, password);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locationManager = app.getSystemService(LocationManager.class);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

    ShopFinderActivity finder = Robolectric.buildActivity(ShopFinderActivity.class, new Intent(app, ShopFinderActivity.class)).setup().get();
    // the map is ready: the screen asks whether it may locate the device
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    // the device is at Hamburg's town hall
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(53.5503);
    here.setLongitude(9.9920);
    here.setAccuracy(10f);
    here.setTime(System.currentTimeMillis());
    shadowOf(locationManager).simulateLocation(here);

    // the shops come in: the map centres on the nearest one
    ShopFinderMapFragment mapFragment = (ShopFinderMapFragment) finder.getSupportFragmentManager().findFragmentByTag(ShopFinderMapFragment.TAG);
    GoogleMap[] map = new GoogleMap[1];
    ((SupportMapFragment) mapFragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
    await(() -> map[0] != null && map[0].getCameraPosition().target.latitude == 53.5530);

    finder.findViewById(R.id.shopfinder_list_button).performClick();
    RecyclerView list = finder.findViewById(R.id.shopList);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  @Test
  public void theDevicesPositionListsTheNearestShopsFirst() {
    RecyclerView list = openShopListAtHamburgTownHall("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    assertEquals(3, list.getChildCount());
    String first = texts(list.getChildAt(0));
    assertTrue(first, first.contains("Nordlicht Shop Jungfernstieg") && first.contains("0,3 km"));
    assertTrue(texts(list.getChildAt(2)).contains("Nordlicht Shop Alexanderplatz"));
  }
}
