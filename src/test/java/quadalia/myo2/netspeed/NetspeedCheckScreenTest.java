/*
 * Opens the speed check screen directly, after a login that returns the application. Its intent
 * names the class that IntentFactory.openNetspeedCheck gives through getType. The test then waits
 * for the check fragment to be resumed in the screen's container and checks its start button.
 */
package quadalia.myo2.netspeed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/** The speed check on its own screen (IntentFactory.openNetspeedCheck, which nothing running calls) shows the check page of the network screen. */
@RunWith(RobolectricTestRunner.class)
public class NetspeedCheckScreenTest extends BackendTest {

  @Test
  public void theSpeedCheckScreenShowsTheCheckPage() {
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    NetspeedCheckActivity screen = Robolectric.buildActivity(NetspeedCheckActivity.class,
        new Intent(app, IntentFactory.openNetspeedCheck().getType())).setup().get();
    // The page may not yet be in the container, or not yet resumed, right after setup, so its
    // state is polled.
    LoggedIn.await(() -> {
      Fragment page = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
      return page instanceof NetspeedCheckFragment && page.isResumed();
    });
    NetspeedCheckFragment check = (NetspeedCheckFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    // isShown also needs every ancestor to be visible, so this covers the whole page, not only the
    // button.
    assertTrue(check.startButton.isShown());
    assertTrue(check.startButton.isEnabled());
  }
}
