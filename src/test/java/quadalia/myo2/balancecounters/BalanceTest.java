package quadalia.myo2.balancecounters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.LoggedIn.withText;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** The prepaid balance screen, opened from the prepaid home's tab bar: the stand-in's balance, a voucher redeemed into it and a single top-up. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest extends BackendTest {

  /** Enters the code in the voucher field, taps the (enabled) redeem button and gives the texts of the answer's dialog. */
  static String redeem(BalanceActivity screen, String code) {
    ShadowDialog.reset();
    ((EditText) screen.findViewById(ResourceIds.voucher_edit1)).setText(code);
    assertTrue(screen.findViewById(ResourceIds.voucher_button).isEnabled());
    screen.findViewById(ResourceIds.voucher_button).performClick();
    return awaitDialogTexts();
  }

  /** Logs in the prepaid line and opens the balance screen from the prepaid home's tab bar. */
  static BalanceActivity open() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    ViewGroup tabBar = home.findViewById(ResourceIds.tabbar);
    await(() -> tabBar.getChildCount() == 4);
    tabBar.getChildAt(1).performClick();
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(BalanceActivity.class.getName(), open.getComponent().getClassName());
    return Robolectric.buildActivity(BalanceActivity.class, open).setup().get();
  }

  @Test
  public void balanceTabShowsTheBalanceAndAVoucherAddsToIt() throws Exception {
    BalanceActivity screen = open();
    TextView sum = screen.findViewById(ResourceIds.balance_sum);
    await(() -> sum.getText().toString().matches("12[.,]35 €"));
    String bonus = texts(screen.findViewById(ResourceIds.balance_bonus_layout));
    assertTrue(bonus, bonus.matches(".*Bonusguthaben: 5[.,]00 €.*"));

    String shown = redeem(screen, "111122223333");
    assertTrue(shown, shown.contains(screen.getString(StringResourceIds.Balance_Voucher_MsgErrorVoucherUsedUp)));

    shown = redeem(screen, "123456789012");
    assertTrue(shown, shown.contains(screen.getString(StringResourceIds.Balance_Voucher_MsgSuccessTitle)));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> sum.getText().toString().matches("27[.,]35 €"));

    // a voucher code being typed stays in its field when the balance is shown again after the top-up
    EditText voucher = screen.findViewById(ResourceIds.voucher_edit1);
    voucher.setText("1234");

    // "Einmalig aufladen": choosing 20 € turns on "Jetzt aufladen", whose top-up adds to the balance
    View topUp = screen.findViewById(ResourceIds.btn_single_topup);
    await(topUp::isShown);
    assertFalse(topUp.isEnabled());
    withText(screen.findViewById(ResourceIds.single_charge_buttons_layout), "20 €").performClick();
    assertTrue(topUp.isEnabled());
    ShadowDialog.reset();
    topUp.performClick();
    shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(screen.getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessTitle)));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> sum.getText().toString().matches("47[.,]35 €"));
    assertEquals("1234", voucher.getText().toString().trim());
  }
}
