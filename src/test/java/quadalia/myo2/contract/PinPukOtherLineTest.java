package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;
import stubs.backend.BackendTest;

/**
 * PIN/PUK opened for a chosen card of another line than the current one (the owner, with line S-100001-2 current,
 * opens card ...1011 of line S-100001-1) shows that card's PIN and PUK, not the current line's cards (which have none).
 */
@RunWith(RobolectricTestRunner.class)
public class PinPukOtherLineTest extends BackendTest {

  @Test
  public void theChosenCardOfAnotherLineShows() {
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    SubscriptionManager subscriptions = SubscriptionManager.getInstance(app);
    subscriptions.updateCurrentSubscription(subscriptions.findSubscriptionById("S-100001-2"));
    assertEquals("S-100001-2", subscriptions.getCurrentSubscriptionId());
    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(app).saveReauthTime();
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = "8949226000100001011";
    card.msisdn = "01761234501";
    card.childSubscriptionId = "S-100001-1";
    Intent intent = new Intent(app, IntentFactory.openSyleRo(new SimCard(card)).getType())
        .putExtra("PARAM_SIM_CARD", new SimCard(card));
    SyleRoActivity screen = Robolectric.buildActivity(SyleRoActivity.class, intent).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[73914682]"));
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()).contains("[2580]"));
  }
}
