package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.databinding.SwitchSectionBinding;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * The min/SMS section of the home screen's usage monitor: once the line's usage is in, the section
 * shows (the fragment's setShowMinSms, which the section's binding reads as initialFlag) with the
 * line's used minutes and SMS (312 Min., 41 SMS), and its switch opens the voice/SMS details and
 * stores that choice on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MinSmsSectionTest extends BackendTest {

  @Test
  public void sectionShowsAndItsSwitchOpensTheDetails() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Fragment usage = LoggedIn.homeUsage(home);
    MobileUsageNationalFragment national =
        (MobileUsageNationalFragment) usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    SwitchSectionBinding section = MobileUsageNationalFragment.Companion.getBindingOf(national).switchSection;
    LoggedIn.await(() -> section.switchLayout.getVisibility() == View.VISIBLE);
    assertTrue(LoggedIn.texts(section.getRoot()), LoggedIn.texts(section.getRoot()).contains("[312][Min.][41][SMS]"));
    assertEquals(View.GONE, section.optionsLayout.getVisibility());

    section.switchControl.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, section.optionsLayout.getVisibility());
    assertTrue(DataStorage.getInstance(home).parseBoolean(StorageKeys.VOICE_SMS_DETAILS_EXPANDED));
  }
}
