/*
 * Logs in as a prepaid customer, opens the balance screen through AutoRechargeSetupTest.balance,
 * taps the SMS top-up status part's setup row and checks that the started setup screen shows the
 * line's 15 € amount.
 */
package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;

import android.view.View;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** The balance screen of a prepaid line offers the SMS top-up setup (the CMS's topup_sms_available), which opens with the line's SMS top-up. */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeFromBalanceTest extends BackendTest {

  @Test
  public void balanceScreenOpensTheSmsTopupSetup() throws Exception {
    BalanceActivity balance = AutoRechargeSetupTest.balance(LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024"));
    View setup = balance.smsRechargeStatusFragment.getView().findViewById(ResourceIds.layout_topup_setup_sms);
    // The row becomes visible only after the status part has loaded, so it is awaited before the
    // click.
    await(setup::isShown);
    setup.performClick();
    // The setup screen is built from the intent the balance screen started, as the app would
    // launch it.
    SmsRechargeSetupActivity screen = Robolectric.buildActivity(SmsRechargeSetupActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
    assertEquals("15 €", ((TextView) screen.findViewById(ResourceIds.label_Value)).getText().toString());
  }
}
