package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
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

  /** Opens the third-party services screen and waits for its service rows. */
  static ContractThirdPartyActivity thirdPartyServices() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractThirdPartyActivity.class);
    ContractThirdPartyActivity screen = Robolectric.buildActivity(ContractThirdPartyActivity.class, intent).setup().get();
    await(() -> screen.findViewById(ResourceIds.service_items_layout) != null);
    return screen;
  }

  /** The texts of the service rows, each as "name state". */
  static String serviceRows(ContractThirdPartyActivity screen) {
    ViewGroup items = screen.findViewById(ResourceIds.service_items_layout);
    StringBuilder rows = new StringBuilder();
    for (int i = 0; items != null && i < items.getChildCount(); i++) {
      View row = items.getChildAt(i);
      rows.append(((TextView) row.findViewById(ResourceIds.service_name)).getText()).append(' ')
          .append(((TextView) row.findViewById(ResourceIds.service_state)).getText()).append(';');
    }
    return rows.toString();
  }
}
