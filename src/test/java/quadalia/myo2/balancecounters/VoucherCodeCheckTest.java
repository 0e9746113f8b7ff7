package quadalia.myo2.balancecounters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendTest;

/**
 * The balance screen's voucher field: a code of neither 12 nor 16 characters keeps the redeem button disabled, and
 * the field's clear button empties the field and hides itself.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherCodeCheckTest extends BackendTest {

  @Test
  public void incompleteCodeCannotBeRedeemed() throws Exception {
    BalanceActivity screen = BalanceTest.open();
    // the screen sets up its voucher field again once the balance is in
    TextView sum = screen.findViewById(ResourceIds.balance_sum);
    await(() -> sum.getText().toString().matches("12[.,]35 €"));
    EditText code = screen.findViewById(ResourceIds.voucher_edit1);
    View redeem = screen.findViewById(ResourceIds.voucher_button);
    View clear = screen.findViewById(ResourceIds.voucher_clear_text);

    code.setText("12345678901");
    assertEquals("12345678901", screen.voucherCode);
    assertFalse(redeem.isEnabled());
    assertEquals(View.VISIBLE, clear.getVisibility());
    // one more character completes the code
    code.append("2");
    assertTrue(redeem.isEnabled());

    clear.performClick();
    assertEquals("", code.getText().toString());
    assertFalse(redeem.isEnabled());
    assertEquals(View.INVISIBLE, clear.getVisibility());
  }
}
