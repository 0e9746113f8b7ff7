/*
 * Logs in a customer with itemised bills, opens the bills through the customer data screen's
 * navigation service, and waits until the current bills page holds both its bills and customer
 * models. It then taps the itemised-bill button and checks the headline of the screen that opens.
 * Last, it taps the high-bill row and waits for that screen's web view to load the page under the
 * backend's base URL.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.CurrentBillsFragment;
import quadalia.myo2.billing.HighBillWebViewStatusActivity;
import quadalia.myo2.billing.NoItemisedBillActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;

/**
 * The bills of a customer with itemised bills enabled: the latest bill has no itemised report, so its
 * itemised button opens the screen that says so; the bill's high-bill row opens the high-bill web page
 * that the CMS names, served by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillScreensTest extends AccountScreens {

  @Test
  public void billWithoutItemisedReportAndHighBillOpenTheirScreens() {
    LoggedIn.login("01761234601", "Reise#2024");
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    // The navigation service starts the bills intent, and start then pops it from the queue and
    // builds the screen.
    customerData.navigationService.open(IntentFactory.openBilling());
    BillingActivity bills = start(BillingActivity.class);
    // The fragment is created and its models are filled asynchronously, so the await polls until
    // the fragment and both models are set before any view of the page is used.
    LoggedIn.await(() -> bills.currentBillsFragment != null && bills.currentBillsFragment.billsModel != null
        && bills.currentBillsFragment.customerModel != null);
    CurrentBillsFragment current = bills.currentBillsFragment;

    View itemised = current.getView().findViewById(ResourceIds.billingsItemisedButton);
    // The click waits for the itemised button to turn visible once the page has been filled.
    LoggedIn.await(() -> itemised.getVisibility() == View.VISIBLE);
    itemised.performClick();
    NoItemisedBillActivity noItemised = start(NoItemisedBillActivity.class);
    // The headline depends on the bill's age: the extra picks the old-bill or the regular
    // headline, so the check holds for either value.
    boolean old = noItemised.getIntent().getBooleanExtra("isInvoiceOlderThanSixMonth", true);
    String shown = LoggedIn.texts(noItemised.getWindow().getDecorView());
    // The texts helper wraps each view's text in brackets, so this match needs a view whose whole
    // text is the headline.
    assertTrue(shown, shown.contains("[" + noItemised.getString(old ? StringResourceIds.invoice24_not_itemised_bill_headline_for_old : StringResourceIds.invoice24_not_itemised_bill_headline) + "]"));

    View highBill = current.getView().findViewById(ResourceIds.highbill_details);
    highBill.performClick();
    HighBillWebViewStatusActivity highBillPage = start(HighBillWebViewStatusActivity.class);
    assertTrue(highBillPage.getIntent().getStringExtra("HIGHBILL_INVOICE_INFO").startsWith("R-8800300001-"));
    WebBridgeFragment bridge = (WebBridgeFragment) highBillPage.getSupportFragmentManager()
        .findFragmentById(ResourceIds.InAppBrowserWebBridgeFragment);
    String page = backend.getBaseUrl() + "/web/rechnung-hoch";
    // The web view loads asynchronously, so the test polls the last URL that the shadow web view
    // was asked to load until it is the high-bill page.
    LoggedIn.await(() -> page.equals(shadowOf(bridge.webView).getLastLoadedUrl()));
  }
}
