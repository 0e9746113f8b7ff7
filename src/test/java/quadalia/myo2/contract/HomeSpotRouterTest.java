package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.Router.HomeSpotRouterActivity;
import stubs.backend.BackendTest;

/**
 * The home spot router screen, started as the contract SIM part's home spot row starts it (that
 * row is off in this app: FeatureConfigs gives MA_3294_FMS_HOMESPOT to the O2 and BLAU brands, the
 * app is O2_BUSINESS): it shows the CMS texts of the router set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSpotRouterTest extends BackendTest {

  @Test
  public void showsTheRouterSetUpTexts() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HomeSpotRouterActivity screen = Robolectric.buildActivity(HomeSpotRouterActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), HomeSpotRouterActivity.class)).setup().get();

    assertEquals("Ihren HomeSpot-Router einrichten", screen.mHeadView.getText().toString());
    assertEquals("Die Zugangsdaten fuer Ihren Router finden Sie auf dem Aufkleber an seiner Unterseite.", screen.mMsgView.getText().toString());
    assertFalse(screen.isFinishing());
  }
}
