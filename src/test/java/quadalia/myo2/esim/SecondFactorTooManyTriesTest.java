/*
 * Sends a security code to the owner's second line and keeps the code input's view model. It then
 * types TRIES distinct wrong codes in turn. After each wrong try but the last, it awaits the end
 * of loading and the invalid-code message. After the last, it awaits the too-many-tries message
 * and the disabled input. The screen must stay open and start no other screen.
 */
package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.esim.SecondFactorCodeTest.OTHER_LINE;
import static quadalia.myo2.esim.SecondFactorCodeTest.codeSentTo;
import static quadalia.myo2.esim.SecondFactorCodeTest.type;

import android.view.View;
import app.esim.secondfactor.SecureCodeInputFragment;
import app.esim.secondfactor.SecureCodeViewModel;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import subclasses.SecureCodeInput;

/**
 * The eSIM installation's second factor: after the last wrong try that the login service allows
 * for a number (the seed's settings.maxSecureCodeTries), it answers return code 15; the code
 * input shows the too-many-tries message and takes no more codes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorTooManyTriesTest extends EsimScreens {

  /** The seed's settings.maxSecureCodeTries. */
  private static final int TRIES = 3;

  @Test
  public void theLastWrongTryBlocksTheCodeInput() throws Exception {
    SecondFactorActivity screen = codeSentTo(OTHER_LINE);
    String code = backend.getStore().getSentSecureCode(OTHER_LINE);
    SecureCodeViewModel model = ((SecureCodeInputFragment) screen.getSupportFragmentManager()
        .findFragmentByTag(SecureCodeInputFragment.TAG)).getViewModel();

    SecureCodeInput input = null;
    // With TRIES at 3, this loop makes tries 1 and 2, and try 3 follows below it. Each try waits
    // for the answer before the next one, so the tries never overlap.
    for (int tried = 1; tried < TRIES; tried++) {
      input = type(screen, wrong(code, tried));
      // Checked at once after typing: the loading state being TRUE shows that a complete code is
      // submitted as soon as it is set into the field.
      assertEquals("the code was not sent", Boolean.TRUE, model.getLoadingState().getValue());
      await(() -> Boolean.FALSE.equals(model.getLoadingState().getValue()));
      await(input.validationMessage::isShown);
      assertEquals("Der Code ist nicht richtig. Bitte prüfen Sie Ihre Eingabe.", input.validationMessage.getText().toString());
    }
    SecureCodeInput last = type(screen, wrong(code, TRIES));

    String limit = "Sie haben zu oft einen falschen Code eingegeben. Bitte fordern Sie einen neuen Code an.";
    await(() -> limit.equals(last.validationMessage.getText().toString()) && !last.isEnabled());
    assertEquals(View.VISIBLE, last.validationMessage.getVisibility());
    assertFalse("the screen closed after the last wrong try", screen.isFinishing());
    // codeSentTo drained the activities started before this point, so any intent found here was
    // started during the wrong tries.
    assertNull("a screen opened after the last wrong try", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  /** A code other than the one sent, another one for each try. */
  private static String wrong(String code, int tried) {
    // Adds the try number modulo a million and pads to six digits. For a code of "999999", try 1
    // gives 0, shown as "000000", and try 2 gives "000001". For "012345", try 1 gives "012346".
    // Adding 1 to 3 never returns the code itself, and no two tries give the same code.
    return String.format(Locale.ROOT, "%06d", (Integer.parseInt(code) + tried) % 1_000_000);
  }
}
