package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.profile.ProfileEntryType;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.login.ChangePasswordActivity;

/**
 * The password entry of the customer data screen, refusals of the new password: a repetition unlike
 * it is refused by the screen itself, before the backend is asked; a password without digits is
 * refused by the backend's password check, whose field error the screen shows. The old password
 * still logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordRefusedTest extends CustomerDataEdit {

  private static String submit(ChangePasswordActivity screen, String next, String repeated) {
    ((EditText) screen.findViewById(ResourceIds.currentPasswordET)).setText("Nordlicht#2024");
    ((EditText) screen.findViewById(ResourceIds.changePasswordET)).setText(next);
    ((EditText) screen.findViewById(ResourceIds.repeatChangePasswordET)).setText(repeated);
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.changePasswordButton).performClick();
    return LoggedIn.awaitDialogTexts();
  }

  @Test
  public void newPasswordRefusalsShowTheirMessagesAndKeepTheOldPassword() {
    openCustomerData().openEntry(ProfileEntryType.CHANGE_PASSWORD);
    ChangePasswordActivity screen = start(ChangePasswordActivity.class);

    // the backend would name the missing digits first: the message about the repetition is the screen's own check
    String unlike = submit(screen, "Nordwindfrisch", "Nordwindfrisch2");
    assertTrue(unlike, unlike.contains(screen.getString(StringResourceIds.NewLoginGeneric_Msg_Password_Confirmation)));

    String weak = submit(screen, "Nordwindfrisch", "Nordwindfrisch");
    assertTrue(weak, weak.contains(screen.getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_TooWeak)));
    assertFalse(weak, weak.contains(screen.getString(StringResourceIds.NewLoginChange_Msg_Success)));
    LoginRequestProvider logins = LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication());
    assertEquals(1, logins.doLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024").getWhat());
  }
}
