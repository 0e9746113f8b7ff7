package quadalia.myo2.home;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * The targeting of the home screen's popups: the data options popup is for lines without
 * unlimited data (flag NON_UDP), so a line with unlimited data does not get it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTargetingTest extends BackendTest {

  @Test
  public void linesWithUnlimitedDataDoNotGetThePopup() throws Exception {
    HomePopupTest.awaitPopupsLoaded(LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024"));
    assertNull(ShadowDialog.getLatestDialog());
  }
}
