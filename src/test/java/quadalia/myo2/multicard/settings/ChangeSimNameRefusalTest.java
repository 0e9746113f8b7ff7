package quadalia.myo2.multicard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * A name on the multicard rename screen that another card of the line carries: the stand-in refuses it
 * (400 MCE_LABEL_NOT_UNIQE), the screen shows the save error dialog and stays open, and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSimNameRefusalTest extends BackendTest {

  @Test
  public void takenNameIsRefused() throws Exception {
    View root = ChangeSimNameTest.renameScreen().getWindow().getDecorView();
    View save = root.findViewById(ResourceIds.save_button);
    ChangeSimNameTest.nameField(root, ChangeSimNameTest.TABLET).setText("Smartphone");
    LoggedIn.await(save::isEnabled);
    ShadowDialog.reset();
    save.performClick();
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains("Speichern fehlgeschlagen") && shown.contains("Ihre Einstellungen konnten nicht gespeichert werden."));
    assertEquals("8949226000100001011=Smartphone;8949226000100001029=Tablet;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));
    assertTrue(root.findViewById(ResourceIds.multicard_change_name_sim_container) != null);
  }
}
