package quadalia.myo2.multicard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/**
 * Renaming a SIM card from the multicard settings: the rename link (after "leave" for the settings' unsaved ringing
 * default) opens the rename screen with the line's cards; a new name for the tablet is saved by the stand-in, and
 * after the confirmation the settings list the tablet under its new name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSimNameTest extends BackendTest {

  static final String TABLET = "8949226000100001029";

  /** Logs in as the multicard customer, opens the multicard settings and from them the rename screen; gives the settings. */
  static MulticardSettingsActivity renameScreen() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    MulticardSettingsActivity screen = Robolectric.buildActivity(MulticardSettingsActivity.class).setup().get();
    View root = screen.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(root).contains("[Tablet]"));
    ShadowDialog.reset();
    LoggedIn.entry(root, "SIM-Karte umbenennen").performClick();
    LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null || root.findViewById(ResourceIds.multicard_change_name_sim_container) != null);
    if (ShadowDialog.getLatestDialog() != null) {
      // the settings switch the first card's ringing on when none rings: leaving asks first
      ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }
    LoggedIn.await(() -> root.findViewById(ResourceIds.multicard_change_name_sim_container) != null);
    return screen;
  }

  /** The name field of a card on the rename screen. */
  static EditText nameField(View root, String iccid) {
    ViewGroup cards = root.findViewById(ResourceIds.multicard_change_name_sim_container);
    for (int i = 0; i < cards.getChildCount(); i++) {
      if (iccid.contentEquals(((TextView) cards.getChildAt(i).findViewById(ResourceIds.sim_number)).getText())) {
        return LoggedIn.first(cards.getChildAt(i), EditText.class);
      }
    }
    throw new AssertionError("no card " + iccid + ": " + LoggedIn.texts(root));
  }

  @Test
  public void renamedCardShowsItsNewName() throws Exception {
    MulticardSettingsActivity screen = renameScreen();
    View root = screen.getWindow().getDecorView();
    String shown = LoggedIn.texts(root);
    assertTrue(shown, shown.contains("[SIM-Karten der Rufnummer 01761234501]") && shown.contains("[" + TABLET + "]"));
    View save = root.findViewById(ResourceIds.save_button);
    nameField(root, TABLET).setText("Tablet Lager");
    LoggedIn.await(save::isEnabled);
    ShadowDialog.reset();
    save.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains("Einstellung gespeichert"));
    assertEquals("8949226000100001011=Smartphone;8949226000100001029=Tablet Lager;", StoredSimCards.of(backend, "C-100001", "S-100001-1"));

    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // back on the settings' list, which shows the saved name
    LoggedIn.await(() -> root.findViewById(ResourceIds.multicard_change_name_sim_container) == null);
    shown = LoggedIn.texts(root);
    assertTrue(shown, shown.contains("[" + TABLET + "][Tablet Lager]") && !shown.contains("[Tablet]"));
  }
}
