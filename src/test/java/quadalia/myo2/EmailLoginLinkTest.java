/*
 * Opens a registration verification link through the splash and checks that the controller starts
 * the e-mail registration with an answer that needs no password check. It also checks that the
 * registration screen reaches its verified fragment. Building the controller again from the same
 * intent must show a dialog with the registration failure message.
 */
package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.model.EmailPasswordCheck;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import registration.EmailRegistrationVerifiedFragment;
import stubs.backend.BackendTest;

/** The link of a registration's verification e-mail verifies its token and continues the registration; it works once. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginLinkTest extends BackendTest {

  /**
   * Opens the link as the user does: the splash hands it to EmailLoginController, which starts the registration
   * (the next started activity); gives the controller's intent.
   */
  public static Intent openLink() {
    Application app = RuntimeEnvironment.getApplication();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example/email-registration?token=e7Qm2vXk9RtL4bNw"));
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    // Runs the main looper for up to 2 s so that posted and delayed splash work is done before the
    // started activities are read.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(EmailLoginController.class.getName(), next.getComponent().getClassName());
    // Drains the rest of the started-activity queue, so the next read sees only what the
    // controller starts.
    while (shadowOf(app).getNextStartedActivity() != null) {
      // what else the splash started
    }

    Robolectric.buildActivity(EmailLoginController.class, next).setup();
    // Waits with peek rather than get, so the registration's intent stays in the queue for the
    // caller.
    LoggedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    return next;
  }

  @Test
  public void emailLinkOpensTheVerifiedRegistrationOnce() {
    Application app = RuntimeEnvironment.getApplication();
    Intent next = openLink();
    Intent registration = shadowOf(app).getNextStartedActivity();
    assertEquals(EmailRegistrationActivity.class.getName(), registration.getComponent().getClassName());
    EmailPasswordCheck check = (EmailPasswordCheck) registration.getSerializableExtra("email_response");
    assertEquals("jonas.weber@kuestenwerft.example", check.getEmail());
    assertFalse(check.isPasswordCheckRequired());
    // the registration opens on its verified page
    EmailRegistrationActivity screen = Robolectric.buildActivity(EmailRegistrationActivity.class, registration).setup().get();
    // The fragment appears only after the screen is built, so the test waits until the container
    // holds it.
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof EmailRegistrationVerifiedFragment);

    // The same intent again: the link works once, so the controller must show the failure dialog
    // instead of starting a registration.
    Robolectric.buildActivity(EmailLoginController.class, next).setup();
    assertTrue(LoggedIn.awaitDialogTexts().contains(app.getString(StringResourceIds.NewLogin_Registration_Failure_Message)));
  }
}
