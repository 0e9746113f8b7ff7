package quadalia.myo2.shopFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.login;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import android.widget.TextView;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * A shop tapped in the shop finder's list opens its details: the stand-in's shop with its address, and
 * the route button hands the way from the device's position to the shop to a maps app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest extends BackendTest {

  @Test
  public void aListedShopOpensItsDetailsAndItsRoute() {
    Application app = login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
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
    // a tap on the first shop (the list takes taps through its item touch listener)
    long now = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, list.getChildAt(0).getBottom() / 2f, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, list.getChildAt(0).getBottom() / 2f, 0));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(ShopFinderShopDetailsActivity.class.getName(), next.getComponent().getClassName());
    ShopFinderShopDetailsActivity details = Robolectric.buildActivity(ShopFinderShopDetailsActivity.class, next).setup().get();
    assertEquals("Nordlicht Shop Jungfernstieg", ((TextView) details.findViewById(R.id.shop_name)).getText().toString());
    assertEquals("Jungfernstieg, 20354 Hamburg", ((TextView) details.findViewById(R.id.shop_address)).getText().toString());

    details.findViewById(R.id.calculate_route_btn).performClick();
    Intent route = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, route.getAction());
    assertEquals("https://maps.google.com/maps?f=d&saddr=53.5503,9.992&daddr=53.553,9.9925", route.getDataString());
  }
}
