package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import app.navigation.IntentFactory;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import zalnorix.activation.ActivationEntryFragment;
import zalnorix.activation.ActivationPresenter;
import zalnorix.activation.ActivationWaitingFragment;
import zalnorix.activation.SmsActivationFragment;

/**
 * The early self-care activation of a delivered SIM card: its entry page sends the activation of
 * the order's card, which the stand-in starts for the delivered order; the waiting page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationTest extends EsimScreens {

  static SimCard card(String iccid) {
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = iccid;
    card.msisdn = "01761234511";
    // a card of a multicard order, as the order overview hands it on
    card.simCardType = SimCardType.MULTI_CARD;
    return card.build();
  }

  /** Opens the activation at its entry page (no SEPA step) and sends the activation there. */
  public static FragmentManager submit(String orderId, String frontendOrderId, String iccid) throws Exception {
    return submit(orderId, frontendOrderId, iccid, null);
  }

  /** As submit, with a second card of the order (null for none) handed on to the activation. */
  static FragmentManager submit(String orderId, String frontendOrderId, String iccid, String secondIccid) throws Exception {
    ZalnoRixActivationActivity screen = open(ZalnoRixActivationActivity.class,
        IntentFactory.openZalnoRixActivation(orderId, frontendOrderId, card(iccid), secondIccid == null ? null : card(secondIccid),
            false, null, "S-100001-1"));
    FragmentManager pages = screen.getSupportFragmentManager();
    ActivationEntryFragment entry = (ActivationEntryFragment) pages.findFragmentByTag(ActivationEntryFragment.TAG);
    assertNotNull("no entry page", entry);
    ActivationPresenter presenter = entry.getViewModel();
    assertEquals(iccid, ActivationPresenter.getFirstSim(presenter).getIccid());
    presenter.getSubmitAction().execute(null);
    return pages;
  }

  /**
   * Activates the delivered card of order O-100001-9 and waits on the waiting page; three minutes
   * on, its check of the lines finds the order's line active and the SMS page follows.
   */
  static FragmentManager toSmsPage() throws Exception {
    FragmentManager pages = submit("O-100001-9", "MS-2026-1201-9", "8949226000100001037");
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationWaitingFragment.TAG) != null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
    LoggedIn.await(() -> pages.findFragmentByTag(SmsActivationFragment.TAG) != null);
    return pages;
  }

  @Test
  public void deliveredCardIsActivatedAndTheWaitingPageFollows() throws Exception {
    FragmentManager pages = submit("O-100001-9", "MS-2026-1201-9", "8949226000100001037");
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationWaitingFragment.TAG) != null);
  }
}
