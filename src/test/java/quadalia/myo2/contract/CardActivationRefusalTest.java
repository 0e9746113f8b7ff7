package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.resources.StringResourceIds;
import app.sim.activation.ActivationFragment;
import app.sim.activation.SuccessFragment;
import app.subscription.model.ActivationType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * Card activation refused: a card that is active already (the backend's MCE_SIM_ALREADY_ACTIVE)
 * gets the "already active" dialog and a card whose activation is under way (the backend's
 * "VALIDATION - IccId is in in_activation process") the "swap under way" dialog, whose OK each
 * closes the screen with RESULT_OK; a card without an activatable next action gets the "card not
 * found" dialog and no request is sent. None of them reaches the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationRefusalTest extends BackendTest {

  /** A delivered card of the customer's first line, as the stand-in holds it, still to activate. */
  private static final String SHIPPED = "8949226000100001045";
  /** A card of the line whose activation the backend is carrying out. */
  private static final String IN_ACTIVATION = "8949226000100001052";

  private static SimCard card(String iccid, ActivationType nextAction) {
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = iccid;
    card.msisdn = "01761234501";
    card.label = "Zweitkarte";
    card.childSubscriptionId = "S-100001-1";
    card.multicard = true;
    card.nextPossibleSimcardAction = nextAction;
    return new SimCard(card);
  }

  /** Opens the card activation for the card, taps its activation and gives the screen once a dialog shows. */
  private static CardActivationActivity activate(Application app, SimCard card) {
    ShadowDialog.reset();
    Intent intent = new Intent(app, CardActivationActivity.class).putExtra("PARAM_SIM_CARD", card);
    CardActivationActivity screen = Robolectric.buildActivity(CardActivationActivity.class, intent).setup().get();
    ((ActivationFragment) screen.getSupportFragmentManager().findFragmentByTag(ActivationFragment.TAG)).getViewModel().getCallback().execute(null);
    return screen;
  }

  private static void tapOk(CardActivationActivity screen) {
    LoggedIn.entry(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(StringResourceIds.Generic_MsgButtonOK)).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void anActiveCardACardInActivationAndACardWithoutActivationAreRefused() {
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(app).saveReauthTime();
    Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"" + SHIPPED + "\",\"msisdn\":\"01761234501\",\"label\":\"Zweitkarte\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"SHIPPED\",\"nextPossibleSimcardAction\":\"ADDITIONAL_SIMCARD_ACTIVATION\",\"multicard\":true}");
    Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"" + IN_ACTIVATION + "\",\"msisdn\":\"01761234501\",\"label\":\"Drittkarte\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"IN_ACTIVATION\",\"multicard\":true}");

    // the line's second card, which the stand-in holds as active
    CardActivationActivity active = activate(app, card("8949226000100001029", ActivationType.ADDITIONAL_SIMCARD_ACTIVATION));
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(active.getString(StringResourceIds.Cont_SIM_Card_Activation_Already_Activated_Title)));
    assertTrue(shown, shown.contains(active.getString(StringResourceIds.Cont_SIM_Card_Activation_Already_Activated_Text)));
    assertNull(active.getSupportFragmentManager().findFragmentByTag(SuccessFragment.TAG));
    tapOk(active);
    assertTrue("OK closes the screen", active.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(active).getResultCode());

    // a card whose activation is under way already
    CardActivationActivity pending = activate(app, card(IN_ACTIVATION, ActivationType.ADDITIONAL_SIMCARD_ACTIVATION));
    shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(pending.getString(StringResourceIds.esim_activation_swap_alert_title)));
    assertTrue(shown, shown.contains(pending.getString(StringResourceIds.esim_activation_swap_alert_text)));
    assertNull(pending.getSupportFragmentManager().findFragmentByTag(SuccessFragment.TAG));
    tapOk(pending);
    assertTrue("OK closes the screen", pending.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(pending).getResultCode());
    assertEquals("IN_ACTIVATION", Stored.simCardStatus(backend, "C-100001", IN_ACTIVATION));

    // a delivered card without an activatable next action: nothing is sent
    CardActivationActivity none = activate(app, card(SHIPPED, null));
    shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(none.getString(StringResourceIds.Cont_SIM_Card_Activation_No_Old_Iccid_Title)));
    assertTrue(shown, shown.contains(none.getString(StringResourceIds.Cont_SIM_Card_Activation_No_Old_Iccid_Text)));
    tapOk(none);
    assertTrue("OK closes the screen", none.isFinishing());
    assertEquals("SHIPPED", Stored.simCardStatus(backend, "C-100001", SHIPPED));
  }
}
