package quadalia.myo2.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.ExtSwitch;
import velsalix.ExtStackableTextLink;

/**
 * The consent entry of the customer data screen: the consent groups of the line from the backend;
 * a group's editor withdraws all its consents, which the backend then keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsTest extends AccountScreens {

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

  @Test
  public void consentGroupsAreListedAndAGroupIsWithdrawn() {
    customerData().findViewById(ResourceIds.custData_consent_entry).performClick();
    ConsentSettingsActivity settings = start(ConsentSettingsActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(settings.getWindow().getDecorView()).contains("Netz- und Nutzungsdaten"));
    String shown = LoggedIn.texts(settings.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Werbung und Angebote") && shown.contains("Werbung per E-Mail und SMS erlaubt"));

    first(settings.getWindow().getDecorView(), ExtStackableTextLink.class).performClick();
    ConsentSettingsEditorActivity editor = start(ConsentSettingsEditorActivity.class);
    ExtSwitch anyGranted = first(editor.getWindow().getDecorView(), ExtSwitch.class);
    assertTrue(anyGranted.isChecked());
    anyGranted.setChecked(false);
    ShadowDialog.reset();
    first(editor.getWindow().getDecorView(), ExtButton.class).performClick();
    LoggedIn.await(() -> !Stored.consentSettings(backend, "S-100001-1").contains("\"isGranted\":true"));
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(editor.getString(quadalia.myo2.R.string.consent_settings_successfully_saved_title)));
  }
}
