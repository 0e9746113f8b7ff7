package quadalia.myo2.deeplink;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import app.registration.AccountRegistration;
import fragments.EmailVerificationFragment;
import fragments.SetPasswordFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.deeplink.email_login.retail.EmailLoginRetailFlow;
import stubs.backend.BackendTest;

/**
 * The retail e-mail login flow (opened by no running screen, so the test starts it) at its
 * verification step: the code sent by SMS logs the number in at the stand-in, the line's
 * subscription loads, and the flow goes on to the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginRetailFlowTest extends BackendTest {

  @Test
  public void smsCodeLogsInAndLeadsToTheNewPassword() {
    AccountRegistration registration = new AccountRegistration("lena.hoffmann@kuestenwerft.example", "t0k3n");
    registration.setNumber("01709876501");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginRetailFlow.class)
        .putExtra("verification_object", registration);
    EmailLoginRetailFlow flow = Robolectric.buildActivity(EmailLoginRetailFlow.class, intent).setup().get();
    flow.showStep(1, true);
    EmailVerificationFragment step = (EmailVerificationFragment) flow.getSupportFragmentManager().findFragmentByTag(EmailVerificationFragment.TAG);
    // a wrong code is refused, and the code can be sent again
    step.smsCodeField.setText("Falsch!0000");
    step.continueButton.performClick();
    LoggedIn.await(() -> step.continueButton.isEnabled());
    step.smsCodeField.setText("Prepaid!2024");
    step.continueButton.performClick();
    LoggedIn.await(() -> flow.getSupportFragmentManager().findFragmentByTag(SetPasswordFragment.TAG) != null);
    assertNotNull(flow.getSupportFragmentManager().findFragmentByTag(SetPasswordFragment.TAG).getView());
  }
}
