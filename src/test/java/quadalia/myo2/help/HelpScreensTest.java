/*
 * Before each test, stores a login name and password persistently and refreshes the CMS. The main
 * looper is pumped until the refresh's callback sets a flag. The test then starts the callback
 * activity with no further login. It expects the activity to stay open, start nothing else and
 * show its page container.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.login.LoginData;
import stubs.backend.BackendTest;

/** Help and support screens, started for a user whose stored credentials log in at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest extends BackendTest {

  /**
   * Set in the setup method and used again by the test method.
   */
  private O2Application app;

  @Before
  public void startBackendAndLoadCms() throws Exception {
    app = (O2Application) RuntimeEnvironment.getApplication();
    RequestUrls.init(app);
    LoginData login = LoginData.getInstance(app);
    login.putPersistentLoginName("anna.becker@nordlicht-logistik.example");
    login.putPersistentPassword("Nordlicht#2024");
    // A one-element array lets the lambda set the flag, since a lambda can only capture
    // effectively final locals.
    boolean[] done = {false};
    CmsUpdater.getInstance(app).refresh(() -> done[0] = true);
    // At most 100 rounds of 50 ms, about five seconds. Each round idles the main looper so that
    // work posted to it, such as the callback, can run.
    for (int i = 0; i < 100 && !done[0]; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertTrue("the CMS resources arrive", done[0]);
    // A CMS value, appConfig, must be there once the refresh reports done.
    assertNotNull(CMSResourceHelper.getInstance(app).getString("appConfig"));
  }

  @Test
  public void callbackScreenStartsForALoggedInUser() {
    CallbackMainActivity callback =
        Robolectric.buildActivity(CallbackMainActivity.class, new Intent(app, CallbackMainActivity.class)).setup().get();
    // Runs posted work, so any redirect would already have been issued before the checks.
    ShadowLooper.idleMainLooper();
    assertFalse("stays open instead of sending the user to the login", callback.isFinishing());
    // Null means no other activity, such as a login screen, was asked to start.
    assertNull(shadowOf(app).getNextStartedActivity());
    assertNotNull("shows its page container", callback.findViewById(ResourceIds.fragment_container));
  }
}
