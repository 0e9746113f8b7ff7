/*
 * Opens the contract screen, waits for the tariff summary and checks that the details toggle
 * reveals the contract start date. It then checks that a destroyed screen's summary view model
 * gets no more data. A forever observer is put on the first screen's info LiveData, that screen is
 * destroyed, and a second one is built from the same intent. A refresh from the second screen's
 * action bar must then reach only the new model.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import app.tariff2.TariffSummaryViewModel;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen's tariff summary opens its tariff details: the contract start of the line (its activation date in the store). */
@RunWith(RobolectricTestRunner.class)
public class TariffDetailsTest extends EsimScreens {

  @Test
  public void theDetailsToggleShowsTheContractStart() throws Exception {
    ActivityController<ContractActivity> contract = start(ContractActivity.class, IntentFactory.openContract());
    ContractActivity screen = contract.get();
    View summary = screen.findViewById(ResourceIds.tariff_summary_fragment);
    LoggedIn.await(() -> LoggedIn.texts(summary).contains("[Business Unlimited M][0176 1234501]"));
    View details = screen.findViewById(ResourceIds.tariff_details_fragment);
    assertFalse(details.isShown());
    screen.findViewById(ResourceIds.tariff_details_toggle).performClick();
    assertTrue(details.isShown());
    TextView start = details.findViewById(ResourceIds.contractStartDateTV);
    LoggedIn.await(() -> start.getText().length() > 0);
    assertEquals("01.03.2022", start.getText().toString());
    // closed, the screen's summary no longer takes the subscription that a reopened one refreshes
    int[] closedInfos = {0};
    summary(summary).getInfoLiveData().observeForever(info -> closedInfos[0]++);
    contract.pause().stop().destroy();
    ContractActivity again = Robolectric.buildActivity(ContractActivity.class, screen.getIntent()).setup().get();
    TariffSummaryViewModel reopened = summary(again.findViewById(ResourceIds.tariff_summary_fragment));
    LoggedIn.await(() -> reopened.getInfoLiveData().getValue() != null);
    int[] infos = {0};
    reopened.getInfoLiveData().observeForever(info -> infos[0]++);
    shadowOf(again).clickMenuItem(ResourceIds.ActionBar_Refresh);
    // observeForever hands over the current value at once, and the wait above ensured there is
    // one, so a count of two needs at least one more emission: the one the refresh brings.
    LoggedIn.await(() -> infos[0] >= 2);
    // Runs pending main-thread work so that a late delivery to the old observer would be counted
    // before the final check.
    ShadowLooper.idleMainLooper();
    // A LiveData that already holds a value delivers it once on registration, which accounts for
    // the 1; any emission from the new screen's refresh would raise it.
    assertEquals(1, closedInfos[0]);
  }

  /**
   * Finds the fragment that owns the given view and reads its view model field; the cast fails if
   * the view belongs to another fragment type.
   */
  private static TariffSummaryViewModel summary(View fragmentView) {
    return ((CurrentTariffSummaryFragment) FragmentManager.findFragment(fragmentView)).tariffViewModel;
  }
}
