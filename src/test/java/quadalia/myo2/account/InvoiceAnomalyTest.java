/*
 * Opens the billing screen, waits until its current bills fragment shows the higher-bill notice,
 * taps it, and builds the activity whose start that tap recorded. The reasons screen fills its
 * content after loading, so each text check waits on its view's texts.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import app.navigation.IntentFactory;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;

/**
 * The invoice anomaly reasons (an arch screen on its ArchActivityBehavior) open from the bills when the latest bill
 * rises above the previous one, and list the reasons from the FAQ.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAnomalyTest extends AccountScreens {

  @Test
  public void aBillAboveThePreviousOneLeadsToTheInvoiceReasons() {
    BillingActivity bills = open(BillingActivity.class, IntentFactory.openBilling());
    // The fragment, its view and the notice text all appear only after loading, so all three are
    // waited on together.
    LoggedIn.await(() -> bills.currentBillsFragment != null && bills.currentBillsFragment.getView() != null
        && LoggedIn.texts(bills.currentBillsFragment.getView()).contains("Ihre Rechnung ist hoeher als sonst"));
    ArrayList<View> intro = new ArrayList<>();
    // findViewsWithText gathers every view in the fragment that shows the phrase; the click then
    // goes to the parent of the first match, the row around the text.
    bills.currentBillsFragment.getView().findViewsWithText(intro, "Ihre Rechnung ist hoeher als sonst", View.FIND_VIEWS_WITH_TEXT);
    ((View) intro.get(0).getParent()).performClick();
    // start builds the activity whose start was recorded, so the test waits until the tap has
    // actually requested one.
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

    InvoiceAnomalyActivity reasons = start(InvoiceAnomalyActivity.class);
    // The first reason is awaited because the list loads later; once it is there, the second
    // reason is asserted without waiting.
    LoggedIn.await(() -> LoggedIn.texts(reasons.getView()).contains("Ich war im Ausland"));
    assertTrue(LoggedIn.texts(reasons.getView()).contains("Meine SIM-Karte war gesperrt"));
  }
}
