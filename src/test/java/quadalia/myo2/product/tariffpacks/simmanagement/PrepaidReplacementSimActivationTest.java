package quadalia.myo2.product.tariffpacks.simmanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;

import android.content.Intent;
import app.navigation.IntentFactory;
import app.zalvilia.PrePaidViewState;
import app.zalvilia.PrePaidZalviLiaFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.ReauthData;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * A prepaid line's delivered replacement SIM, activated as the SIM card management opens it: the screen
 * finds the card among the line's cards not yet active at the stand-in, its activation makes the
 * card active there, and the confirmation's OK closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidReplacementSimActivationTest extends BackendTest {

  private static final String ICCID = "8949226000200001023";

  @Test
  public void deliveredReplacementSimIsActivated() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Stored.addSimCard(backend, "C-200001", "{\"iccid\":\"" + ICCID + "\",\"msisdn\":\"01709876501\",\"label\":\"Ersatzkarte\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"PRIMARY_CARD\",\"status\":\"SHIPPED\",\"nextPossibleSimcardAction\":\"SIMCARD_SWAP\"}");
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
      // the screens started before
    }
    // the SIM card management's link to it shows only in other flavours than this business build
    home.navigationService.open(IntentFactory.openPrePaidZalviLia());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(PrePaidZalviLiaActivity.class.getName(), open.getComponent().getClassName());

    ShadowDialog.reset();
    // the customer re-authenticated a moment ago, as the screen demands
    ReauthData.getInstance(home.getApplication()).saveReauthTime();
    PrePaidZalviLiaActivity screen = Robolectric.buildActivity(PrePaidZalviLiaActivity.class, open).setup().get();
    PrePaidZalviLiaFragment activation = (PrePaidZalviLiaFragment) screen.getViewModel();
    activation.getViewState().observeForever(state -> { });
    // the card found among the line's cards not yet active at the stand-in
    await(() -> activation.getViewState().getValue() == PrePaidViewState.SHOW_CARD);
    await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("8949 2260 0020 0001 023"));

    activation.getClickListener().execute(null);
    String confirmation = LoggedIn.awaitDialogTexts();
    assertEquals("ACTIVE", Stored.simCardStatus(backend, "C-200001", ICCID));
    assertEquals(confirmation, true, confirmation.contains("[Aktivierung beauftragt]"));
  }
}
