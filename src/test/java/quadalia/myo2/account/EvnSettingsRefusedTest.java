package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.navigation.IntentFactory;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.BillsSettingsFragment;
import quadalia.myo2.billing.evn_settings.EVNSettingsActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import stubs.backend.Stored;
import subclasses.ExtSwitch;

/**
 * A line's user who does not own the customer's account turns the itemised bill off: the stand-in
 * refuses the change, the EVN settings page shows the failure and stays, and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class EvnSettingsRefusedTest extends AccountScreens {

  @Test
  public void itemisedBillChangeOfAnotherOwnersAccountIsRefused() {
    LoggedIn.login("01761234802", "Familie#2024");
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    // The customer must be loaded before the navigation service is used to open the bills.
    LoggedIn.await(() -> customerData.customer != null);
    customerData.navigationService.open(IntentFactory.openBilling());
    BillingActivity bills = start(BillingActivity.class);
    // Both fields stay null until the billing screen has built its tabs; checking the settings
    // radio button then brings the settings fragment forward.
    LoggedIn.await(() -> bills.segmentedGroup != null && bills.settingsFragment != null);
    bills.segmentedGroup.check(ResourceIds.billingSettingsRB);
    BillsSettingsFragment settings = bills.settingsFragment;
    LoggedIn.await(() -> settings.customerData != null && settings.maskMode != null);

    settings.rootView.findViewById(ResourceIds.evn_settings).performClick();
    EVNSettingsActivity enable = start(EVNSettingsActivity.class);
    ExtSwitch onOff = enable.findViewById(ResourceIds.switcher);
    // The switch starts on, matching the stored enabled:true that the final assertion expects to
    // survive.
    assertTrue(onOff.isChecked());
    onOff.setChecked(false);
    ShadowDialog.reset();
    enable.findViewById(ResourceIds.change_button).performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    // Requiring both the generic load-failed text and the 403 code ties the dialog to the
    // backend's refusal rather than to some other failure.
    assertTrue(dialog, dialog.contains(enable.getString(StringResourceIds.DataProvider_MsgLoadDataFailed)) && dialog.contains("\"ErrorCode\":403"));
    assertFalse(enable.isFinishing());
    // No value under the EVN key in the app settings means the refused change left no local trace.
    assertFalse(AppSettings.getInstance(enable).containsValue(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED));
    // The stored string joins the enabled flag and the mask mode, and both still hold their
    // starting values.
    assertEquals("{\"enabled\":true} {\"maskMode\":\"CLEAR\"}", Stored.itemisedBill(backend, "C-600001"));
  }
}
