/*
 * Logs in, opens the customer data screen through the home drawer, and polls that screen until the
 * customer's surname is visible. openFromDrawer taps an entry by its string resource and returns
 * the intent that the tap recorded. Because Robolectric does not launch that intent itself, the
 * test builds the activity from it, and awaitText then lets main-looper work and background
 * loading finish.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.resources.StringResourceIds;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/** The account screens that the home screen's drawer opens show the logged-in customer's data from the backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends BackendTest {

  /** Taps the drawer entry of the screen; returns the intent it starts. */
  private static Intent openFromDrawer(BaseNavDrawerActivity screen, int entry) {
    // The entry is found by its displayed label, so the resource's text must match the drawer
    // item.
    LoginFlow.drawerEntry(screen, screen.getString(entry)).performClick();
    // Takes the oldest recorded started activity, which here is the one the tap started.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("drawer entry started nothing", next);
    return next;
  }

  /** Runs the main looper until the screen shows the text or the time is up. */
  private static boolean awaitText(BaseNavDrawerActivity screen, String text) throws InterruptedException {
    // Gives up after 400 rounds, which is about 10 seconds of sleeping plus looper time.
    for (int i = 0; i < 400; i++) {
      ShadowLooper.idleMainLooper();
      List<View> found = new ArrayList<>();
      // FIND_VIEWS_WITH_TEXT matches a view whose text contains the string, ignoring case.
      screen.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        // isShown also requires every ancestor to be visible, so hidden matches do not count.
        if (view.isShown()) return true;
      }
      // The pause lets background work, such as the backend response, finish before the next
      // check.
      Thread.sleep(25);
    }
    return false;
  }

  @Test
  public void customerDataShowsTheLoggedInCustomer() throws Exception {
    // The start CMS is loaded before login.
    LoginFlow.loadStartCms();
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");

    Intent intent = openFromDrawer(home, StringResourceIds.Nav_MenuItem_CustomerData);
    assertEquals(CustomerDataMainActivity.class.getName(), intent.getComponent().getClassName());
    // The intent is used as it was recorded, so its extras reach the screen.
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class, intent).setup().get();
    assertTrue("customer name shown", awaitText(customerData, "Becker"));
  }
}
