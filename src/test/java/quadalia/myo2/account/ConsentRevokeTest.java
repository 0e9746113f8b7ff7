/*
 * Turns on the master switch of the advertising group's editor, saves, and checks the first stored
 * group and a freshly opened editor. The master switch must start off, because the group holds
 * granted consents; turning it on clears every channel box before saving.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.ExtSwitch;

/** The consent editor's master switch: it withdraws every consent of the group, which the backend's revoke service then keeps. */
@RunWith(RobolectricTestRunner.class)
public class ConsentRevokeTest extends ConsentScreens {

  @Test
  public void theMasterSwitchRevokesTheWholeGroup() {
    View editor = editor();
    // The first ExtSwitch in the editor is the master switch.
    ExtSwitch revokeAll = LoggedIn.first(editor, ExtSwitch.class);
    assertTrue(LoggedIn.texts(editor), LoggedIn.texts(editor).contains("Keine Werbung mehr erhalten"));
    assertFalse("the group holds granted consents", revokeAll.isChecked());

    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the editor takes the unchanged state after 200 ms
    revokeAll.performClick();
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    // Both the E-Mail and the SMS boxes must be clear after the switch is turned on.
    assertFalse("every channel is cleared", box(editor, "E-Mail").isChecked() || box(editor, "SMS").isChecked());
    ShadowDialog.reset();
    LoggedIn.first(editor, ExtButton.class).performClick();
    // The dialog text is not checked; the save is judged by what the backend stored.
    LoggedIn.awaitDialogTexts();
    // Group 0 of the stored consents is the advertising group, the same one that editor() opens.
    JsonObject advertising = JsonParser.parseString(Stored.consents(backend, "S-100001-1")).getAsJsonObject()
        .getAsJsonArray("groups").get(0).getAsJsonObject();
    // Searching the items array's text for a granted flag fails if even one item of the group is
    // still granted.
    assertFalse(advertising.toString(), advertising.getAsJsonArray("items").toString().contains("\"isGranted\":true"));

    // A checked master switch in the reopened editor means the whole group is shown as revoked.
    assertTrue("the editor opened again shows the group revoked", LoggedIn.first(editor(), ExtSwitch.class).isChecked());
  }
}
