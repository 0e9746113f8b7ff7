/*
 * Saves a fresh re-authentication time, then opens the PIN/PUK screen for card 8949226000100001011
 * of line S-100001-1 and waits for its PIN and PUK texts.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;

/** PIN/PUK: after the re-authentication the SIM card's PIN and PUK from the store show. */
@RunWith(RobolectricTestRunner.class)
public class PinPukScreenTest extends ContractScreens {

  @Test
  public void theCardsPinAndPukShow() {
    // The card carries only its ICCID, number and child subscription id.
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = "8949226000100001011";
    card.msisdn = "01761234501";
    card.childSubscriptionId = "S-100001-1";
    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(RuntimeEnvironment.getApplication()).saveReauthTime();
    // The screen class comes from the type that IntentFactory.openSyleRo gives for this card, and
    // the card itself is put in again as PARAM_SIM_CARD.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentFactory.openSyleRo(new SimCard(card)).getType())
        .putExtra("PARAM_SIM_CARD", new SimCard(card));
    SyleRoActivity screen = Robolectric.buildActivity(SyleRoActivity.class, intent).setup().get();
    // await comes from ContractScreens; the PIN is awaited because it shows only after loading,
    // and the PUK is checked after it.
    await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[2580]"));
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()).contains("[73914682]"));
  }
}
