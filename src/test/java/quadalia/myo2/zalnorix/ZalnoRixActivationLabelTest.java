package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import stubs.backend.Stored;
import stubs.backend.StoredSimCards;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import zalnorix.activation.ActivationConfirmationFragment;
import zalnorix.activation.ActivationLabelFragment;
import zalnorix.activation.SmsActivationFragment;
import zalnorix.activation.SmsActivationViewModel;

/**
 * The label page of the early self-care activation, which follows the SMS page: the name given
 * there to the activated card is sent to the stand-in, which keeps it; the confirmation page
 * follows. A name with a character that the label pattern refuses shows the field's hint.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationLabelTest extends EsimScreens {

  @Test
  public void nameGivenToTheCardIsKeptAndTheConfirmationFollows() throws Exception {
    // the order's delivered card among the line's cards, as the stand-in's seed lacks it
    Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"8949226000100001037\",\"msisdn\":\"01761234511\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"IN_ACTIVATION\",\"multicard\":true}");
    FragmentManager pages = ZalnoRixActivationTest.toSmsPage();
    SmsActivationViewModel sms = ((SmsActivationFragment) pages.findFragmentByTag(SmsActivationFragment.TAG)).getViewModel();
    sms.getNextClickCommand().execute(null);
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationLabelFragment.TAG) != null
        && pages.findFragmentByTag(ActivationLabelFragment.TAG).getView() != null);

    ActivationLabelFragment label = (ActivationLabelFragment) pages.findFragmentByTag(ActivationLabelFragment.TAG);
    FloatLabelInput input = LoggedIn.first(label.getView(), FloatLabelInput.class);
    // a name with a character that the CMS's label pattern refuses shows the field's hint
    input.editText.setText("Reise-Handy!");
    ShadowLooper.idleMainLooper();
    String shown = LoggedIn.texts(label.getView());
    assertTrue(shown, shown.contains("Bitte verwenden Sie nur Buchstaben, Ziffern und Leerzeichen."));
    input.editText.setText("Reisehandy");
    LoggedIn.first(label.getView(), ExtButton.class).performClick();
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationConfirmationFragment.TAG) != null);
    String cards = StoredSimCards.of(backend, "C-100001", "S-100001-1");
    assertTrue(cards, cards.contains("8949226000100001037=Reisehandy;"));
  }
}
