package quadalia.myo2.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.navigation.IntentFactory;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;

/**
 * The bills of a customer without bills: the bills page shows its empty view's text and the FAQ
 * link, and none of the hidden bill's views shows without text.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsEmptyViewTest extends AccountScreens {

  @Test
  public void customerWithoutBillsSeesTheEmptyView() {
    LoggedIn.login("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024");
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    customerData.navigationService.open(IntentFactory.openBilling());
    BillingActivity bills = start(BillingActivity.class);
    LoggedIn.await(() -> bills.currentBillsFragment != null && bills.currentBillsFragment.billsModel != null);
    String shown = LoggedIn.texts(bills.currentBillsFragment.getView());
    assertTrue(shown, shown.startsWith("[" + bills.getString(StringResourceIds.EmptyState_Bill_FirstText) + "]"));
    assertTrue(shown, shown.endsWith("[" + bills.getString(StringResourceIds.CurrentBills_Questions) + "]"));
    assertFalse(shown, shown.contains("[]"));
  }
}
