package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import stubs.backend.Stored;
import zalnorix.activation.SmsActivationFragment;
import zalnorix.activation.SmsActivationViewModel;

/**
 * The SMS page of the early self-care activation: sending the SMS again asks the stand-in, which
 * sends a new activation code for the order; the page's resend button says the SMS is sent and
 * waits (three seconds without a CMS timer) before it offers the resend again.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationResendSmsTest extends EsimScreens {

  @Test
  public void resendSendsANewCodeAndTheButtonWaitsBeforeItOffersItAgain() throws Exception {
    FragmentManager pages = ZalnoRixActivationTest.toSmsPage();
    // the activation's SMS
    assertEquals(1, Stored.activationSmsCodes(backend, "C-100001", "O-100001-9").size());
    SmsActivationViewModel sms = ((SmsActivationFragment) pages.findFragmentByTag(SmsActivationFragment.TAG)).getViewModel();
    assertEquals("SMS erneut senden", sms.buttonText.getValue());

    sms.resendCommand.execute(null);
    assertEquals("SMS wurde gesendet", sms.buttonText.getValue());
    assertEquals(false, sms.resendEnabled.getValue());
    LoggedIn.await(() -> Stored.activationSmsCodes(backend, "C-100001", "O-100001-9").size() == 2);
    List<String> codes = Stored.activationSmsCodes(backend, "C-100001", "O-100001-9");
    assertNotEquals(codes.get(0), codes.get(1));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals("SMS erneut senden", sms.buttonText.getValue());
    assertEquals(true, sms.resendEnabled.getValue());
  }
}
