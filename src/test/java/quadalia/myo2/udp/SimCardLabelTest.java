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
 * Naming a SIM card, as the SIM detail screen's label action opens it: the check overlay (two active cards on the
 * line) shows its answer's line break as one, its "Andere SIM-Karte wählen" opens the picker of the line's other
 * cards, the card chosen there goes on to its naming page, and the new name is stored at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelTest extends BackendTest {

  @Test
  public void savedLabelIsStored() throws Exception {
    ShadowDialog.reset();
    View page = SimCardCancellationTest.tabletScreen(SimCardLabelActivity.class, tablet -> IntentFactory.openSimCardLabel(tablet, SimCardScreen.SIM_DETAILS));
    String overlay = LoggedIn.awaitDialogTexts();
    assertTrue(overlay, overlay.contains("[Die Nummer steht auf der SIM-Karte.\nAuf Ihrem Gerät finden Sie sie"));
    LoggedIn.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Andere SIM-Karte wählen").performClick();
    LoggedIn.await(() -> LoggedIn.texts(page).contains("[Smartphone][SIM-Kartennummer: 8949 2260 0010 0001 011]"));
    ((View) LoggedIn.withText(page, "Smartphone").getParent()).performClick();
    LoggedIn.withText(page, "Umbenennen").performClick();
    LoggedIn.await(() -> LoggedIn.firstVisible(page, EditText.class) != null && "Smartphone".contentEquals(LoggedIn.firstVisible(page, EditText.class).getText()));
    LoggedIn.firstVisible(page, EditText.class).setText("Handy Lager");
    LoggedIn.await(() -> LoggedIn.firstVisible(page, ExtButton.class).isEnabled());
    LoggedIn.firstVisible(page, ExtButton.class).performClick();
    LoggedIn.await(() -> StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001011=Handy Lager;"));
  }
}
