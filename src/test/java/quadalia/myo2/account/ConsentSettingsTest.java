package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;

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

  @Test
  public void consentGroupsOfTheLineAreListed() {
    customerData().findViewById(ResourceIds.custData_consent_entry).performClick();
    ConsentSettingsActivity settings = start(ConsentSettingsActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(settings.getWindow().getDecorView()).contains("Netz- und Nutzungsdaten"));
    String shown = LoggedIn.texts(settings.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Werbung und Angebote") && shown.contains("Werbung per E-Mail und SMS erlaubt"));

    // a group's edit link opens its editor
    LoggedIn.first(settings.getWindow().getDecorView(), ExtStackableTextLink.class).performClick();
    start(ConsentSettingsEditorActivity.class);
  }
}
