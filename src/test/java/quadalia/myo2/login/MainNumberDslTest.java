package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.veldeRia.MsisdnConfirmationFragment;
import quadalia.myo2.authentication.veldeRia.OverviewMainNumberFragment;
import quadalia.myo2.authentication.veldeRia.SetDslSubscriptionFragment;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import stubs.backend.BackendTest;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The main number that a login must choose (client-side action PERSONAL_MSISDN_REQUIRED) of a customer whose one line
 * is a DSL line: the line chosen in the list goes to the DSL step, which asks for the customer's PKK; "Weiter" sends it
 * with the list's token, a wrong PKK is refused, the customer's own ends on the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNumberDslTest extends BackendTest {

  @Test
  public void dslLineIsConfirmedWithTheCustomerCode() throws Exception {
    LoginFlow.loadStartCms();
    LoginFlow.typeAndLogin("technik@hoffmann-architekten.example", "Leitung#2024");
    Intent main = LoginFlow.awaitNextActivity();
    assertEquals(VeldeRiaActivity.class.getName(), main.getComponent().getClassName());
    VeldeRiaActivity screen = Robolectric.buildActivity(VeldeRiaActivity.class, main).setup().get();
    FragmentManager fragments = screen.getSupportFragmentManager();
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("04215557301"));
    LoggedIn.first(fragments.findFragmentByTag(OverviewMainNumberFragment.TAG).getView(), ExtButton.class).performClick();

    LoggedIn.await(() -> fragments.findFragmentByTag(SetDslSubscriptionFragment.TAG) != null
        && fragments.findFragmentByTag(SetDslSubscriptionFragment.TAG).getView() != null);
    View step = fragments.findFragmentByTag(SetDslSubscriptionFragment.TAG).getView();
    FloatLabelInput pkk = LoggedIn.first(step, FloatLabelInput.class);
    View next = LoggedIn.withText(step, "Weiter");
    assertEquals("Kundenkennzahl", pkk.getHint().toString());
    assertFalse(next.isEnabled());
    pkk.setText("1111");
    LoggedIn.await(next::isEnabled);
    ShadowDialog.reset();
    next.performClick();
    // a wrong PKK: the CMS's text for the stand-in's answer (mainMSISDNErrors "pkk:invalid"), and the step stays
    String refused = LoggedIn.awaitDialogTexts();
    assertTrue(refused, refused.contains("Kundenkennzahl falsch"));
    assertNull(fragments.findFragmentByTag(MsisdnConfirmationFragment.TAG));
    ShadowDialog.getLatestDialog().dismiss();

    pkk.setText("5207");
    next.performClick();
    LoggedIn.await(() -> fragments.findFragmentByTag(MsisdnConfirmationFragment.TAG) != null
        && LoggedIn.texts(fragments.findFragmentByTag(MsisdnConfirmationFragment.TAG).getView()).contains("Ihre Hauptrufnummer ist geändert."));
  }
}
