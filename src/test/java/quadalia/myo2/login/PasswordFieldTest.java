/*
 * Checks the login screen's password field with no backend. Its input type must carry the password
 * variation and its forgotten button must be visible. A click on that button must start the
 * password-reset activity.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import subclasses.FloatLabelInput;

/** The login screen's password field hides the password and offers its forgotten link, which opens the reset screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFieldTest {

  @Test
  public void passwordIsHiddenAndItsForgottenLinkOpensTheReset() {
    FloatLabelInput password = LoginFlow.open().findViewById(ResourceIds.login_input_password);
    // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so the class bits set
    // alongside them do not affect the comparison.
    assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.editText.getInputType() & InputType.TYPE_MASK_VARIATION);
    assertEquals(View.VISIBLE, password.forgottenButton.getVisibility());
    password.forgottenButton.performClick();
    // The click only records the start; the test reads that intent and never builds the reset
    // screen.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ForgottenPasswordActivity.class.getName(), next.getComponent().getClassName());
  }
}
