package quadalia.myo2.udp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import subclasses.ExtButton;
import stubs.backend.BackendTest;

/**
 * The SIM card naming screen's checks: opened for a card of a line with two active cards, its check overlay
 * (o2theme_udp_sim_label_overlay_dialog) asks whether the card is the right one, with its name and number, and its
 * rename button closes it; a name over the CMS length limit, or the name of another card of the line, shows the label
 * field's hint and keeps the save button disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelCheckTest extends BackendTest {

  private static final String LENGTH_HINT = "Der Name darf höchstens 20 Zeichen lang sein.";
  private static final String DUPLICATE_HINT = "Diesen Namen trägt schon eine andere SIM-Karte.";

  @Test
  public void tooLongOrTakenNamesAreNotSaved() throws Exception {
    Intent open = SimCardCancellationTest.tabletIntent(SimCardLabelActivity.class, tablet -> IntentFactory.openSimCardLabel(tablet, SimCardScreen.SIM_DETAILS));
    ShadowDialog.reset();
    View page = Robolectric.buildActivity(SimCardLabelActivity.class, open).setup().get().getWindow().getDecorView();

    // the line has two active cards and the stand-in's CMS gives no pattern of unnamed devices' names (every name
    // counts as one): the check overlay asks whether this is the card to name
    String overlay = LoggedIn.awaitDialogTexts();
    assertTrue(overlay, overlay.contains("[Ist das die richtige SIM-Karte?][Vergleichen Sie die SIM-Kartennummer mit der Nummer auf Ihrer Karte.][Tablet]"));
    assertTrue(overlay, overlay.contains("[SIM-Kartennummer: 8949 2260 0010 0001 029][Wo finde ich die SIM-Kartennummer?][Die Nummer steht auf der SIM-Karte."));
    assertTrue(overlay, overlay.contains("[Umbenennen][Andere SIM-Karte wählen]"));
    Dialog shown = ShadowDialog.getLatestDialog();
    LoggedIn.withText(shown.getWindow().getDecorView(), "Umbenennen").performClick();
    LoggedIn.await(() -> !shown.isShowing());
    LoggedIn.await(() -> LoggedIn.firstVisible(page, EditText.class) != null);
    EditText label = LoggedIn.firstVisible(page, EditText.class);
    ExtButton save = LoggedIn.firstVisible(page, ExtButton.class);

    // 20 characters pass, 21 do not
    label.setText("Tablet im Lager Nord");
    LoggedIn.await(save::isEnabled);
    assertFalse(LoggedIn.texts(page), LoggedIn.texts(page).contains(LENGTH_HINT));
    label.setText("Tablet im Lager Nord2");
    assertTrue(LoggedIn.texts(page), LoggedIn.texts(page).contains(LENGTH_HINT));
    assertFalse(save.isEnabled());

    // the line's other card is named "Smartphone" (checked again as the line's card lists come in)
    LoggedIn.await(() -> {
      label.setText("Smartphone");
      return LoggedIn.texts(page).contains(DUPLICATE_HINT);
    });
    assertFalse(save.isEnabled());
  }
}
