package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendServer;

/** A postpaid owner's login against the backend stand-in reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
  public void postpaidOwnerReachesHome() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Intent next = LoginFlow.awaitNextActivity();
    assertNotNull("no screen after login", next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
  }
}
