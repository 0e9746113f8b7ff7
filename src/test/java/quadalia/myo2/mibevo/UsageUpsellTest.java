package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * The usage upsell fragment (no running screen places it: the test puts it in the home holder of a
 * postpaid line): a pull-to-refresh makes it load the customer's account from the stand-in, whose
 * forbidden use cases allow adding a device; online its add-device button stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageUpsellTest extends BackendTest {

  @Test
  public void upsellLoadsTheAccountAndHidesTheAddDeviceButtonOnline() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    MobileUsageUpsellFragment upsell = (MobileUsageUpsellFragment) home.attachFragment("usageUpsellFrag", MobileUsageUpsellFragment.class, ResourceIds.homeHolder);
    ShadowLooper.idleMainLooper();
    home.onUpdateData(true);
    LoggedIn.await(() -> upsell.customer != null);
    assertEquals("A-100001", upsell.customer.getAccountId());
    assertFalse(upsell.addDeviceForbidden);
    assertEquals(View.GONE, upsell.getView().findViewById(ResourceIds.add_device_button).getVisibility());
  }
}
