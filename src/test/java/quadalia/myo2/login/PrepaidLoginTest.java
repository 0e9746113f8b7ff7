/*
 * Logs a prepaid customer in through LoginFlow, then checks that the next started screen is the
 * prepaid home. It then builds that home activity from the same intent and looks up its home
 * drawer entry.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** A prepaid customer's login reaches the prepaid home screen, which opens with its drawer. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidLoginTest extends BackendTest {

  @Test
  public void prepaidCustomerReachesPrepaidHome() throws Exception {
    LoginFlow.typeAndLogin("01709876501", "Prepaid!2024");
    Intent next = LoginFlow.awaitNextActivity();
    assertNotNull("no screen after login", next);
    assertEquals(PrepaidHomeActivity.class.getName(), next.getComponent().getClassName());

    // Building from the intent LoginFlow returned gives the home activity the extras the login put
    // on it; setup() takes it through create, start and resume, so its drawer exists before the
    // lookup.
    PrepaidHomeActivity home = Robolectric.buildActivity(PrepaidHomeActivity.class, next).setup().get();
    assertNotNull("drawer entry home", LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_Home)));
  }
}
