package quadalia.myo2.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.registration.AccountRegistration;
import fragments.EmailNumberFragment;
import fragments.EmailVerificationFragment;
import fragments.SetPasswordFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.deeplink.email_login.retail.EmailLoginRetailFlow;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * The retail e-mail login from its first step (no running screen opens the flow, so the test
 * starts it): a registered number is refused, the line's number that has no login yet gets a code
 * by SMS, the code logs it in, the new password registers it and the home screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginRetailNumberTest extends BackendTest {

  /** The stand-in's login that is not registered yet (a SIM of the business customer). */
  private static final String NUMBER = "01761234503";

  @Test
  public void numberCodeAndPasswordLeadToTheLoggedInHome() {
    // the CMS content that the app loads at its start (the login screen's preload)
    LoginFlow.loadStartCms();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginRetailFlow.class)
        .putExtra("verification_object", new AccountRegistration("jan.krause@nordlicht-logistik.example", "r3t41lT0k3n"));
    EmailLoginRetailFlow flow = Robolectric.buildActivity(EmailLoginRetailFlow.class, intent).setup().get();
    EmailNumberFragment number = (EmailNumberFragment) flow.getSupportFragmentManager().findFragmentByTag(EmailNumberFragment.TAG);

    // a number whose login is registered already is refused
    number.numberField.setText("01709876501");
    number.continueButton.performClick();
    LoggedIn.await(() -> number.numberTaken);

    number.numberField.setText(NUMBER);
    number.continueButton.performClick();
    LoggedIn.await(() -> flow.getSupportFragmentManager().findFragmentByTag(EmailVerificationFragment.TAG) != null);
    String code = backend.getStore().getSentActivationCode(NUMBER);
    assertNotNull("no code sent by SMS", code);

    EmailVerificationFragment sms = (EmailVerificationFragment) flow.getSupportFragmentManager().findFragmentByTag(EmailVerificationFragment.TAG);
    sms.smsCodeField.setText(code);
    sms.continueButton.performClick();
    LoggedIn.await(() -> flow.getSupportFragmentManager().findFragmentByTag(SetPasswordFragment.TAG) != null);

    SetPasswordFragment password = (SetPasswordFragment) flow.getSupportFragmentManager().findFragmentByTag(SetPasswordFragment.TAG);
    password.passwordField.setText("Router#Lager24");
    password.repeatPasswordField.setText("Router#Lager24");
    password.loginButton.performClick();
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(LoginData.getInstance(flow).isLoggedIn());

    HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    ShadowLooper.idleMainLooper();
    assertFalse("home stays", screen.isFinishing());
    assertNull("no login screen follows", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

    // the stand-in registered the number with its new password
    assertEquals(1, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin(NUMBER, "Router#Lager24").getWhat());
  }
}
