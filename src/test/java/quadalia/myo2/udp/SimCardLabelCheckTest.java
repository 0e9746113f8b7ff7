package quadalia.myo2.udp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import subclasses.ExtButton;
import stubs.backend.BackendTest;

/**
 * The label field's checks on the SIM card naming screen: a name over the CMS length limit, or the name of another
 * card of the line, shows the field's hint and keeps the save button disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelCheckTest extends BackendTest {

  private static final String LENGTH_HINT = "Der Name darf höchstens 20 Zeichen lang sein.";
  private static final String DUPLICATE_HINT = "Diesen Namen trägt schon eine andere SIM-Karte.";

  @Test
  public void tooLongOrTakenNamesAreNotSaved() throws Exception {
    View page = SimCardCancellationTest.tabletScreen(SimCardLabelActivity.class, tablet -> IntentFactory.openSimCardLabel(tablet, SimCardScreen.SIM_DETAILS));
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
