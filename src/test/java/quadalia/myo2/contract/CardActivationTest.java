package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.resources.StringResourceIds;
import app.sim.activation.ActivationFragment;
import app.sim.activation.SuccessFragment;
import app.sim.activation.ZalviLiaViewModel;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.login.ReauthData;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The card activation, opened from the contract screen's SIM part for the line's one delivered
 * card still to activate: it shows the card, and its activation reaches the stand-in, which makes
 * the card active; the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationTest extends BackendTest {

  private static final String ICCID = "8949226000100001045";

  /**
   * Logs in as the app does it (so that the customer's line is the current one), opens the contract
   * screen from home's drawer and, once its SIM part shows the row with the given text, taps the row; gives
   * the intent that the tap starts.
   */
  static Intent openFromTheSimPart(int rowText) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ContractActivity contract = ContractPackOffersTest.openContract().get();
    ArrayList<View> row = new ArrayList<>();
    LoggedIn.await(() -> {
      contract.getWindow().getDecorView().findViewsWithText(row, contract.getString(rowText), View.FIND_VIEWS_WITH_TEXT);
      return !row.isEmpty();
    });
    // the text's view or the first of its parents that takes the tap
    View link = row.get(0);
    while (!link.hasOnClickListeners()) {
      link = (View) link.getParent();
    }
    link.performClick();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void deliveredCardIsShownAndActivated() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"" + ICCID + "\",\"msisdn\":\"01761234501\",\"label\":\"Zweitkarte\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"SHIPPED\",\"nextPossibleSimcardAction\":\"ADDITIONAL_SIMCARD_ACTIVATION\",\"multicard\":true}");
    Application app = RuntimeEnvironment.getApplication();
    // the SIM part offers the activation while the line has a card not yet active
    Intent intent = openFromTheSimPart(StringResourceIds.Cont_SIM_Card_Activation_Link);
    assertEquals(CardActivationActivity.class.getName(), intent.getComponent().getClassName());

    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(app).saveReauthTime();
    CardActivationActivity screen = Robolectric.buildActivity(CardActivationActivity.class, intent).setup().get();
    ActivationFragment step = (ActivationFragment) screen.getSupportFragmentManager().findFragmentByTag(ActivationFragment.TAG);
    ZalviLiaViewModel card = step.getViewModel();
    LoggedIn.await(() -> card.getCardName().get() != null);
    assertEquals(ICCID, card.getIccid().get());
    assertEquals("Zweitkarte", card.getLabel().get());
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()), LoggedIn.texts(screen.getWindow().getDecorView()).contains(card.getCardName().get().toString()));

    card.getCallback().execute(null);
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(SuccessFragment.TAG) != null);
    assertEquals("ACTIVE", Stored.simCardStatus(backend, "C-100001", ICCID));
  }
}
