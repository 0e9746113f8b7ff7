/*
 * openReasonPage is shared with the cart and order tests. It logs in the prepaid customer and
 * opens the replacement SIM screen through the home's navigation service. It then builds the
 * activity from the recorded intent and polls until the reasons LiveData holds at least two
 * entries. The test reads the reason codes and adds the loss entry's price and shipping cost.
 */
package quadalia.myo2.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.LiveData;
import app.navigation.IntentFactory;
import app.order.cart.ReplacementSimBottomSheet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;
import stubs.backend.BackendTest;

/** A prepaid customer's replacement SIM order opens at its reason page, listing the reasons with their prices. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidReplacementSimTest extends BackendTest {

  @Test
  public void prepaidReplacementSimListsTheReasonsWithTheirPrices() throws Exception {
    ReplacementSimBottomSheet reasonPage = openReasonPage();
    LiveData<List<ReplacementReasonPrices>> reasons = reasonPage.getViewModel().getReasonsData();
    List<String> shown = new ArrayList<>();
    for (ReplacementReasonPrices reason : reasons.getValue()) {
      shown.add(reason.getReason());
    }
    // Index 0 holds the select hint, so the codes are compared from index 1 on. For [hint, DEFECT,
    // LOSS], subList(1, 3) is [DEFECT, LOSS], and the loss is at index 2.
    assertEquals(List.of("DEFECT", "LOSS"), shown.subList(1, shown.size()));
    ReplacementReasonPrices loss = reasons.getValue().get(2);
    // Price plus shipping: 9.99 + 2.99 = 12.98, compared with a 0.001 tolerance for double
    // rounding.
    assertEquals(12.98, loss.getReplacementPrice().getAmount() + loss.getReplacementShippingCosts().getAmount(), 0.001);
  }

  /**
   * Logs the seed's prepaid customer in, opens the replacement SIM order from the prepaid home as the app does and
   * gives its reason page once the reasons have loaded (the "please select" hint and at least one reason).
   */
  static ReplacementSimBottomSheet openReasonPage() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");

    // Opening through the navigation service records the started intent on the application shadow,
    // and the next line reads it back.
    home.navigationService.open(IntentFactory.openPrePaidOrderReplacementSim());
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PrePaidOrderReplacementSimActivity.class.getName(), open.getComponent().getClassName());

    PrePaidOrderReplacementSimActivity screen = Robolectric.buildActivity(PrePaidOrderReplacementSimActivity.class, open).setup().get();
    // The reason page is a fragment added under ReplacementSimBottomSheet.TAG during setup. A null
    // here fails the assertion below.
    ReplacementSimBottomSheet reasonPage = (ReplacementSimBottomSheet) screen.getSupportFragmentManager().findFragmentByTag(ReplacementSimBottomSheet.TAG);
    assertNotNull("no reason page", reasonPage);
    LiveData<List<ReplacementReasonPrices>> reasons = reasonPage.getViewModel().getReasonsData();
    // The empty observer keeps the LiveData active so that the reasons get loaded.
    reasons.observeForever(list -> { });
    // Idles the main looper and sleeps 20 ms between checks, so replies from other threads are
    // posted and run. After 60 s the loop returns anyway, and callers then fail on their own
    // assertions.
    long end = System.currentTimeMillis() + 60_000;
    while ((reasons.getValue() == null || reasons.getValue().size() < 2) && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    return reasonPage;
  }
}
