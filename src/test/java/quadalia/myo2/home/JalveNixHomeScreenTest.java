package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidJalveNixHomeFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** The postpaid home screen of a hardware-only line (subscription type JALVENIX) shows the JalveNix home. */
@RunWith(RobolectricTestRunner.class)
public class JalveNixHomeScreenTest extends BackendTest {

  @Test
  public void hardwareOnlySubscriptionShowsTheJalveNixHome() throws Exception {
    LoginFlow.typeAndLogin("jana.vogt@vogt-elektro.example", "Geraet#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    assertTrue(String.valueOf(content), content instanceof PostpaidJalveNixHomeFragment);
    ShadowLooper.idleMainLooper();
    assertTrue(content.getView().isShown());
  }
}
