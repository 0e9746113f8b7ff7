package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimCardType;
import subclasses.ExtButton;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * The removal of a SIM card from the line, as the SIM detail screen's action opens it: it names
 * the card, and a confirmed removal takes the card off the line at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardCancellationTest extends BackendTest {

  /**
   * Logs in and opens, through the home screen's navigation as the SIM detail screen's actions do, the screen that
   * the navigation leads to for the line's tablet card (a multicard), and gives the screen's view.
   */
  static View tabletScreen(Class<? extends Activity> screen, Function<SimCard, ClassOperation> navigation) throws Exception {
    return Robolectric.buildActivity(screen, tabletIntent(screen, navigation)).setup().get().getWindow().getDecorView();
  }

  /** Logs in and gives the intent that the home screen's navigation starts for the line's tablet card (see tabletScreen). */
  static Intent tabletIntent(Class<? extends Activity> screen, Function<SimCard, ClassOperation> navigation) throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    SimCard.SimCardBuilder tablet = new SimCard.SimCardBuilder();
    tablet.iccid = "8949226000100001029";
    tablet.msisdn = "01761234511";
    tablet.label = "Tablet";
    tablet.simCardType = SimCardType.MULTI_CARD;
    home.navigationService.open(navigation.apply(tablet.build()));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(screen.getName(), open.getComponent().getClassName());
    return open;
  }

  @Test
  public void confirmedRemovalTakesTheCardOffTheLine() throws Exception {
    View page = tabletScreen(SimCardCancellationActivity.class, tablet -> IntentFactory.openSimCardCancellation(tablet, SimCardScreen.SIM_DETAILS));
    LoggedIn.await(() -> LoggedIn.texts(page).contains("[8949226000100001029]"));
    String shown = LoggedIn.texts(page);
    assertTrue(shown, shown.contains("[Tablet]") && shown.contains("[01761234511]"));

    ExtButton remove = LoggedIn.firstVisible(page, ExtButton.class);
    remove.performClick();
    LoggedIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    LoggedIn.await(() -> !StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001029"));
    assertEquals("8949226000100001011=Smartphone;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));
  }
}
