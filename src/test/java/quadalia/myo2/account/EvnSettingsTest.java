package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.BillsSettingsFragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.billing.evn_settings.EVNSettingsActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import stubs.backend.Stored;
import subclasses.ExtSwitch;
import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

/**
 * The itemised bill (EVN) settings of a private customer, opened from the bills screen's settings:
 * the numbers shortened, then the itemised bill turned off; each change is kept by the stand-in and
 * shown again on the bills screen. The data protection note opens the EVN policy screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EvnSettingsTest extends AccountScreens {

  /**
   * Set at the start of the test; openBillSettings uses its navigation service, so the helper must
   * not be called before then.
   */
  private static CustomerDataMainActivity customerData;

  /**
   * Each call starts a new billing screen, switches it to the settings tab and returns the
   * fragment only after its customer data and mask mode are loaded, so labels read afterwards
   * reflect the latest stored state.
   */
  private static BillsSettingsFragment openBillSettings() {
    customerData.navigationService.open(IntentFactory.openBilling());
    BillingActivity bills = start(BillingActivity.class);
    LoggedIn.await(() -> bills.segmentedGroup != null && bills.settingsFragment != null);
    bills.segmentedGroup.check(ResourceIds.billingSettingsRB);
    BillsSettingsFragment settings = bills.settingsFragment;
    LoggedIn.await(() -> settings.customerData != null && settings.maskMode != null);
    return settings;
  }

  /**
   * Looks the entry up in the fragment's root view; the generic findViewById returns it already
   * typed as ExtTextLink.
   */
  private static ExtTextLink link(BillsSettingsFragment settings, int id) {
    return settings.rootView.findViewById(id);
  }

  @Test
  public void numberDisplayAndItemisedBillChangesAreKeptAndShownAgain() {
    LoggedIn.login("01761234801", "Privat#2024");
    customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    BillsSettingsFragment settings = openBillSettings();
    String activated = settings.getString(app.resources.StringResourceIds.CustData_EVN_Settings_EVN_Activated_Label);
    // The starting state is EVN on with numbers shown in full, which the later assertions change
    // step by step.
    assertTrue(LoggedIn.texts(link(settings, ResourceIds.evn_settings)).contains(activated));
    String clear = settings.getString(app.resources.StringResourceIds.CustData_EVN_Settings_Mask_Clear);
    assertTrue(LoggedIn.texts(link(settings, ResourceIds.evn_number_display)).contains(clear));

    // the numbers on the itemised bill: shortened
    link(settings, ResourceIds.evn_number_display).performClick();
    EVNSettingsActivity display = start(EVNSettingsActivity.class);
    String shown = LoggedIn.texts(display.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Einzelverbindungsnachweis für"));
    View save = display.findViewById(ResourceIds.change_button);
    // Save stays disabled while the selection matches the stored mask mode.
    assertTrue(!save.isEnabled());
    ((ExtLayoutList) display.findViewById(ResourceIds.selection_list)).getItemView(1).performClick();
    // Picking the list item at index 1 enables save; the stored PARTIAL after saving shows which
    // mode that item is.
    assertTrue(save.isEnabled());

    TextView note = display.findViewById(ResourceIds.evn_policy_text);
    Spanned noteText = (Spanned) note.getText();
    // Calls the onClick of the first clickable span in the note's text directly, which reaches the
    // policy link without a touch event.
    noteText.getSpans(0, noteText.length(), ClickableSpan.class)[0].onClick(note);
    EVNPolicyActivity policy = start(EVNPolicyActivity.class);
    assertTrue(LoggedIn.texts(policy.findViewById(ResourceIds.evn_policy_text))
        .contains(policy.getString(app.resources.StringResourceIds.CustData_EVN_Settings_Policy_Headline_Text)));

    // This is the save button of the earlier display page, clicked after the policy screen was
    // started.
    save.performClick();
    LoggedIn.await(display::isFinishing);
    // Only the mask mode changed, from CLEAR to PARTIAL; the enabled flag is still true.
    assertEquals("{\"enabled\":true} {\"maskMode\":\"PARTIAL\"}", Stored.itemisedBill(backend, "C-600001"));
    settings = openBillSettings();
    String partial = settings.getString(app.resources.StringResourceIds.CustData_EVN_Settings_Mask_Partial);
    assertTrue(LoggedIn.texts(link(settings, ResourceIds.evn_number_display)).contains(partial));

    // the itemised bill itself: off
    link(settings, ResourceIds.evn_settings).performClick();
    EVNSettingsActivity enable = start(EVNSettingsActivity.class);
    ExtSwitch onOff = enable.findViewById(ResourceIds.switcher);
    assertTrue(onOff.isChecked());
    onOff.setChecked(false);
    enable.findViewById(ResourceIds.change_button).performClick();
    LoggedIn.await(enable::isFinishing);
    // Turning EVN off keeps the PARTIAL mask mode stored.
    assertEquals("{\"enabled\":false} {\"maskMode\":\"PARTIAL\"}", Stored.itemisedBill(backend, "C-600001"));
    settings = openBillSettings();
    String deactivated = settings.getString(app.resources.StringResourceIds.CustData_EVN_Settings_EVN_Deactivated_Label);
    assertTrue(LoggedIn.texts(link(settings, ResourceIds.evn_settings)).contains(deactivated));
    // With EVN off, the number display entry is hidden entirely rather than showing a mode.
    assertEquals(View.GONE, link(settings, ResourceIds.evn_number_display).getVisibility());
  }
}
