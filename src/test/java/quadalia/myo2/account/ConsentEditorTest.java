/*
 * Opens the advertising group's editor through the shared helper, ticks the phone channel, saves,
 * checks what the backend stored for S-100001-1, then opens the editor a second time. The idle
 * before the click must come first, or the click would happen before the editor has taken its
 * unchanged state.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.Stored;
import subclasses.ExtButton;

/** The consent editor of a group: its title from the CMS, a changed consent sent, kept by the backend and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ConsentEditorTest extends ConsentScreens {

  @Test
  public void aChangedConsentIsSentStoredAndShownAgain() {
    View editor = editor();
    assertFalse("the phone channel starts withdrawn", box(editor, "Telefon").isChecked());

    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the editor takes the unchanged state after 200 ms
    box(editor, "Telefon").performClick();
    // Idles again so the editor's delayed handling of the click has run before the save button's
    // state is read.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    assertTrue("a change enables saving", LoggedIn.first(editor, ExtButton.class).isEnabled());
    ShadowDialog.reset();
    LoggedIn.first(editor, ExtButton.class).performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(editor.getContext().getString(R.string.consent_settings_successfully_saved_title)));
    // The stored JSON is matched as a substring, so the backend's key order and spacing must be
    // exactly these.
    String stored = Stored.consents(backend, "S-100001-1");
    assertTrue(stored, stored.contains("{\"id\":\"PHONE\",\"text\":\"Telefon\",\"isGranted\":true}"));

    // A new editor activity is started, so a ticked box here comes from the stored consents, not
    // from the first editor's views.
    View again = editor();
    assertTrue("the editor opened again shows the stored choice", box(again, "Telefon").isChecked());
  }
}
