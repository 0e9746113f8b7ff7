package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.contract.ContractActivity;
import stubs.backend.BackendTest;

/**
 * The home screen's popup from the CMS (the stand-in's popup contents): the data options popup
 * for the start page shows once, on mobile lines without unlimited data (flag NON_UDP).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest extends BackendTest {

  /** Waits until the home content's popup controller has the popups from the stand-in and has shown any that are due. */
  static void awaitPopupsLoaded(HomeActivity home) {
    BaseNavFragment content = (BaseNavFragment) home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    LoggedIn.await(() -> content.popupController.lastFetchTime > 0);
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void dataOptionsPopupShowsOnceAndOpensTheDataOptions() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("01761234502", "Fahrer#2024");
    String popup = LoggedIn.awaitDialogTexts();
    assertTrue(popup, popup.contains("[Mehr Highspeed-Volumen]") && popup.contains("Datenoption surfen"));

    shadowOf(home.getApplication()).clearNextStartedActivities();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(ContractActivity.class.getName(), open.getComponent().getClassName());
    assertTrue(NavigationRequest.getNavIntent(open).hasDest(NavigationTarget.DATA_OPTIONS));

    // the popup counts as shown: the next home screen does not show it again
    ShadowDialog.reset();
    awaitPopupsLoaded(Robolectric.buildActivity(HomeActivity.class).setup().get());
    assertNull(ShadowDialog.getLatestDialog());
  }
}
