package quadalia.myo2.home;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * The home offer fragment in the home screen of a postpaid mobile line (no running screen places it:
 * the test puts it in the home holder): a pull-to-refresh makes it load the line's subscription from
 * the stand-in, and on its arrival the fragment clears its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOfferTest extends BackendTest {

  @Test
  public void manualRefreshLoadsTheSubscriptionAndClearsTheOffer() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HomeOfferFragment offer = (HomeOfferFragment) home.attachFragment("homeOfferFrag", HomeOfferFragment.class, ResourceIds.homeHolder);
    ShadowLooper.idleMainLooper();
    ViewGroup layout = (ViewGroup) offer.getView();
    layout.addView(new View(home));
    home.onUpdateData(true);
    LoggedIn.await(() -> layout.getChildCount() == 0);
  }
}
