package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.password.reset.CheckLoginNameFragment;
import app.password.reset.CheckLoginNameViewModel;
import app.password.reset.PasswordResetFragment2;
import app.password.reset.PasswordResetViewModel;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import button.model.ValidationState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import stubs.backend.BackendTest;
import subclasses.FloatLabelInput;

/**
 * The login screen's password-forgotten link opens the reset screen; the login name is checked at
 * the stand-in, the activation code goes out by SMS and the new password is set with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordTest extends BackendTest {

  private static final String LOGIN = "01709876501";

  /**
   * The login screen's link opens the reset screen with the typed name; its first page is shown
   * (as the screen does once its binding is created).
   */
  public static ForgottenPasswordActivity openFromLogin() {
    return openFromLogin(LOGIN);
  }

  /** As openFromLogin() with this login name typed. */
  public static ForgottenPasswordActivity openFromLogin(String name) {
    LoginActivity login = LoginFlow.open(name);
    login.launchForgotten();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ForgottenPasswordActivity.class.getName(), next.getComponent().getClassName());
    ForgottenPasswordActivity screen = Robolectric.buildActivity(ForgottenPasswordActivity.class, next).setup().get();
    screen.getSupportFragmentManager().beginTransaction()
        .replace(ResourceIds.fragment_container, CheckLoginNameFragment.createWithArguments(next.getExtras()), CheckLoginNameFragment.TAG)
        .commitNow();
    return screen;
  }

  static Fragment page(ForgottenPasswordActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  @Test
  public void newPasswordIsSetWithTheCodeSentBySms() throws Exception {
    LoginFlow.loadStartCms();
    ForgottenPasswordActivity screen = openFromLogin();
    CheckLoginNameViewModel check = ((CheckLoginNameFragment) page(screen)).getViewModel();
    assertEquals(LOGIN, check.loginName.getValue());
    check.loginCallback.execute(null);
    // a phone-number login has the SMS factor only, so the reset page follows directly and asks for the code
    LoggedIn.await(() -> page(screen) instanceof PasswordResetFragment2);
    PasswordResetViewModel reset = ((PasswordResetFragment2) page(screen)).getViewModel();
    assertEquals(FactorType.SMS, reset.factorType.get());
    // above the code field, the SMS way's info text from the CMS
    String info = CMSResourceHelper.getInstance(screen).getTextOrNull(screen.getString(StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_sms));
    LoggedIn.await(() -> LoggedIn.texts(page(screen).getView()).contains("[" + info + "]"));
    LoggedIn.await(() -> backend.getStore().getSentActivationCode(LOGIN) != null);
    String code = backend.getStore().getSentActivationCode(LOGIN);

    // a wrong code is rejected on the code field
    FloatLabelInput.ExternalValidator codeField = reset.getFactorInputValue().getLabelResolver();
    reset.getFactorInputValue().getInputText().set(code.equals("000000") ? "111111" : "000000");
    reset.newPassword.set("Neu!Passwort7");
    reset.confirmPassword.set("Neu!Passwort7");
    reset.submitListener.execute(null);
    LoggedIn.await(() -> codeField.result == ValidationState.ERROR);
    assertEquals(screen.getString(StringResourceIds.NewLoginGeneric_Msg_TempPassword_Invalid), codeField.message);

    // with the sent code, a password shorter than the service allows is rejected on the password fields
    reset.getFactorInputValue().getInputText().set(code);
    reset.newPassword.set("Kurz1!");
    reset.confirmPassword.set("Kurz1!");
    reset.submitListener.execute(null);
    LoggedIn.await(() -> reset.passwordState.get() == ValidationState.ERROR);
    assertEquals(screen.getString(StringResourceIds.NewLoginGeneric_Msg_Password_TooShort), reset.errorMessage);

    // the sent code sets the new password
    ShadowDialog.reset();
    reset.newPassword.set("Neu!Passwort7");
    reset.confirmPassword.set("Neu!Passwort7");
    reset.submitListener.execute(null);
    assertTrue(LoggedIn.awaitDialogTexts().contains(screen.getString(StringResourceIds.forgotten_password_reset_success_crouton_text)));
    assertEquals(1, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin(LOGIN, "Neu!Passwort7").getWhat());
  }
}
