package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.order.b2b.OrderB2BActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * A business customer's orders screen (the drawer's "Orders") lists the line's service changes from
 * the stand-in: those under way in the open tab, the done ones in the finished tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderB2BTest extends BackendTest {

  @Test
  public void serviceChangesAreListedOpenAndFinished() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    OrderB2BActivity screen = Robolectric.buildActivity(OrderB2BActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), OrderB2BActivity.class)).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[Datenoption 10 GB]"));
    assertFalse(LoggedIn.texts(screen.getWindow().getDecorView()).contains("EU-Roaming Business"));

    ((RadioButton) screen.findViewById(ResourceIds.finishNav)).setChecked(true);
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[EU-Roaming Business]"));

    // a refresh without orders hides the tabs; the next refresh that finds them lists them again
    Runnable ordersBack = Stored.hideOrderStatusInfos(backend, "C-100001");
    screen.onUpdateData(true);
    LoggedIn.await(() -> screen.findViewById(ResourceIds.navGroup).getVisibility() == View.GONE);
    ordersBack.run();
    screen.onUpdateData(true);
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[EU-Roaming Business]"));
    assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.navGroup).getVisibility());
  }
}
