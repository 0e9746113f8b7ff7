package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.home.PostpaidDslHomeFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** The postpaid home screen of a DSL (landline/internet) line shows the DSL home. */
@RunWith(RobolectricTestRunner.class)
public class DslHomeScreenTest extends BackendTest {

  @Test
  public void dslSubscriptionShowsTheDslHome() throws Exception {
    LoginFlow.typeAndLogin("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    assertTrue(String.valueOf(content), content instanceof PostpaidDslHomeFragment);
    ShadowLooper.idleMainLooper();
    assertTrue(content.getView().isShown());
  }
}
