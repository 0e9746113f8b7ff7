/*
 * Checks the SMS top-up setup: the amount steps from 15 € to 30 € and is saved, then the switch
 * ends the option. open first loads the top-up options through a TopupConfigRequest and waits for
 * its data, then builds the screen, so each reopen reflects what the backend now stores;
 * SmsRechargeRefusalTest opens its screens the same way.
 */
package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.recharge.TopupConfigRequest;
import stubs.backend.BackendTest;

/** SMS top-up of a prepaid line: its amount changed and switched off at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeSetupTest extends BackendTest {

  /** Loads the line's top-up options into the app's cache, as the balance screen does before it offers the SMS setup. */
  private static void loadTopupConfig(Application app) {
    AtomicBoolean loaded = new AtomicBoolean();
    // The anonymous request only signals arrival; failure and cancel do nothing, so a failed load
    // leaves the wait below unfinished.
    new TopupConfigRequest(app, false) {
      @Override
      public void onData(RequestResult result) {
        loaded.set(true);
      }

      @Override
      public void onFailure(RequestResult result) {
      }

      @Override
      public void onCancel(RequestResult result) {
      }
    }.Execute(true);
    // Waits for onData so the screen is built only after the cache holds the options.
    await(loaded::get);
  }

  /** The SMS top-up setup with the line's top-up options freshly loaded. */
  static SmsRechargeSetupActivity open(Application app) {
    loadTopupConfig(app);
    return Robolectric.buildActivity(SmsRechargeSetupActivity.class, new Intent(app, SmsRechargeSetupActivity.class)).setup().get();
  }

  private static String amount(SmsRechargeSetupActivity screen) {
    return ((TextView) screen.findViewById(ResourceIds.label_Value)).getText().toString();
  }

  @Test
  public void smsTopupAmountIsChangedAndSwitchedOff() {
    Application app = login("01709876501", "Prepaid!2024");
    SmsRechargeSetupActivity screen = open(app);
    assertEquals("15 €", amount(screen));
    // With the stored amount unchanged, the change button starts disabled.
    assertFalse(screen.findViewById(ResourceIds.btn_ChangeNow).isEnabled());

    // One step to the right moves the amount from 15 € to 30 €.
    screen.findViewById(ResourceIds.arrow_sms_value_right).performClick();
    assertEquals("30 €", amount(screen));
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.btn_ChangeNow).performClick();
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_Alert_SmsSetupSuccessText)));

    // the stand-in keeps 30 €; switched off, the option is ended there
    screen = open(app);
    // A fresh open reloads the options, so 30 € here shows that the backend saved the change.
    assertEquals("30 €", amount(screen));
    ((android.widget.CompoundButton) screen.findViewById(ResourceIds.switch_sms)).setChecked(false);
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.btn_ChangeNow).performClick();
    shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_Alert_SmsDeleteSuccessText)));
    screen = open(app);
    // Reopened after the deletion, the switch starts off.
    assertFalse(((android.widget.CompoundButton) screen.findViewById(ResourceIds.switch_sms)).isChecked());
  }
}
