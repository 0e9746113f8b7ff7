package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import zalnorix.sepa.SepaConfirmFragment;
import zalnorix.sepa.SepaDetailsFragment;

/**
 * The SEPA details page of the early self-care activation, which the SEPA page's "next" opens: it
 * shows the mandate's bank data as the customer's account holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationSepaDetailsTest extends EsimScreens {

  @Test
  public void detailsShowTheAccountsBankData() throws Exception {
    FragmentManager pages = ZalnoRixActivationSepaTest.toSepaPage();
    ((SepaConfirmFragment) pages.findFragmentByTag(SepaConfirmFragment.TAG)).getViewModel().getNextCommand().execute(null);
    LoggedIn.await(() -> pages.findFragmentByTag(SepaDetailsFragment.TAG) != null
        && pages.findFragmentByTag(SepaDetailsFragment.TAG).getView() != null);
    ShadowLooper.idleMainLooper();
    String shown = LoggedIn.texts(pages.findFragmentByTag(SepaDetailsFragment.TAG).getView());
    assertTrue(shown, shown.contains("Nordlicht Logistik GmbH"));
    assertTrue(shown, shown.contains("Commerzbank"));
    assertTrue(shown, shown.contains("DE89 3704 0044 0532 0130 00"));
  }
}
