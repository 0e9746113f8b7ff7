package quadalia.myo2.esim;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts;
import quadalia.myo2.login.LoginFlow;

/**
 * The additional SIM order screen starts for the logged-in owner with its step container and its
 * alerts view model; the first step (SIM technology) is placed once the screen's binding is created
 * (the data binding mapper is not in the build yet). No screen of the app opens it yet.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalSimOrderTest extends EsimScreens {

  @Test
  public void additionalSimOrderStartsWithItsAlerts() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.awaitNextActivity();
    AdditionalObdaVikActivity screen = Robolectric.buildActivity(AdditionalObdaVikActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AdditionalObdaVikActivity.class)).setup().get();
    assertNotNull("no container", screen.findViewById(ResourceIds.fragment_container));
    assertTrue(screen.getViewModel() instanceof ObdaVikErrorAlerts);
  }
}
