package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/**
 * Automatic top-up setup of a prepaid line with a registered direct debit, opened from the balance
 * screen's automatic top-up status part: the CMS offers no monthly top-up; the pack payment is
 * switched on at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoRechargeSetupTest extends BackendTest {

  /** Opens the balance screen as the app does: from the prepaid home's tab bar. */
  public static BalanceActivity balance(PrepaidHomeActivity home) {
    ViewGroup tabBar = home.findViewById(ResourceIds.tabbar);
    await(() -> tabBar.getChildCount() == 4);
    tabBar.getChildAt(1).performClick();
    return Robolectric.buildActivity(BalanceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
  }

  /** Opens the setup as the app does: the balance screen (balance), then its automatic top-up status part's edit button. */
  static AutoRechargeSetupActivity open(PrepaidHomeActivity home) {
    BalanceActivity balance = balance(home);
    View edit = balance.autoRechargeStatusFragmentCan.getView().findViewById(ResourceIds.btn_autorecharge_edit);
    await(() -> edit.isShown());
    edit.performClick();
    Intent setup = shadowOf(balance).getNextStartedActivity();
    assertEquals(AutoRechargeSetupActivity.class.getName(), setup.getComponent().getClassName());
    return Robolectric.buildActivity(AutoRechargeSetupActivity.class, setup).setup().get();
  }

  private static CompoundButton packSwitch(AutoRechargeSetupActivity screen) {
    return screen.mPackFragment.getView().findViewById(ResourceIds.switch_pack);
  }

  @Test
  public void packPaymentIsSwitchedOn() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    AutoRechargeSetupActivity screen = open(home);
    // the monthly top-up is not offered by the CMS
    assertEquals(View.GONE, screen.mMonthFragment.getView().getVisibility());
    assertFalse(packSwitch(screen).isChecked());

    ShadowDialog.reset();
    packSwitch(screen).setChecked(true);
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(home.getString(StringResourceIds.Recharge_Alert_PackSetupSuccessText)));
    // resumed behind the dialog (the user comes back to the app), the switch stays on
    screen.mPackFragment.onResume();
    assertTrue(packSwitch(screen).isChecked());
    // its OK has the balance screen reload (result 5), not show its error state
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(screen::isFinishing);
    assertEquals(5, shadowOf(screen).getResultCode());
    // the stand-in keeps the pack payment switched on
    assertTrue(packSwitch(open(home)).isChecked());
  }
}
