package quadalia.myo2.shopFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.widget.TextView;
import quadalia.myo2.LoggedIn;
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
    RecyclerView list = ShopFinderTest.openShopListAtHamburgTownHall("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Application app = RuntimeEnvironment.getApplication();
    // a tap on the first shop (the list takes taps through its item touch listener)
    long now = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, list.getChildAt(0).getBottom() / 2f, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, list.getChildAt(0).getBottom() / 2f, 0));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(ShopFinderShopDetailsActivity.class.getName(), next.getComponent().getClassName());
    ShopFinderShopDetailsActivity details = Robolectric.buildActivity(ShopFinderShopDetailsActivity.class, next).setup().get();
    assertEquals("Nordlicht Shop Jungfernstieg", ((TextView) details.findViewById(R.id.shop_name)).getText().toString());
    assertEquals("Jungfernstieg, 20354 Hamburg", ((TextView) details.findViewById(R.id.shop_address)).getText().toString());
    // the opening times: one row per day the shop opens, a second interval below the first
    assertEquals("[Montag][10:00 - 20:00][Samstag][10:00 - 14:00][15:00 - 18:00]",
        LoggedIn.texts(details.findViewById(R.id.openingTimes_layout)));

    details.findViewById(R.id.calculate_route_btn).performClick();
    Intent route = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, route.getAction());
    assertEquals("https://maps.google.com/maps?f=d&saddr=53.5503,9.992&daddr=53.553,9.9925", route.getDataString());

    // before the first location fix the shop finder passes no device position: no route from 0,0
    Intent unlocated = new Intent(next).putExtra(ShopFinderShopDetailsActivity.EXTRA_DEVICE_LAT, (Double) null)
        .putExtra(ShopFinderShopDetailsActivity.EXTRA_DEVICE_LON, (Double) null);
    Robolectric.buildActivity(ShopFinderShopDetailsActivity.class, unlocated).setup().get()
        .findViewById(R.id.calculate_route_btn).performClick();
    assertEquals(null, shadowOf(app).getNextStartedActivity());
  }
}
