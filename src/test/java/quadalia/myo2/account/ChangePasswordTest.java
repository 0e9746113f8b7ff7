/*
 * Drives the password change screen reached from the customer data screen's password entry. A
 * helper fills the three fields and clicks change, and the test submits twice and then logs in.
 * The order matters: the second submit gives the account's original current password, so it can
 * only succeed if the refused first submit left that password unchanged.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import app.profile.ProfileEntryType;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.login.ChangePasswordActivity;

/**
 * The password entry of the customer data screen: the backend refuses a wrong current password,
 * then takes the new one, which the next login needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends CustomerDataEdit {

  /**
   * The repetition always equals the new password, so a mismatch between the two can never be the
   * reason a submit is refused.
   */
  private static String submit(ChangePasswordActivity screen, String current, String next) {
    ((EditText) screen.findViewById(ResourceIds.currentPasswordET)).setText(current);
    ((EditText) screen.findViewById(ResourceIds.changePasswordET)).setText(next);
    ((EditText) screen.findViewById(ResourceIds.repeatChangePasswordET)).setText(next);
    // Clears the dialogs Robolectric has recorded so far, so the texts read after the click belong
    // to this submit and not to the previous one.
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.changePasswordButton).performClick();
    return LoggedIn.awaitDialogTexts();
  }

  @Test
  public void passwordChangeNeedsTheCurrentPasswordAndHoldsForTheNextLogin() {
    openCustomerData().openEntry(ProfileEntryType.CHANGE_PASSWORD);
    // Reading back the intent that the entry started both checks its target and lets the screen be
    // built with that intent and its extras.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so its fields exist before the
    // helper fills them.
    ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();

    // The new password has digits and its repetition matches, so the refusal can only come from
    // the wrong current password.
    String refused = submit(screen, "Suedwind#2024", "Nordwind2025");
    assertTrue(refused, refused.contains(screen.getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_Invalid)));

    String changed = submit(screen, "Nordlicht#2024", "Nordwind2025");
    assertTrue(changed, changed.contains(screen.getString(StringResourceIds.NewLoginChange_Msg_Success)));
    LoginRequestProvider logins = LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication());
    // getWhat() of 1 is what this test counts as a successful login; it proves the backend now
    // holds the new password.
    assertEquals(1, logins.doLogin("anna.becker@nordlicht-logistik.example", "Nordwind2025").getWhat());
  }
}
