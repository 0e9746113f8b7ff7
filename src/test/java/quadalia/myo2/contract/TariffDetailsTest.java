package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen's tariff summary opens its tariff details: the contract start of the line (its activation date in the store). */
@RunWith(RobolectricTestRunner.class)
public class TariffDetailsTest extends EsimScreens {

  @Test
  public void theDetailsToggleShowsTheContractStart() throws Exception {
    ContractActivity screen = open(ContractActivity.class, IntentFactory.openContract());
    View summary = screen.findViewById(ResourceIds.tariff_summary_fragment);
    LoggedIn.await(() -> LoggedIn.texts(summary).contains("[Business Unlimited M][0176 1234501]"));
    View details = screen.findViewById(ResourceIds.tariff_details_fragment);
    assertFalse(details.isShown());
    screen.findViewById(ResourceIds.tariff_details_toggle).performClick();
    assertTrue(details.isShown());
    TextView start = details.findViewById(ResourceIds.contractStartDateTV);
    LoggedIn.await(() -> start.getText().length() > 0);
    assertEquals("01.03.2022", start.getText().toString());
  }
}
