package quadalia.myo2.home;

import static org.junit.Assert.assertNull;

import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * The targeting of the home screen's popups: the data options popup is for lines without
 * unlimited data (flag NON_UDP), so a line with unlimited data does not get it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTargetingTest extends BackendTest {

  private static HomeActivity loginToHome(String name, String password) throws Exception {
    LoginFlow.typeAndLogin(name, password);
    return Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
  }

  /** Waits until the home content's popup controller has the popups from the stand-in and has shown any that are due. */
  private static void awaitPopupsLoaded(HomeActivity home) {
    BaseNavFragment content = (BaseNavFragment) home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    LoggedIn.await(() -> content.popupController.lastFetchTime > 0);
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void linesWithUnlimitedDataDoNotGetThePopup() throws Exception {
    awaitPopupsLoaded(loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024"));
    assertNull(ShadowDialog.getLatestDialog());
  }
}
