/*
 * Sends a security code to the owner's second line, then types a different one. It checks the
 * invalid-code message, that the input is still enabled, and that the screen neither closes nor
 * starts another screen.
 */
package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.esim.SecondFactorCodeTest.OTHER_LINE;
import static quadalia.myo2.esim.SecondFactorCodeTest.codeSentTo;
import static quadalia.myo2.esim.SecondFactorCodeTest.type;

import android.view.View;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import subclasses.SecureCodeInput;

/** The eSIM installation's second factor: a code other than the one sent by SMS is refused with the invalid-code message, and the flow stays at the code input. */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorWrongCodeTest extends EsimScreens {

  @Test
  public void aWrongCodeIsRefused() throws Exception {
    SecondFactorActivity screen = codeSentTo(OTHER_LINE);
    String code = backend.getStore().getSentSecureCode(OTHER_LINE);
    // For a sent code of "999999", adding 1 wraps modulo a million to 0, so the wrong code is
    // "000000". The padding keeps it six digits.
    String wrong = String.format(Locale.ROOT, "%06d", (Integer.parseInt(code) + 1) % 1_000_000);

    SecureCodeInput input = type(screen, wrong);

    // The answer to the code arrives asynchronously, so the message's visibility is awaited before
    // its text is read.
    await(() -> input.validationMessage.getVisibility() == View.VISIBLE);
    assertEquals("Der Code ist nicht richtig. Bitte prüfen Sie Ihre Eingabe.", input.validationMessage.getText().toString());
    assertTrue("the code can't be typed again", input.isEnabled());
    assertFalse("the screen closed on a wrong code", screen.isFinishing());
    assertNull("a screen opened on a wrong code", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
