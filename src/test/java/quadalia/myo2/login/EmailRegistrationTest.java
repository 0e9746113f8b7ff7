package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import registration.EmailRegistrationFragment;
import stubs.backend.BackendTest;

/** The login screen's register button opens the registration, which looks the typed number up and asks for the number. */
@RunWith(RobolectricTestRunner.class)
public class EmailRegistrationTest extends BackendTest {

  @Test
  public void registrationStartsWithTheNumberPage() throws Exception {
    LoginActivity login = LoginFlow.open("01709876501");
    login.launchEmailRegistration();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(EmailRegistrationActivity.class.getName(), next.getComponent().getClassName());

    EmailRegistrationActivity screen = Robolectric.buildActivity(EmailRegistrationActivity.class, next).setup().get();
    LoggedIn.await(() -> {
      ShadowLooper.idleMainLooper();
      Fragment page = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
      return page instanceof EmailRegistrationFragment;
    });
    EmailRegistrationFragment page = (EmailRegistrationFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    assertEquals("01709876501", page.getArguments().getString("loginName"));
  }
}
