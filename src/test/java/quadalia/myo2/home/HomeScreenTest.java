package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidMobileHomeFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.mibevo.UsageMobileFragment;
import stubs.backend.BackendTest;

/**
 * The postpaid home screen: its content follows the subscription type (a mobile line shows the
 * mobile home with its usage).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends BackendTest {

  private static HomeActivity loginToHome() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    return Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
  }

  @Test
  public void mobileSubscriptionShowsTheMobileHomeWithItsUsage() throws Exception {
    HomeActivity home = loginToHome();
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    assertTrue(String.valueOf(content), content instanceof PostpaidMobileHomeFragment);
    ShadowLooper.idleMainLooper();
    assertTrue(content.getChildFragmentManager().findFragmentById(ResourceIds.mobileUsageHolder) instanceof UsageMobileFragment);
  }
}
