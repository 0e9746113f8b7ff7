/*
 * Logs a line in through EsimScreens.start straight onto the contract screen and clicks the data
 * automatic link in its mobile contract fragment. It then checks that the intent started opens the
 * data automatic info. That activity is built from the captured intent, so it gets the extras the
 * contract screen put on it. Its headline and step text are compared with the expected German
 * copy.
 */
package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.esim.EsimScreens;

/**
 * The contract's data automatic link (a data pack whose data automatic is on, as the stand-in gives the driver's line:
 * two steps of 1024 MB for 2.99 EUR each) opens the data automatic info with those steps.
 */
@RunWith(RobolectricTestRunner.class)
public class DataAutomaticFromContractTest extends EsimScreens {

  @Test
  public void contractLinkOpensTheInfoWithTheLinesSteps() throws Exception {
    ContractActivity contract = start("01761234502", "Fahrer#2024", ContractActivity.class, IntentFactory.openContract()).get();
    View mobile = contract.findViewById(ResourceIds.contractMobileFragment);
    View link = mobile.findViewById(ResourceIds.autoLL);
    // The click waits until the link is visible and has a listener, which shows that the contract
    // data has arrived and the link is bound.
    LoggedIn.await(() -> link.getVisibility() == View.VISIBLE && link.hasOnClickListeners());
    link.performClick();

    // The application's shadow records activities started from any context, including the
    // contract's fragment.
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DataAutomaticActivity.class.getName(), open.getComponent().getClassName());
    DataAutomaticActivity screen = Robolectric.buildActivity(DataAutomaticActivity.class, open).setup().get();
    TextView headline = screen.findViewById(R.id.dataAutomaticHeadlineTV);
    // The headline fills in later, so it is polled; the body text is read only after the headline
    // is there.
    LoggedIn.await(() -> "Was ist die Datenautomatik?".equals(headline.getText().toString()));
    // Two steps of 1024 MB at 2,99 EUR each, written with the German decimal comma.
    assertEquals("Ist Ihr Highspeed-Volumen verbraucht, erhalten Sie automatisch bis zu 2-mal 1024 MB für je 2,99 EUR.",
        ((TextView) screen.findViewById(R.id.dataAutomaticTextTV)).getText().toString());
  }
}
