/*
 * Robolectric test of the postpaid home on a phone: it marks the device as having telephony, logs
 * in to the home, and finds the national usage part inside the usage fragment. It checks that the
 * part's device-list container holds a UdpUsageDeviceListFragment, then waits until the usage
 * value reads 4.2.
 */
package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.mibevo.UdpUsageDeviceListFragment;
import stubs.backend.BackendTest;

/**
 * The postpaid home on a phone (the device has telephony): the national usage part holds the
 * line's device list in its container and shows the line's usage.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneHomeUsageTest extends BackendTest {

  @Test
  public void phoneHomeShowsTheUsageWithItsDeviceList() throws Exception {
    // Set before the login, so the home that the login builds already sees telephony.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    Fragment usage = LoggedIn.homeUsage(LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024"));
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    assertTrue(national.getChildFragmentManager().findFragmentById(R.id.usage_device_list_national) instanceof UdpUsageDeviceListFragment);
    TextView value = national.getView().findViewById(R.id.um_value);
    // The value is filled in after the usage loads, so the test polls instead of reading it once.
    LoggedIn.await(() -> "4.2".contentEquals(value.getText()));
  }
}
