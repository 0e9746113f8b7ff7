package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import subclasses.ExtButton;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * The removal of a SIM card from the line, as the SIM detail screen's action opens it: it names
 * the card, and a confirmed removal takes the card off the line at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardCancellationTest extends BackendTest {

  @Test
  public void confirmedRemovalTakesTheCardOffTheLine() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    SimCard.SimCardBuilder tablet = new SimCard.SimCardBuilder();
    tablet.iccid = "8949226000100001029";
    tablet.msisdn = "01761234511";
    tablet.label = "Tablet";
    home.navigationService.open(IntentFactory.openSimCardCancellation(tablet.build(), SimCardScreen.SIM_DETAILS));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    SimCardCancellationActivity screen = Robolectric.buildActivity(SimCardCancellationActivity.class, open).setup().get();
    View page = screen.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(page).contains("[8949226000100001029]"));
    String shown = LoggedIn.texts(page);
    assertTrue(shown, shown.contains("[Tablet]") && shown.contains("[01761234511]"));

    ExtButton remove = find(page);
    remove.performClick();
    LoggedIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    LoggedIn.await(() -> !StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001029"));
    assertEquals("8949226000100001011=Smartphone;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));
  }

  private static ExtButton find(View view) {
    if (view instanceof ExtButton && view.getVisibility() == View.VISIBLE) {
      return (ExtButton) view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        ExtButton found = find(((android.view.ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
