package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.ContractPackOffersTest;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionPage;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;
import velsalix.ExtStackableTextLink;

/**
 * The eSIM's installation from the SIM chooser (home, drawer's contract, its mobile part's SIM chooser link): the
 * eSIM's "Jetzt installieren" opens the second factor, and after the right code the eSIM activation goes on at its
 * device selection with the eSIM's activation code from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ESimInstallFromChooserTest extends BackendTest {

  @Test
  public void installationGoesOnAfterTheRightCode() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ContractActivity contract = ContractPackOffersTest.openContract().get();
    View mobile = contract.findViewById(ResourceIds.contractMobileFragment);
    LoggedIn.await(() -> LoggedIn.first(mobile, v -> v instanceof ExtStackableTextLink && v.hasOnClickListeners()) != null);
    LoggedIn.first(mobile, v -> v instanceof ExtStackableTextLink && v.hasOnClickListeners()).performClick();
    SimCardChooserActivity chooser = Robolectric.buildActivity(SimCardChooserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> LoggedIn.entry(chooser.getWindow().getDecorView(), "[Jetzt installieren]") != null);
    LoggedIn.entry(chooser.getWindow().getDecorView(), "[Jetzt installieren]").performClick();
    SecondFactorActivity factor = Robolectric.buildActivity(SecondFactorActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

    SecondFactorCodeTest.codeSentTo(factor, SecondFactorCodeTest.OTHER_LINE);
    SecondFactorCodeTest.type(factor, backend.getStore().getSentSecureCode(SecondFactorCodeTest.OTHER_LINE));
    LoggedIn.await(factor::isFinishing);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(EZalviLiaActivity.class.getName(), next.getComponent().getClassName());
    EZalviLiaActivity activation = Robolectric.buildActivity(EZalviLiaActivity.class, next).setup().get();
    LoggedIn.await(() -> activation.getActivationInfoSource().getValue() != null);
    assertEquals("LPA:1$smdp.nordlicht.example$K2-4RT9-XQ7P",
        ((ActivationCodeData) activation.getActivationInfoSource().getValue()).getActivationCode());
    String shown = LoggedIn.texts(activation.getWindow().getDecorView());
    assertFalse(shown, shown.contains(app.getString(StringResourceIds.esim_generic_error_title)));
    assertEquals(EsimDeviceSelectionPage.SCREEN_KEY, activation.getSupportFragmentManager().findFragmentById(ResourceIds.esim_activation_fragment_container).getTag());
  }
}
