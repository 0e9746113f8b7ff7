/*
 * Logs in through the home screen and starts the hotline load activity with the class that
 * IntentFactory.openHotlineLoad names. It waits for the view model and then for the LiveData of
 * call days to hold a non-empty list. It then checks that there are seven days and that the first
 * is today.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.navigation.IntentFactory;
import date.DateTimeUtils;
import email.HotlineDate;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.hotline.HotlineViewModel;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/** The hotline load screen (IntentFactory.openHotlineLoad) shows the stand-in's occupancy days: the week from today on. */
@RunWith(RobolectricTestRunner.class)
public class HotlineLoadTest extends BackendTest {

  @Test
  public void showsTheHotlineDaysAndTimeSlots() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    // logged in as the app does it, so that the customer's subscription is the current one
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HotlineLoadActivity load = Robolectric.buildActivity(HotlineLoadActivity.class,
        new Intent(app, IntentFactory.openHotlineLoad().getType())).setup().get();
    // The view model is polled for, since it may not be set right after setup.
    LoggedIn.await(() -> load.getViewModel() != null);
    HotlineViewModel model = (HotlineViewModel) load.getViewModel();
    // Each part of the chain is checked for null in order, because the LiveData and its value both
    // arrive later.
    LoggedIn.await(() -> model.getCallsData() != null && model.getCallsData().getValue() != null
        && !((List<?>) model.getCallsData().getValue()).isEmpty());
    // the week from today on
    List<?> days = (List<?>) model.getCallsData().getValue();
    // Seven entries, one for each day of the week starting today.
    assertEquals(7, days.size());
    // isSameDay compares the first day's date with the current time, taken when this line runs.
    assertTrue(DateTimeUtils.isSameDay(new Date(), ((HotlineDate) days.get(0)).getDate()));
  }
}
