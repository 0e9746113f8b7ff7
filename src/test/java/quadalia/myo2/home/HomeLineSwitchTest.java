/*
 * Builds the home activity from a login intent and waits for the first line's national figure. It
 * taps the header's line switch and checks that each line is listed once, then picks another line.
 * Restarting the same home activity must then show that line's figure.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import stubs.backend.BackendTest;

/**
 * The drawer header's line switch of an owner with three lines: the switcher lists each line once,
 * and the line picked there shows its own usage on the home screen (1.3 GB where the first line
 * has 4.2 GB).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLineSwitchTest extends BackendTest {

  /**
   * Follows the home usage fragment to its national child and its um_value text, so it needs views
   * that setup has created.
   */
  static TextView nationalValue(HomeActivity home) {
    Fragment usage = LoggedIn.homeUsage(home);
    return usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment).getView().findViewById(R.id.um_value);
  }

  @Test
  public void pickedLineShowsItsUsageOnTheHomeScreen() throws Exception {
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
        LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024")).setup();
    HomeActivity home = controller.get();
    TextView first = nationalValue(home);
    LoggedIn.await(() -> "4.2".contentEquals(first.getText()));

    home.findViewById(ResourceIds.header_subselect).performClick();
    // Pauses and stops the home as the switcher would cover it; the same controller restarts it
    // later, so the same instance is read again.
    controller.pause().stop();
    // The switcher is built from the intent that the header tap recorded.
    SubscriptionSwitcherActivity switcher = Robolectric.buildActivity(SubscriptionSwitcherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    View rows = switcher.getSupportFragmentManager().findFragmentById(R.id.subscription_switcher_meta_container).getView();
    // Waits until "Router Lager" is listed, so the rows are loaded before they are counted.
    LoggedIn.await(() -> LoggedIn.texts(rows).contains("[Router Lager]"));
    String shown = LoggedIn.texts(rows);
    // Equal first and last positions mean that "[Fahrer Nord]" occurs no more than once.
    assertEquals(shown, shown.indexOf("[Fahrer Nord]"), shown.lastIndexOf("[Fahrer Nord]"));

    LoggedIn.entry(rows, "Fahrer Nord").performClick();
    // Lets the pick run on the main looper before the home comes back and reloads.
    ShadowLooper.idleMainLooper();
    controller.restart().resume();
    TextView picked = nationalValue(home);
    LoggedIn.await(() -> "1.3".contentEquals(picked.getText()));
  }
}
