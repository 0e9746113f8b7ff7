/*
 * Opens the login screen, which needs no backend here, selects the help menu item directly and
 * checks that exactly one activity was started, the FAQ screen.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import quadalia.myo2.faq.DynamicFAQActivity;

/** The login screen's help action opens the login FAQ, and only that screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {

  @Test
  public void helpActionOpensTheLoginFaqOnce() {
    Application app = RuntimeEnvironment.getApplication();
    LoginActivity login = LoginFlow.open();
    // Drops any starts queued while the login screen opened, so the queue holds only what the help
    // action starts.
    shadowOf(app).clearNextStartedActivities();
    login.onOptionsItemSelected(new RoboMenuItem(ResourceIds.ActionBar_Help));
    assertEquals(DynamicFAQActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    // A second read giving null proves that no further screen was started.
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
