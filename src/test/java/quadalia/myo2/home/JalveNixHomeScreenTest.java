package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidJalveNixHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/** The postpaid home screen of a hardware-only line (subscription type JALVENIX) shows the JalveNix home. */
@RunWith(RobolectricTestRunner.class)
public class JalveNixHomeScreenTest extends BackendTest {

  @Test
  public void hardwareOnlySubscriptionShowsTheJalveNixHome() throws Exception {
    Fragment content = LoggedIn.homeContent(LoggedIn.loginToHome("jana.vogt@vogt-elektro.example", "Geraet#2024"));
    assertTrue(String.valueOf(content), content instanceof PostpaidJalveNixHomeFragment);
    assertTrue(content.getView().isShown());
  }
}
