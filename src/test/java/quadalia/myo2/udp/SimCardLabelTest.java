package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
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
import stubs.backend.StoredSimCards;

/** Naming a SIM card, as the SIM detail screen's label action opens it: the new name is stored at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelTest extends BackendTest {

  @Test
  public void savedLabelIsStored() throws Exception {
    View page = SimCardCancellationTest.tabletScreen(SimCardLabelActivity.class, tablet -> IntentFactory.openSimCardLabel(tablet, SimCardScreen.SIM_DETAILS));
    LoggedIn.await(() -> LoggedIn.firstVisible(page, EditText.class) != null);
    System.out.println("SHOWN " + LoggedIn.texts(page));
    LoggedIn.firstVisible(page, EditText.class).setText("Tablet Lager");
    LoggedIn.await(() -> LoggedIn.firstVisible(page, ExtButton.class).isEnabled());
    LoggedIn.firstVisible(page, ExtButton.class).performClick();
    LoggedIn.await(() -> StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001029=Tablet Lager;"));
  }
}
