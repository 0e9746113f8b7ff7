package quadalia.myo2.contract;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.json.GsonFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import subclasses.ExtSwitch;

/**
 * Always-forwarding to a premium-rate number: the app's own number check (the stand-in's number
 * parsing, PostPhoneNumberParsingRequestManager.isParsedNumberOk) holds it back; the form shows the
 * number error below the number, nothing is sent, the screen stays open and the line keeps its
 * forwardings.
 */
@RunWith(RobolectricTestRunner.class)
public class CallForwardingNumberCheckTest extends ContractScreens {

  static CallForwardingSettingsModel forwardings() {
    String json = Box7RequestProvider.getInstance(RuntimeEnvironment.getApplication())
        .getBox7Data(RuntimeEnvironment.getApplication(), Box7.getCallSettingsUrl(), true, null).getContent();
    return GsonFactory.createGson().fromJson(json, CallSettingsModel.class).getCallForwardingSettingsModel();
  }

  /** Opens the call settings with the line's forwardings from the store, as the contract screen does, and waits for the overview. */
  static ContractCallSettingsActivity openCallSettings() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractCallSettingsActivity.class).putExtra("EXTRA_SETTINGS", forwardings());
    ContractCallSettingsActivity screen = Robolectric.buildActivity(ContractCallSettingsActivity.class, intent).setup().get();
    await(() -> screen.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    return screen;
  }

  /** Opens the always-forwarding page, turns forwarding to a number on and sends the number (confirming the change). */
  static ContractCallSettingsActivity forwardAlwaysTo(String number) {
    ContractCallSettingsActivity screen = openCallSettings();
    screen.findViewById(ResourceIds.redirect_always).performClick();
    ((ExtSwitch) screen.findViewById(ResourceIds.redirect_summary).findViewById(ResourceIds.switcher)).setChecked(true);
    View phone = screen.findViewById(ResourceIds.redirect_phone);
    ((ExtSwitch) phone.findViewById(ResourceIds.switcher)).setChecked(true);
    LoggedIn.first(phone.findViewById(ResourceIds.folding_edit), EditText.class).setText(number);
    View change = screen.findViewById(ResourceIds.change_redirect_button);
    assertTrue(change.isEnabled());
    ShadowDialog.reset();
    change.performClick();
    // the conditional forwardings are active: the change is confirmed first
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    return screen;
  }

  static String error(ContractCallSettingsActivity screen) {
    return screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Phonenumber_Error);
  }

  @Test
  public void aPremiumRateNumberIsHeldBackByTheNumberCheck() {
    ContractCallSettingsActivity screen = forwardAlwaysTo("09001234567");
    View form = screen.findViewById(ResourceIds.redirect_phone).findViewById(ResourceIds.error_message_holder);
    await(() -> LoggedIn.texts(form).contains(error(screen)));
    assertFalse(screen.isFinishing());
    assertFalse("nothing is sent", forwardings().getAlways().isActive());
  }
}
