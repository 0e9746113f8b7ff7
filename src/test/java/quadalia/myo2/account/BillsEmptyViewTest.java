package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;

/**
 * The bills of a DSL customer without bills, opened from the drawer after the login: the screen sets
 * its tabs up for the DSL line (only the bills page shows, with the account number), and the bills
 * page shows its empty view's text and the FAQ link, and none of the hidden bill's views shows
 * without text.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsEmptyViewTest extends AccountScreens {

  @Test
  public void customerWithoutBillsSeesTheEmptyView() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_Invoices)).performClick();
    BillingActivity bills = start(BillingActivity.class);
    LoggedIn.await(() -> bills.currentBillsFragment != null && bills.currentBillsFragment.billsModel != null
        && bills.account != null && bills.accountNumberView.isShown());
    LoggedIn.await(() -> bills.annualOverviewFragment.isHidden() && bills.settingsFragment.isHidden());
    assertFalse(bills.currentBillsFragment.isHidden());
    assertEquals(bills.getString(StringResourceIds.Nav_MenuItem_Invoices), bills.getTitle().toString());
    assertEquals(bills.getString(StringResourceIds.billing_account_number_text, "8800400001"), bills.accountNumberView.getText().toString());
    String shown = LoggedIn.texts(bills.currentBillsFragment.getView());
    assertTrue(shown, shown.startsWith("[" + bills.getString(StringResourceIds.EmptyState_Bill_FirstText) + "]"));
    assertTrue(shown, shown.endsWith("[" + bills.getString(StringResourceIds.CurrentBills_Questions) + "]"));
    assertFalse(shown, shown.contains("[]"));
  }
}
