package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import app.base.nav.ArchFragment;
import app.velderia.state.VeldeRiaState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.veldeRia.ConfirmMainNumberFragment;
import quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel;
import quadalia.myo2.authentication.veldeRia.MsisdnConfirmationFragment;
import quadalia.myo2.authentication.veldeRia.OverviewMainNumberFragment;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import stubs.backend.BackendTest;

/**
 * A login whose answer asks for a main number (client-side action PERSONAL_MSISDN_REQUIRED) opens
 * the main-number screen, which lists the customer's lines from the stand-in; another line chosen
 * and confirmed with the SMS code sent to it (asked for again through "Code erneut senden") becomes the main number
 * there.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNumberRequiredTest extends BackendTest {

  @Test
  public void loginAsksForTheMainNumberAndListsTheLines() throws Exception {
    LoginFlow.typeAndLogin("01761234504", "Haupt#2024");
    Intent next = LoginFlow.awaitNextActivity();
    assertEquals(VeldeRiaActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("01761234504", next.getStringExtra("EXTRA_LOGIN_NAME"));
    VeldeRiaActivity screen = Robolectric.buildActivity(VeldeRiaActivity.class, next).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("01761234502"));
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("01761234501"));

    // the second line is chosen; the SMS code sent to it confirms the change at the stand-in
    FragmentManager fragments = screen.getSupportFragmentManager();
    VeldeRiaViewModel overview = (VeldeRiaViewModel) ((ArchFragment<?>) fragments.findFragmentByTag(OverviewMainNumberFragment.TAG)).getViewModel();
    for (Object line : overview.getSubscriptions()) {
      if ("S-100001-2".equals(((VeldeRiaState) line).getApi().getSubscriptionId())) overview.selectCommand.execute(line);
    }
    overview.changeCommand.execute(null);
    LoggedIn.await(() -> fragments.findFragmentByTag(ConfirmMainNumberFragment.TAG) != null && backend.getStore().getSentActivationCode("01761234504") != null);
    ConfirmMainNumberViewModel confirm = (ConfirmMainNumberViewModel) ((ArchFragment<?>) fragments.findFragmentByTag(ConfirmMainNumberFragment.TAG)).getViewModel();

    // "Code erneut senden" asks first; its confirm button has its word and sends a new code, which confirms
    String firstCode = backend.getStore().getSentActivationCode("01761234504");
    ShadowDialog.reset();
    LoggedIn.entry(fragments.findFragmentByTag(ConfirmMainNumberFragment.TAG).getView(), "Code erneut senden").performClick();
    assertTrue(LoggedIn.awaitDialogTexts().contains("[Neuen Code senden]"));
    LoggedIn.entry(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Neuen Code senden").performClick();
    LoggedIn.await(() -> !firstCode.equals(backend.getStore().getSentActivationCode("01761234504")));
    confirm.activationCode.set(backend.getStore().getSentActivationCode("01761234504"));
    confirm.submitAction.execute(null);
    LoggedIn.await(() -> fragments.findFragmentByTag(MsisdnConfirmationFragment.TAG) != null);
  }
}
