/*
 * Fetches the call settings through the Box7 request provider and builds the call-settings screen
 * from their forwarding part. It then checks each screen's shown texts against KEY, so any word
 * joined by underscores fails the test. The forward-all view, the third-party services and the
 * third-party payment history are checked in turn. Before each check the test waits for that
 * screen's data, so the texts checked are the loaded ones.
 */
package quadalia.myo2.contract;

import android.content.Intent;
import android.view.View;
import app.json.GsonFactory;
import app.resources.ResourceIds;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;

/** The call settings and the third-party services and payments show texts, not the names of string resources. */
@RunWith(RobolectricTestRunner.class)
public class ContractScreenTextsTest extends ContractScreens {

  /** A resource name (Cont_SIM_Call_Settings_Name, Generic_Time) anywhere in the shown texts. */
  private static final Pattern KEY = Pattern.compile("[A-Za-z0-9]+_[A-Za-z0-9_]+");

  @Test
  public void callSettingsAndThirdPartyScreensShowNoResourceNames() {
    // The call settings JSON is parsed with the app's own Gson, so the extra holds the same model
    // type that the screen reads from EXTRA_SETTINGS.
    String json = Box7RequestProvider.getInstance(RuntimeEnvironment.getApplication())
        .getBox7Data(RuntimeEnvironment.getApplication(), Box7.getCallSettingsUrl(), true, null).getContent();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractCallSettingsActivity.class)
        .putExtra("EXTRA_SETTINGS", GsonFactory.createGson().fromJson(json, CallSettingsModel.class).getCallForwardingSettingsModel());
    ContractCallSettingsActivity settings = Robolectric.buildActivity(ContractCallSettingsActivity.class, intent).setup().get();
    // data_layout turns visible only once the settings are bound, so checking earlier could miss
    // texts set later.
    await(() -> settings.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    LoggedIn.assertNoKeys(settings.getWindow().getDecorView(), KEY);
    // the screen that forwards all calls
    settings.findViewById(ResourceIds.redirect_always).performClick();
    // redirect_summary appears in the hierarchy only after the tap has switched to the forward-all
    // view.
    await(() -> settings.findViewById(ResourceIds.redirect_summary) != null);
    LoggedIn.assertNoKeys(settings.getWindow().getDecorView(), KEY);

    ContractThirdPartyActivity services = thirdPartyServices();
    LoggedIn.assertNoKeys(services.getWindow().getDecorView(), KEY);

    ThirdPartyHistoryActivity payments = Robolectric.buildActivity(ThirdPartyHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ThirdPartyHistoryActivity.class)).setup().get();
    // A payment's text "Klangwelt" shows that the history has loaded before its texts are checked.
    await(() -> LoggedIn.texts(payments.getWindow().getDecorView()).contains("Klangwelt"));
    LoggedIn.assertNoKeys(payments.getWindow().getDecorView(), KEY);
  }
}
