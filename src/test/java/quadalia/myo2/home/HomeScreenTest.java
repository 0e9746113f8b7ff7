package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidMobileHomeFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.mibevo.UsageMobileFragment;
import stubs.backend.BackendTest;

/**
 * The postpaid home screen: its content follows the subscription type (a mobile line shows the
 * mobile home with its usage).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends BackendTest {

  @Test
  public void mobileSubscriptionShowsTheMobileHomeWithItsUsage() throws Exception {
    Fragment content = LoggedIn.homeContent(LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024"));
    assertTrue(String.valueOf(content), content instanceof PostpaidMobileHomeFragment);
    assertTrue(content.getChildFragmentManager().findFragmentById(ResourceIds.mobileUsageHolder) instanceof UsageMobileFragment);
  }
}
