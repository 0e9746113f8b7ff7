/*
 * Walks the number swap screen from its conditions to a filed request under Robolectric. The
 * conditions text is checked first. A fresh re-authentication stamp is saved before the apply tap,
 * the confirmation toggle unlocks the apply button, and the e-mail form arrives filled with the
 * customer's address. Sending that address unchanged leaves no success page; only a changed
 * address brings up the success fragment.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.swap.ui.SwapNumberSuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import subclasses.ExtSwitch;

/** Number swap: the CMS conditions, the confirmation, and the request filed with a contact address at the store. */
@RunWith(RobolectricTestRunner.class)
public class SwapNumberTest extends ContractScreens {

  @Test
  public void swapIsConfirmedThenFiledWithAChangedContactAddress() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentFactory.openSwapNumber().getType());
    // setup() takes the activity through create, start and resume, so its views can be looked up
    // right away.
    SwapNumberActivity screen = Robolectric.buildActivity(SwapNumberActivity.class, intent).setup().get();
    assertEquals("[Der Tausch ist einmal im Jahr möglich.][Ihre bisherige Rufnummer wird nach dem Tausch abgeschaltet.]",
        LoggedIn.texts(screen.findViewById(ResourceIds.conditions_layout)));
    // the customer re-authenticated a moment ago, so the swap goes on without asking again
    ReauthData.getInstance(screen).saveReauthTime();
    screen.findViewById(ResourceIds.swapNumberApplyButton).performClick();

    View apply = screen.findViewById(ResourceIds.apply_number_swap_button);
    // The apply button starts disabled; checking the toggle below is what lets the later click go
    // through.
    assertFalse("the swap must be confirmed first", apply.isEnabled());
    ((ExtSwitch) screen.findViewById(ResourceIds.swap_number_toggle)).setChecked(true);
    apply.performClick();

    // Waits until the form exists and its address field is filled, so the next lines read the
    // loaded address and not an empty field.
    await(() -> screen.findViewById(ResourceIds.edit_inputbox_email) != null && LoggedIn.first(screen.findViewById(ResourceIds.edit_inputbox_email), EditText.class).getText().length() > 0);
    EditText mail = LoggedIn.first(screen.findViewById(ResourceIds.edit_inputbox_email), EditText.class);
    assertEquals("anna.becker@nordlicht-logistik.example", mail.getText().toString());
    // the form takes a changed address only
    screen.findViewById(ResourceIds.send_number_swap_button).performClick();
    // Checked right after the tap with no wait: the unchanged address must not lead to the success
    // page.
    assertTrue(screen.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG) == null);
    mail.setText("kontakt@nordlicht-logistik.example");
    screen.findViewById(ResourceIds.send_number_swap_button).performClick();
    await(() -> screen.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG) != null);
    // The success fragment must be added to the activity, not only findable by its tag.
    assertTrue(screen.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG).isAdded());
  }
}
