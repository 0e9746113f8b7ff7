/*
 * Exercises a prepaid customer's direct-debit screens: the promo page's text and PDF button, the
 * history list, one-time charges accepted or refused by the amount range and the monthly limit,
 * and a typed amount kept over a stop and restart. charge starts the confirm screen with a preset
 * amount and returns the following dialog's texts; historyRows opens the history and waits for an
 * exact row count, so each accepted charge must add exactly one row.
 */
package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.LoggedIn.texts;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendTest;

/** Direct-debit top-up of a prepaid customer: promo details, one-time top-up and the top-up history, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DirectDebitTopUpTest extends BackendTest {

  /** SingleRechargeConfirmActivity with an amount typed in, charge tapped: the texts of the dialog that follows. */
  private static String charge(Application app, String amount) {
    // Clears recorded dialogs so the dialog read afterwards is the one this charge opens, not an
    // earlier one.
    ShadowDialog.reset();
    SingleRechargeConfirmActivity confirm = Robolectric.buildActivity(SingleRechargeConfirmActivity.class,
        new Intent(app, SingleRechargeConfirmActivity.class).putExtra("value", amount)).setup().get();
    confirm.findViewById(ResourceIds.btn_charge_now).performClick();
    return awaitDialogTexts();
  }

  private static ViewGroup historyRows(Application app, int expected) {
    DirectDebitHistoryActivity history = Robolectric.buildActivity(DirectDebitHistoryActivity.class,
        new Intent(app, DirectDebitHistoryActivity.class)).setup().get();
    ViewGroup rows = history.findViewById(ResourceIds.layout_history_data);
    // Rows fill in after a load; waiting for the exact count means a missing or extra entry keeps
    // the wait from finishing.
    await(() -> rows.getChildCount() == expected);
    return rows;
  }

  @Test
  public void topUpIsCheckedStoredAndShownInTheHistoryUpToTheMonthlyLimit() {
    Application app = login("01709876501", "Prepaid!2024");

    DirectDebitPromoDetailsActivity promo = Robolectric.buildActivity(DirectDebitPromoDetailsActivity.class,
        new Intent(app, DirectDebitPromoDetailsActivity.class)).setup().get();
    assertTrue(((TextView) promo.findViewById(ResourceIds.label_promo_text)).getText().toString().contains("Startguthaben"));
    assertEquals(View.VISIBLE, promo.findViewById(ResourceIds.button_promo_details_pdf).getVisibility());

    // Three rows exist before any charge, the newest at index 0: a 15 € debit.
    String first = texts(historyRows(app, 3).getChildAt(0));
    assertTrue(first, first.contains("Aufladung per Lastschrift") && first.matches(".*15[.,]00 €.*"));

    // outside the CMS range nothing is sent
    String shown = charge(app, "250");
    // 250 is above the 100 € upper bound, so the range message is the answer.
    assertTrue(shown, shown.contains("zwischen 5 € und 100 €"));

    shown = charge(app, "100");
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_SingleTopup_MsgSuccessTitle)));
    // The accepted charge becomes a fourth row at the top.
    first = texts(historyRows(app, 4).getChildAt(0));
    assertTrue(first, first.matches(".*100[.,]00 €.*"));

    // a second 100 € within the month goes over the stand-in's monthly limit of 150 €
    shown = charge(app, "100");
    // 100 lies within the 5 to 100 range, so this refusal comes from the backend's answer, not the
    // local range check.
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_Alert_RechargeLimitExceeded)));

    // an amount typed in stays when the screen is left and shown again
    ActivityController<SingleRechargeConfirmActivity> typed = Robolectric.buildActivity(SingleRechargeConfirmActivity.class,
        new Intent(app, SingleRechargeConfirmActivity.class)).setup();
    typed.get().valueField.setText("20");
    // Pause, stop, restart, start and resume is leaving and returning without the activity being
    // destroyed; the field must still hold 20.
    typed.pause().stop().restart().start().resume();
    assertEquals("20", typed.get().valueField.getText().toString());
  }
}
