package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.common.SimCard;
import stubs.backend.BackendTest;

/**
 * The eSIM profile error screen opens for an eSIM the way the SIM swap screen opens it. Its error
 * page (with the order date from the stand-in's orders) is bound through the app's data binding
 * mapper, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ESimProfileTest extends BackendTest {

  @Test
  public void profileErrorScreenOpensForTheESim() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");

    SimCard.SimCardBuilder esim = new SimCard.SimCardBuilder();
    esim.iccid = "8949226000100001029";
    home.navigationService.open(IntentFactory.openESimProfile(esim.build()));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ESimProfileActivity.class.getName(), open.getComponent().getClassName());

    ESimProfileActivity screen = Robolectric.buildActivity(ESimProfileActivity.class, open).setup().get();
    assertFalse(screen.isFinishing());
    assertEquals("8949226000100001029", ((SimCard) screen.getIntent().getSerializableExtra("PARAM_SIM_CARD")).getIccid());
  }
}
