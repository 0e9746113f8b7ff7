package quadalia.myo2.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import app.resources.ResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import velsalix.ExtStackableTextLink;

/** The consent editor of a group: its title from the CMS, a changed consent sent, kept by the backend and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ConsentEditorTest extends AccountScreens {

  private static <T extends View> T first(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = first(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static CheckBox box(View view, String text) {
    if (view instanceof CheckBox && ((TextView) view).getText().toString().equals(text)) {
      return (CheckBox) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      CheckBox found = box(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Opens the consent settings from the customer data screen, then the first group's (advertising) editor. */
  private static View editor() {
    customerData().findViewById(ResourceIds.custData_consent_entry).performClick();
    ConsentSettingsActivity settings = start(ConsentSettingsActivity.class);
    LoggedIn.await(() -> first(settings.getWindow().getDecorView(), ExtStackableTextLink.class) != null);
    first(settings.getWindow().getDecorView(), ExtStackableTextLink.class).performClick();
    View editor = start(ConsentSettingsEditorActivity.class).getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(editor).contains("Ihre Werbe-Einwilligungen") && box(editor, "Telefon") != null);
    return editor;
  }

  @Test
  public void aChangedConsentIsSentStoredAndShownAgain() {
    View editor = editor();
    assertFalse("the phone channel starts withdrawn", box(editor, "Telefon").isChecked());

    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the editor takes the unchanged state after 200 ms
    box(editor, "Telefon").performClick();
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    assertTrue("a change enables saving", first(editor, ExtButton.class).isEnabled());
    ShadowDialog.reset();
    first(editor, ExtButton.class).performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(editor.getContext().getString(R.string.consent_settings_successfully_saved_title)));
    String stored = Stored.consents(backend, "S-100001-1");
    assertTrue(stored, stored.contains("{\"id\":\"PHONE\",\"text\":\"Telefon\",\"isGranted\":true}"));

    View again = editor();
    assertTrue("the editor opened again shows the stored choice", box(again, "Telefon").isChecked());
  }
}
