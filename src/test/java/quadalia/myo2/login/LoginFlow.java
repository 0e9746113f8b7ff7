package quadalia.myo2.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.resources.ResourceIds;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import subclasses.FloatLabelInput;

/** Steps of the login screen that the login tests share. */
final class LoginFlow {

  private LoginFlow() {}

  /** LoginActivity as it opens after the terms of use were read; the user types and taps login. */
  static LoginActivity typeAndLogin(String name, String password) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", false)
        .putExtra("EXTRA_READ_TERMS_OF_USE", true);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    ((FloatLabelInput) login.findViewById(ResourceIds.login_input_login_name)).setText(name);
    ((FloatLabelInput) login.findViewById(ResourceIds.login_input_password)).setText(password);
    login.findViewById(ResourceIds.button_login).performClick();
    return login;
  }

  /** Runs the main looper while the app's requests run on their threads, until an activity starts or a dialog shows. */
  static Intent awaitNextActivity() throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null || ShadowDialog.getLatestDialog() != null) return next;
      Thread.sleep(20);
    }
    return null;
  }
}
