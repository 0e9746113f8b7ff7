package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentManager;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.product.pack.PackScreens;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import stubs.backend.Stored;
import zalnorix.activation.ActivationEntryFragment;
import zalnorix.sepa.SepaConfirmFragment;
import zalnorix.sepa.SepaConfirmViewModel;

/**
 * The SEPA page of the early self-care activation, which comes first for a customer whose bank
 * data has no SEPA mandate yet: the mandate confirmed there online is sent with the account's bank
 * data, which the stand-in keeps; the entry page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationSepaTest extends EsimScreens {

  /** The activation of the delivered card of order O-100001-9 as the order overview opens it. */
  public static ClassOperation sepaActivation(Application app) {
    Customer customer = PackScreens.customer(app);
    // as the order overview opens it: the SEPA page when the customer's mandate is not given
    return IntentFactory.openZalnoRixActivation("O-100001-9", "MS-2026-1201-9", ZalnoRixActivationTest.card("8949226000100001037"), null,
        customer.getAccount().getBankData().sepaMandateIsNotGiven(), customer, "S-100001-1");
  }

  /** Opens that activation at the SEPA page. */
  static FragmentManager toSepaPage() throws Exception {
    ZalnoRixActivationActivity screen = openAfterLogin(ZalnoRixActivationActivity.class, ZalnoRixActivationSepaTest::sepaActivation);
    FragmentManager pages = screen.getSupportFragmentManager();
    LoggedIn.await(() -> pages.findFragmentByTag(SepaConfirmFragment.TAG) != null
        && pages.findFragmentByTag(SepaConfirmFragment.TAG).getView() != null);
    return pages;
  }

  @Test
  public void mandateConfirmedOnlineIsKeptAndTheEntryFollows() throws Exception {
    FragmentManager pages = toSepaPage();
    SepaConfirmViewModel sepa = ((SepaConfirmFragment) pages.findFragmentByTag(SepaConfirmFragment.TAG)).getViewModel();
    sepa.getCheckboxCommand().execute(null);
    assertTrue(sepa.getSubmitCommand().isEnabled(null));
    sepa.getSubmitCommand().execute(null);
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationEntryFragment.TAG) != null);
    String bank = Stored.bankData(backend, "C-100001");
    assertTrue(bank, bank.contains("\"sepaMandateSource\":\"ONLINE_CHECKBOX\""));
    assertTrue(bank, bank.contains("\"iban\":\"DE89370400440532013000\""));
  }
}
