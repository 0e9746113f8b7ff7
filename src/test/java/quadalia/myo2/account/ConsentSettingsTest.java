package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import velsalix.ExtStackableTextLink;

/** The consent entry of the customer data screen: the consent groups of the line from the backend, each leading to its editor. */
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
  public void consentGroupsOfTheLineAreListed() {
    customerData().findViewById(ResourceIds.custData_consent_entry).performClick();
    ConsentSettingsActivity settings = start(ConsentSettingsActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(settings.getWindow().getDecorView()).contains("Netz- und Nutzungsdaten"));
    String shown = LoggedIn.texts(settings.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Werbung und Angebote") && shown.contains("Werbung per E-Mail und SMS erlaubt"));

    // a group's edit link opens its editor
    first(settings.getWindow().getDecorView(), ExtStackableTextLink.class).performClick();
    start(ConsentSettingsEditorActivity.class);
  }
}
