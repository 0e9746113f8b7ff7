package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.PasswordRegistrationBinding;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import registration.ActivationCodeFragment;
import registration.EmailRegistrationFragment;
import registration.RegistrationPasswordViewModel;
import registration.RegistrationViewModel;
import stubs.backend.BackendTest;

/**
 * A number that has no login yet registers: the lookup finds it unregistered, the registration
 * sends a code by SMS, the code and a new password register it and the app logs in with them.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPasswordTest extends BackendTest {

  /** The stand-in's login that is not registered yet (a SIM of the business customer). */
  private static final String NUMBER = "01761234503";

  private static Fragment page(EmailRegistrationActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  @Test
  public void codeBySmsAndPasswordRegisterTheNumberAndLogIn() throws Exception {
    LoginFlow.loadStartCms();
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    LoginActivity login = LoginFlow.open(NUMBER);
    login.launchEmailRegistration();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    EmailRegistrationActivity screen = Robolectric.buildActivity(EmailRegistrationActivity.class, next).setup().get();
    LoggedIn.await(() -> page(screen) instanceof EmailRegistrationFragment);

    // step 1: the number, looked up and registered at the stand-in, which sends a code by SMS
    RegistrationViewModel number = (RegistrationViewModel) ((EmailRegistrationFragment) page(screen)).getViewModel();
    assertEquals(NUMBER, number.loginName.get());
    number.actionHandler.execute(null);
    LoggedIn.await(() -> page(screen) instanceof ActivationCodeFragment);
    String code = backend.getStore().getSentActivationCode(NUMBER);
    assertNotNull("no code sent by SMS", code);

    // step 2: the code and the new password
    RegistrationPasswordViewModel password = (RegistrationPasswordViewModel) ((ActivationCodeFragment) page(screen)).getViewModel();
    // the switch to save the login data (shown in the DSL flow) has its text
    PasswordRegistrationBinding form = DataBindingUtil.getBinding(page(screen).getView());
    assertEquals(screen.getString(StringResourceIds.forgotten_password_reset_switch_text), form.switchView.getText().toString());
    password.authenticationCode.set(code);
    password.password.set("Router#Lager24");
    password.passwordConfirmation.set("Router#Lager24");
    assertTrue("continue enabled with all fields filled", password.continueEnabled.get());
    password.submitAction.execute(null);

    // the app logs in again with the registered number and its new password, which the stand-in accepts
    Intent relogin = LoginFlow.awaitNextActivity();
    assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
    assertEquals(NUMBER, relogin.getStringExtra(LoginActivity.LOGIN_NAME));
    assertEquals("Router#Lager24", relogin.getStringExtra(LoginActivity.LOGIN_PASSWORD));
    assertEquals(1, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin(NUMBER, "Router#Lager24").getWhat());
  }
}
