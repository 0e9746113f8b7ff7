package quadalia.myo2.esim;

import static org.junit.Assert.assertTrue;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;

/**
 * The eSIM's PIN/PUK screen asks for the password again first; after the re-authentication it shows
 * the card's PIN, PUK and activation code from the stand-in's extended SIM cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ESimPinPukTest extends EsimScreens {

  @Test
  public void pinPukAndActivationCodeShowAfterTheReauthentication() throws Exception {
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = "8949226000100001029";
    card.simCardType = SimCardType.MULTI_CARD;
    ActivityController<ESimSyleRoActivity> controller = start(ESimSyleRoActivity.class, IntentFactory.openESimSyleRo(card.build()));
    ESimSyleRoActivity screen = controller.get();

    LoggedIn.passwordAgain(controller, "Nordlicht#2024");
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[2580]"));
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("[87654321]") && shown.contains("[LPA:1$smdp.nordlicht.example$K2-4RT9-XQ7P]"));
  }
}
