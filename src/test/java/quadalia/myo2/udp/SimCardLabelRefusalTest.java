package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import subclasses.ExtButton;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * A SIM card name that the stand-in refuses as taken (400 MCE_LABEL_NOT_UNIQE): the line's other card got the name
 * outside the app after the naming screen had loaded the line's cards. The screen shows the duplicate-name dialog and
 * nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelRefusalTest extends BackendTest {

  @Test
  public void nameTakenMeanwhileIsRefused() throws Exception {
    View page = SimCardCancellationTest.tabletScreen(SimCardLabelActivity.class, tablet -> IntentFactory.openSimCardLabel(tablet, SimCardScreen.SIM_DETAILS));
    LoggedIn.await(() -> LoggedIn.firstVisible(page, EditText.class) != null);
    EditText label = LoggedIn.firstVisible(page, EditText.class);
    ExtButton save = LoggedIn.firstVisible(page, ExtButton.class);
    // once the screen knows the line's cards, the other card's name is taken
    LoggedIn.await(() -> {
      label.setText("Smartphone");
      return LoggedIn.texts(page).contains("[Diesen Namen trägt schon eine andere SIM-Karte.]");
    });

    StoredSimCards.rename(backend, "C-100001", "S-100001-1", "8949226000100001011", "Lager");
    label.setText("Lager");
    LoggedIn.await(save::isEnabled);
    ShadowDialog.reset();
    save.performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("Diesen Namen trägt schon eine andere SIM-Karte.") && shown.contains("Bitte wählen Sie einen anderen Namen für diese SIM-Karte."));
    assertEquals("8949226000100001011=Lager;8949226000100001029=Tablet;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));
  }
}
