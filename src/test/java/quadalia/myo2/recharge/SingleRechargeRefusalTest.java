package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * A one-time direct-debit top-up of a prepaid line that has been deactivated since the login: the stand-in refuses it
 * (400 MCE_MSISDN_NOT_ACTIVE), the confirm screen shows its write failure with the "number not active" text, and
 * its button closes the screen with the failure result (6).
 */
@RunWith(RobolectricTestRunner.class)
public class SingleRechargeRefusalTest extends BackendTest {

  @Test
  public void topUpOfADeactivatedLineIsRefused() {
    Application app = login("01709876501", "Prepaid!2024");
    Stored.setLineStatus(backend, "C-200001", "DEACTIVE");

    ShadowDialog.reset();
    SingleRechargeConfirmActivity confirm = Robolectric.buildActivity(SingleRechargeConfirmActivity.class,
        new Intent(app, SingleRechargeConfirmActivity.class).putExtra("value", "20")).setup().get();
    confirm.findViewById(ResourceIds.btn_charge_now).performClick();
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
        && shown.contains(app.getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive)));
    assertFalse(confirm.isFinishing());

    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(confirm.isFinishing());
    assertEquals(6, shadowOf(confirm).getResultCode());
  }
}
