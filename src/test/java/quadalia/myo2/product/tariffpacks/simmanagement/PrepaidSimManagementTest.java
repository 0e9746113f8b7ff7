package quadalia.myo2.product.tariffpacks.simmanagement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import app.navigation.IntentFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendServer;

/** The SIM card management of a prepaid line, configured by the stand-in's CMS. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidSimManagementTest {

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
  public void simManagementShowsTheCmsSections() throws Exception {
    LoginFlow.typeAndLogin("01709876501", "Prepaid!2024");
    PrepaidHomeActivity home = Robolectric.buildActivity(PrepaidHomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    home.navigationService.open(IntentFactory.openPrepaidSimManagement());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    PrepaidSimManagementActivity screen = Robolectric.buildActivity(PrepaidSimManagementActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();
    String shown = texts(screen.getWindow().getDecorView());
    System.err.println("HE SIMMGMT " + shown);
    assertTrue(shown, shown.contains("SIM-Karten-Verwaltung"));
  }
}
