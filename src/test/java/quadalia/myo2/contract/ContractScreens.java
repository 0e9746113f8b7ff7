package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * Setup that the contract screen tests share: the backend stand-in, and a postpaid owner logged in
 * with the CMS loaded. The app's repositories are process-wide singletons, so each test class
 * holds one test (one JVM per test class).
 */
public abstract class ContractScreens extends BackendTest {

  @Before
  public void logIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(1, LoginRequestProvider.getInstance(app).doLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024").getWhat());
    CmsUpdater.getInstance(app).refreshAll();
    await(() -> CMSResourceHelper.getInstance(app).getString("appConfig") != null);
  }

  /** Runs the main looper while the app's requests run on their threads, until the condition holds. */
  static void await(BooleanSupplier condition) {
    LoggedIn.await(condition);
  }
}
