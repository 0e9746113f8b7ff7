package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static quadalia.myo2.login.DslRegistrationTest.open;
import static quadalia.myo2.login.DslRegistrationTest.page;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import register.otp.MsisdnChooserFragment;
import register.otp.OtpRegistrationFragment;
import register.otp.OtpRegistrationViewModel;
import stubs.backend.BackendTest;

/**
 * The DSL registration's link for a login whose customer also has mobile lines: the number chooser, a code by SMS to
 * the chosen line, and the code page that registers the login with it.
 */
@RunWith(RobolectricTestRunner.class)
public class DslRegistrationMobileLinesTest extends BackendTest {

  @Test
  public void invitationOfACustomerWithMobileLinesSendsACodeToTheChosenLine() throws Exception {
    // the number chooser: the customer's mobile lines, masked; a code by SMS to the chosen one
    EmailRegistrationActivity screen = open("Lt7bW2nQx4KsV9dE");
    LoggedIn.await(() -> page(screen) instanceof MsisdnChooserFragment && LoggedIn.texts(page(screen).getView()).contains("[********4902]"));
    LoggedIn.entry(page(screen).getView(), "********4902").performClick();
    LoggedIn.entry(page(screen).getView(), "Weiter").performClick();

    // the code page: the code from that line's SMS and the new password register the login
    LoggedIn.await(() -> page(screen) instanceof OtpRegistrationFragment);
    OtpRegistrationViewModel code = (OtpRegistrationViewModel) ((OtpRegistrationFragment) page(screen)).getViewModel();
    assertNull(backend.getStore().getSentSecureCode("01761234901"));
    code.activationCode.setValue(backend.getStore().getSentSecureCode("01761234902"));
    code.password.setValue("Lange#Plan2025");
    code.passwordConfirmation.setValue("Lange#Plan2025");
    code.submitAction.execute(null);
    Intent login = LoginFlow.awaitNextActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertEquals(1, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin("kontakt@lange-ingenieure.example", "Lange#Plan2025").getWhat());
  }
}
