package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.navigation.IntentFactory;
import esim.error.ESimProfileErrorFragment;
import esim.error.ESimProfileErrorViewModel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.udp.common.SimCard;
import stubs.backend.BackendServer;

/** The eSIM profile error screen, opened for an eSIM, shows the date of the order that brought the card. */
@RunWith(RobolectricTestRunner.class)
public class ESimProfileTest {

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void profileErrorShowsTheOrderDateOfTheESim() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Intent next = LoginFlow.awaitNextActivity();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

    SimCard.SimCardBuilder esim = new SimCard.SimCardBuilder();
    esim.iccid = "8949226000100001029";
    home.navigationService.open(IntentFactory.openESimProfile(esim.build()));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ESimProfileActivity.class.getName(), open.getComponent().getClassName());

    ESimProfileActivity screen = Robolectric.buildActivity(ESimProfileActivity.class, open).setup().get();
    ESimProfileErrorFragment fragment = (ESimProfileErrorFragment) screen.getSupportFragmentManager().findFragmentByTag(ESimProfileErrorFragment.TAG);
    assertNotNull("no profile error page", fragment);
    ESimProfileErrorViewModel model = fragment.getViewModel();
    long end = System.currentTimeMillis() + 20_000;
    while (model.getEntryDate().getValue() == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    String ordered = DateFormat.getDateInstance().format(new SimpleDateFormat("yyyy-MM-dd").parse("2023-06-10"));
    assertEquals(ordered, model.getEntryDate().getValue());
    assertEquals("8949226000100001029", model.getSimCard().getIccid());
  }
}
