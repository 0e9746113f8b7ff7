package quadalia.myo2.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import app.resources.ResourceIds;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import velsalix.ExtStackableTextLink;

/** Setup that the consent editor tests share: the editor of the first consent group (advertising), opened from the consent settings. */
public abstract class ConsentScreens extends AccountScreens {

  static CheckBox box(View view, String text) {
    return (CheckBox) LoggedIn.first(view, v -> v instanceof CheckBox && ((TextView) v).getText().toString().equals(text));
  }

  /** Opens the consent settings from the customer data screen, then the first group's (advertising) editor, with its title from the CMS. */
  public static View editor() {
    customerData().findViewById(ResourceIds.custData_consent_entry).performClick();
    ConsentSettingsActivity settings = start(ConsentSettingsActivity.class);
    LoggedIn.await(() -> LoggedIn.first(settings.getWindow().getDecorView(), ExtStackableTextLink.class) != null);
    LoggedIn.first(settings.getWindow().getDecorView(), ExtStackableTextLink.class).performClick();
    View editor = start(ConsentSettingsEditorActivity.class).getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(editor).contains("Ihre Werbe-Einwilligungen") && box(editor, "Telefon") != null);
    return editor;
  }
}
