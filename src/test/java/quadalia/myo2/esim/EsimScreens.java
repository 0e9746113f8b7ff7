package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.operation.ClassOperation;
import java.util.function.Function;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.common.SimCard;
import stubs.backend.BackendTest;

/**
 * Setup that the eSIM and SIM order screen tests share: the backend stand-in, the postpaid owner
 * logged in on the home screen, and a screen opened the way the app's navigation opens it.
 */
public abstract class EsimScreens extends BackendTest {

  /** The owner's eSIM multicard (Tablet) as the seed lists it. */
  protected static SimCard eSim() {
    SimCard.SimCardBuilder esim = new SimCard.SimCardBuilder();
    esim.iccid = "8949226000100001029";
    esim.msisdn = "01761234511";
    return esim.build();
  }

  /** Logs in, loads the CMS content as the app does after a login, opens the home screen, hands the navigation to its navigation service and starts the screen it leads to. */
  protected static <T extends Activity> T open(Class<T> screen, ClassOperation navigation) throws Exception {
    return start(screen, navigation).get();
  }

  /** As open, giving the screen's controller (for screens that a test pauses and resumes). */
  protected static <T extends Activity> ActivityController<T> start(Class<T> screen, ClassOperation navigation) throws Exception {
    return start("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", screen, navigation);
  }

  /** As start, logged in with the given login. */
  protected static <T extends Activity> ActivityController<T> start(String login, String password, Class<T> screen, ClassOperation navigation) throws Exception {
    return start(login, password, screen, app -> navigation);
  }

  /** As open, with the navigation built once logged in, from what the app has then (e.g. the customer it loads). */
  protected static <T extends Activity> T openAfterLogin(Class<T> screen, Function<Application, ClassOperation> navigation) throws Exception {
    return start("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", screen, navigation).get();
  }

  private static <T extends Activity> ActivityController<T> start(String login, String password, Class<T> screen,
                                                                   Function<Application, ClassOperation> navigation) throws Exception {
    HomeActivity home = LoggedIn.loginToHome(login, password, "appConfig");
    home.navigationService.open(navigation.apply(home.getApplication()));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(screen.getName(), open.getComponent().getClassName());
    return Robolectric.buildActivity(screen, open).setup();
  }
}
