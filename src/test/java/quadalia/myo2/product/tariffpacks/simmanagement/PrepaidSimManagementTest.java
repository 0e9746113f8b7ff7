/*
 * Logs in as a prepaid customer, opens the SIM card management through the home screen's
 * navigation service, and checks that the screen reports one barred third-party service and never
 * the zero-count text.
 */
package quadalia.myo2.product.tariffpacks.simmanagement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** The SIM card management of a prepaid line, with the line's third-party service barring from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidSimManagementTest extends BackendTest {

  @Test
  public void simManagementShowsTheLinesBarredThirdPartyServices() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    home.navigationService.open(IntentFactory.openPrepaidSimManagement());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    PrepaidSimManagementActivity screen = Robolectric.buildActivity(PrepaidSimManagementActivity.class, open).setup().get();
    // The expected text is the count string formatted with 1 and wrapped in brackets, the form in
    // which the texts helper's output is matched, so it must equal a whole shown text rather than
    // part of one.
    String count = "[" + screen.getString(app.resources.StringResourceIds.Cont_SIM_Third_Party_Service_Count, 1) + "]";
    // The count appears only after the screen's data has loaded, so the window's texts are polled
    // until it shows.
    await(() -> texts(screen.getWindow().getDecorView()).contains(count));
    // Read again once the count is there, so the check below sees the loaded screen.
    String shown = texts(screen.getWindow().getDecorView());
    // one of the line's two third-party services is barred at the stand-in
    assertTrue(shown, !shown.contains(screen.getString(app.resources.StringResourceIds.Cont_SIM_Third_Party_Service_Count_Zero)));
  }
}
