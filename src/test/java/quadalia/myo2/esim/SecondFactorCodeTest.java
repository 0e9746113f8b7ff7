package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.entry;
import static quadalia.myo2.LoggedIn.first;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.esim.secondfactor.NumberSelectionFragment;
import app.esim.secondfactor.OrderQrCodeFragment;
import app.esim.secondfactor.SecureCodeInputFragment;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import subclasses.ExtButton;
import subclasses.SecureCodeInput;
import velsalix.ExtTextLink;

/**
 * The eSIM installation's second factor against the stand-in: a number of the login chosen, the
 * security code sent there by SMS and typed in; the right code leads on to the eSIM activation
 * (a wrong one: SecondFactorWrongCodeTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorCodeTest extends EsimScreens {

  /** The owner's second line: offered after the primary card's line, so its choice is the second one. */
  public static final String OTHER_LINE = "01761234502";

  @Test
  public void theRightCodeLeadsToTheESimActivation() throws Exception {
    SecondFactorActivity screen = codeSentTo(OTHER_LINE);
    String code = backend.getStore().getSentSecureCode(OTHER_LINE);

    type(screen, code);

    await(screen::isFinishing);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("nothing opened after the code", next);
    assertEquals(EZalviLiaActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("the eSIM is not handed on", eSim().getIccid(),
        ((quadalia.myo2.udp.common.SimCard) next.getSerializableExtra("PARAM_SIM_CARD")).getIccid());
  }

  /** Opens the second factor for the eSIM, chooses the number and sends the code there: the code input shows, the code went to that number only. */
  static SecondFactorActivity codeSentTo(String msisdn) throws Exception {
    return codeSentTo(open(SecondFactorActivity.class, IntentFactory.openSecondFactor(eSim())), msisdn);
  }

  /** As codeSentTo, on a second factor screen opened already. */
  public static SecondFactorActivity codeSentTo(SecondFactorActivity screen, String msisdn) {
    Fragment choice = screen.getSupportFragmentManager().findFragmentByTag(NumberSelectionFragment.TAG);
    String shown = grouped(msisdn);
    await(() -> texts(choice.getView()).contains(shown));
    assertTrue("the primary card's number is not offered first: " + texts(choice.getView()),
        texts(choice.getView()).indexOf(grouped("01761234501")) < texts(choice.getView()).indexOf(shown));
    assertFalse("a data card's number is offered", texts(choice.getView()).contains(grouped("01761234503")));

    View number = entry(choice.getView(), shown);
    assertNotNull("the number can't be chosen", number);
    number.performClick();
    first(choice.getView(), ExtButton.class).performClick();

    await(() -> screen.getSupportFragmentManager().findFragmentByTag(SecureCodeInputFragment.TAG) != null);
    assertNotNull("no code sent to " + msisdn, backend.getStore().getSentSecureCode(msisdn));
    assertNull("a code went to the primary number", backend.getStore().getSentSecureCode("01761234501"));
    // the screens started so far (the home screen of the login) are passed
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // next
    }
    return screen;
  }

  /**
   * Follows the number choice's link to the page of other ways to get the eSIM code
   * (OrderQrCodeFragment); gives that page once it shows the text.
   */
  static Fragment otherWays(SecondFactorActivity screen, String shown) {
    Fragment choice = screen.getSupportFragmentManager().findFragmentByTag(NumberSelectionFragment.TAG);
    await(() -> texts(choice.getView()).contains("0176 1234 501"));
    first(choice.getView(), ExtTextLink.class).performClick();

    await(() -> screen.getSupportFragmentManager().findFragmentByTag(OrderQrCodeFragment.TAG) != null);
    Fragment ways = screen.getSupportFragmentManager().findFragmentByTag(OrderQrCodeFragment.TAG);
    await(() -> ways.getView() != null && texts(ways.getView()).contains(shown));
    return ways;
  }

  /** Types the code into the code input of the screen. */
  static SecureCodeInput type(SecondFactorActivity screen, String code) {
    Fragment input = screen.getSupportFragmentManager().findFragmentByTag(SecureCodeInputFragment.TAG);
    SecureCodeInput field = first(input.getView(), SecureCodeInput.class);
    assertTrue("the code input is disabled", field.isEnabled());
    field.codeField.setText(code);
    return field;
  }

  /** A number as the choice shows it, in groups of four digits. */
  private static String grouped(String msisdn) {
    return quadalia.myo2.utils.StringUtils.formatGrouped(msisdn);
  }
}
