package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.ContractPackOffersTest;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.esim.orderactivation.ESimProfileInstallFragment;
import quadalia.myo2.esim.orderactivation.ESimQrProfileFragment;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderactivation.EsimCameraFunctionPage;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionPage;
import quadalia.myo2.esim.orderactivation.EsimFinalActivationPage;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;
import subclasses.ExtButton;
import velsalix.ExtStackableTextLink;

/**
 * The eSIM's installation from the SIM chooser (home, drawer's contract, its mobile part's SIM chooser link): the
 * eSIM's "Jetzt installieren" opens the second factor, and after the right code the eSIM activation goes on at its
 * device selection with the eSIM's activation code from the stand-in. "Auf einem anderen Gerät" leads to the camera page
 * and, with a camera, to the QR code page, which shows the stand-in's QR code of the activation code; "Auf diesem
 * Gerät" leads to the profile install page with the (shortened) code, whose "Weiter" goes on to the final activation.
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
    assertEquals(EsimDeviceSelectionPage.SCREEN_KEY, page(activation).getTag());

    // another device: the camera page; with a camera (its first button) the QR code that the stand-in draws of the code
    LoggedIn.entry(page(activation).getView(), "Auf einem anderen Gerät").performClick();
    assertEquals(EsimCameraFunctionPage.SCREEN_KEY, page(activation).getTag());
    LoggedIn.first(page(activation).getView(), ExtButton.class).performClick();
    assertEquals(ESimQrProfileFragment.TAG, page(activation).getTag());
    ImageView qr = LoggedIn.first(page(activation).getView(), ImageView.class);
    LoggedIn.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return qr.getDrawable() != null;
    });
    assertTrue(LoggedIn.texts(page(activation).getView()).contains("[Scannen Sie den QR-Code mit dem Gerät, auf dem die eSIM laufen soll.]"));

    // back to the device selection; this device: the profile install page with the code, whose Weiter goes on to the activation
    activation.onBackPressed();
    activation.onBackPressed();
    LoggedIn.await(() -> EsimDeviceSelectionPage.SCREEN_KEY.equals(page(activation).getTag()));
    LoggedIn.entry(page(activation).getView(), "Auf diesem Gerät").performClick();
    assertEquals(ESimProfileInstallFragment.TAG, page(activation).getTag());
    shown = LoggedIn.texts(page(activation).getView());
    assertTrue(shown, shown.contains("[LPA:1$smdp.nordlicht.example$K2-...]") && shown.contains("Installieren Sie das eSIM-Profil direkt auf diesem Gerät."));
    LoggedIn.withText(page(activation).getView(), "Weiter").performClick();
    assertEquals(EsimFinalActivationPage.SCREEN_KEY, page(activation).getTag());
  }

  private static Fragment page(EZalviLiaActivity activation) {
    return activation.getSupportFragmentManager().findFragmentById(ResourceIds.esim_activation_fragment_container);
  }
}
