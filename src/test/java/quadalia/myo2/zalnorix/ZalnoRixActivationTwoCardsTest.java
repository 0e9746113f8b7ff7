package quadalia.myo2.zalnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.zalnorix.activation.utils.ActivationTextItem;
import stubs.backend.Stored;
import stubs.backend.StoredSimCards;
import zalnorix.activation.TwoCardsActivationFragment;
import zalnorix.activation.TwoCardsActivationViewModel;

/**
 * The two-cards page of the early self-care activation, which follows the entry page when the
 * order hands on two cards: the card chosen there takes the line's SMS and MMS, which the stand-in
 * keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationTwoCardsTest extends EsimScreens {

  @Test
  public void chosenCardTakesTheLinesSmsAndMms() throws Exception {
    // the order's delivered card among the line's cards, as the stand-in's seed lacks it
    Stored.addSimCard(backend, "C-100001", "{\"iccid\":\"8949226000100001037\",\"msisdn\":\"01761234511\",\"simTechnology\":\"PLASTIC\","
        + "\"simcardCardType\":\"MULTI_CARD\",\"status\":\"IN_ACTIVATION\",\"multicard\":true}");
    FragmentManager pages = ZalnoRixActivationTest.submit("O-100001-9", "MS-2026-1201-9", "8949226000100001037", "8949226000100001029");
    LoggedIn.await(() -> pages.findFragmentByTag(TwoCardsActivationFragment.TAG) != null
        && pages.findFragmentByTag(TwoCardsActivationFragment.TAG).getView() != null);

    TwoCardsActivationViewModel twoCards = ((TwoCardsActivationFragment) pages.findFragmentByTag(TwoCardsActivationFragment.TAG)).getViewModel();
    assertEquals(2, twoCards.getItems().size());
    ActivationTextItem second = (ActivationTextItem) twoCards.getItems().get(1);
    assertEquals("8949226000100001029", second.getCard().getIccid());
    twoCards.getActivationData().execute(second);
    twoCards.getContinueCommandView().execute(null);
    LoggedIn.await(() -> StoredSimCards.primaries(backend, "C-100001", "S-100001-1").contains("8949226000100001029 sms=true mms=true;"));
    ShadowLooper.idleMainLooper();
    String primaries = StoredSimCards.primaries(backend, "C-100001", "S-100001-1");
    assertTrue(primaries, primaries.contains("8949226000100001011 sms=false mms=false;"));
    assertTrue(primaries, primaries.contains("8949226000100001037 sms=false mms=false;"));
  }
}
