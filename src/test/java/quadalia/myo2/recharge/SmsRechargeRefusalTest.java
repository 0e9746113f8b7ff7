package quadalia.myo2.recharge;

import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;

import android.app.Application;
import android.widget.CompoundButton;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendTest;

/**
 * An SMS top-up that a stale setup screen switches off after it has been ended already: the stand-in refuses
 * (400 MCE_PREPAID_RECHARGE_OPTION_NOT_ACTIVE) and the screen shows its write failure with the "not possible" text.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeRefusalTest extends BackendTest {

  private static String switchOff(SmsRechargeSetupActivity screen) {
    ((CompoundButton) screen.findViewById(ResourceIds.switch_sms)).setChecked(false);
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.btn_ChangeNow).performClick();
    return awaitDialogTexts();
  }

  @Test
  public void endedSmsTopupCannotBeEndedAgain() {
    Application app = login("01709876501", "Prepaid!2024");
    SmsRechargeSetupActivity first = SmsRechargeSetupTest.open(app);
    SmsRechargeSetupActivity stale = SmsRechargeSetupTest.open(app);
    String shown = switchOff(first);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_Alert_SmsDeleteSuccessText)));

    shown = switchOff(stale);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
        && shown.contains(app.getString(StringResourceIds.Recharge_Alert_RechargeNotPossible)));
  }
}
