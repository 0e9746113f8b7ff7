/*
 * Opens the app-to-SMS screen through AppSmsTest.open and taps the send tab's country button. It
 * then checks that the activity this starts shows both Deutschland and Schweiz among its texts.
 */
package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/** App-to-SMS: the send tab's country button lists the countries that the CMS names. */
@RunWith(RobolectricTestRunner.class)
public class AppSmsCountryListTest extends BackendTest {

  @Test
  public void countryButtonListsTheCountriesOfTheCms() throws Exception {
    AppSmsActivity screen = AppSmsTest.open();
    screen.findViewById(R.id.appsms_country_list).performClick();
    // The click starts the activity through the application, so the intent is read from the
    // application's shadow.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(AppSmsCountryListActivity.class.getName(), next.getComponent().getClassName());
    // Building the list from the captured intent gives it the same extras the app sent.
    AppSmsCountryListActivity list = Robolectric.buildActivity(AppSmsCountryListActivity.class, next).setup().get();
    String shown = LoggedIn.texts(list.getWindow().getDecorView());
    // The screen's full text is the failure message, so a failed run shows what was listed.
    assertTrue(shown, shown.contains("[Deutschland]") && shown.contains("[Schweiz]"));
  }
}
