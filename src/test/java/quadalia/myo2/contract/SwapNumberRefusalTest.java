package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.swap.ui.SwapNumberSuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import quadalia.myo2.login.ReauthData;
import subclasses.ExtSwitch;

/**
 * Number swap refused: an address without a domain is held back by the form (its mail error
 * shows, nothing is sent), and a second swap request of the line, which the backend refuses (one
 * swap a year), shows the failure message and no success page.
 */
@RunWith(RobolectricTestRunner.class)
public class SwapNumberRefusalTest extends ContractScreens {

  /** Opens the swap, confirms it and gives the screen once its e-mail form is filled with the customer's address. */
  private static SwapNumberActivity openMailForm() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentFactory.openSwapNumber().getType());
    SwapNumberActivity screen = Robolectric.buildActivity(SwapNumberActivity.class, intent).setup().get();
    ReauthData.getInstance(screen).saveReauthTime();
    screen.findViewById(ResourceIds.swapNumberApplyButton).performClick();
    ((ExtSwitch) screen.findViewById(ResourceIds.swap_number_toggle)).setChecked(true);
    screen.findViewById(ResourceIds.apply_number_swap_button).performClick();
    await(() -> screen.findViewById(ResourceIds.edit_inputbox_email) != null && mail(screen).getText().length() > 0);
    return screen;
  }

  private static EditText mail(SwapNumberActivity screen) {
    return LoggedIn.first(screen.findViewById(ResourceIds.edit_inputbox_email), EditText.class);
  }

  @Test
  public void anAddressWithoutDomainIsHeldBackAndASecondSwapIsRefused() {
    SwapNumberActivity screen = openMailForm();
    String mailError = screen.getString(StringResourceIds.Generic_Contact_Data_Confirmation_Mail_Error);
    ShadowDialog.reset();
    // typed into the field, which the send button's tap takes the focus from
    mail(screen).requestFocus();
    mail(screen).setText("kontakt@nordlicht");
    screen.findViewById(ResourceIds.send_number_swap_button).performClick();
    await(() -> LoggedIn.texts(screen.findViewById(ResourceIds.proof_messageholder_email)).contains(mailError));
    assertNull(screen.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG));
    mail(screen).setText("kontakt@nordlicht-logistik.example");
    screen.findViewById(ResourceIds.send_number_swap_button).performClick();
    await(() -> screen.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG) != null);
    assertNull("the address without domain was not sent (the backend would have refused it)", ShadowDialog.getLatestDialog());

    // the line's second swap request within the year
    SwapNumberActivity again = openMailForm();
    ShadowDialog.reset();
    mail(again).setText("disposition@nordlicht-logistik.example");
    again.findViewById(ResourceIds.send_number_swap_button).performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(again.getString(StringResourceIds.DataProvider_MsgLoadDataFailed)));
    assertNull(again.getSupportFragmentManager().findFragmentByTag(SwapNumberSuccessFragment.TAG));
    assertFalse(again.isFinishing());
    assertEquals("the form stays", "disposition@nordlicht-logistik.example", mail(again).getText().toString());
  }
}
