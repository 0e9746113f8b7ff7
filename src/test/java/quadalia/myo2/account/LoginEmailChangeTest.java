package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.di.ActivityInjectors;
import app.resources.ResourceIds;
import emailchange.SetEmailConfirmationFragment;
import emailchange.SetEmailFragment;
import emailchange.SetEmailSuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.login.ReauthData;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The login e-mail entry of the customer data: the new address gets a code by e-mail, the e-mail's
 * link confirms it, and the next login uses the new address.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailChangeTest extends AccountScreens {

  /**
   * Waits until the tagged fragment is attached and has created its view, since a fragment can be
   * found before its view exists; returns that view for text lookups.
   */
  private static View awaitStep(SetEmailActivity screen, String tag) {
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
        && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
    Fragment step = screen.getSupportFragmentManager().findFragmentByTag(tag);
    return step.getView();
  }

  @Test
  public void newLoginEmailIsConfirmedByItsCodeThenUsedForTheLogin() {
    CustomerDataMainActivity customerData = customerData();
    ReauthData.getInstance(customerData).saveReauthTime(); // the password was just confirmed again (the screen's reauth level is ALWAYS)
    // Calls the screen's click handler directly with the entry view, which starts the change
    // screen.
    customerData.onEmailLoginClick(customerData.findViewById(ResourceIds.email_login_entry));
    SetEmailActivity screen = start(SetEmailActivity.class);

    View edit = awaitStep(screen, SetEmailFragment.TAG);
    FloatLabelInput email = LoggedIn.first(edit, FloatLabelInput.class);
    // Waits for the current address to load so the typed text replaces it rather than being
    // overwritten.
    LoggedIn.await(() -> "anna.becker@nordlicht-logistik.example".equals(email.getText()));
    ExtButton send = LoggedIn.first(edit, ExtButton.class);

    // This address is already another login's name.
    email.setText("carla.hoffmann@hoffmann-architekten.example");
    LoggedIn.await(send::isEnabled);
    send.performClick();
    // another login's name is refused on the field
    LoggedIn.await(() -> LoggedIn.texts(edit).contains(screen.getString(app.resources.StringResourceIds.Change_Email_Email_Exists)));

    email.setText("anna.becker@kuestenwerft.example");
    LoggedIn.await(send::isEnabled);
    send.performClick();
    awaitStep(screen, SetEmailConfirmationFragment.TAG);
    String code = backend.getStore().getSentActivationCode("anna.becker@nordlicht-logistik.example");
    assertNotNull("a code went to the new address", code);

    // the e-mail's link, as the app's router hands it on after the login
    Bundle link = new Bundle();
    // These two keys carry the link's flag and its code, the values the app's router passes on
    // after a login.
    link.putBoolean("email_link_clicked", true);
    link.putString("token_object", code);
    // The deep-link navigator is reached through the concrete app component; it turns the bundle
    // and action into the intent that opens the change screen.
    Intent linked = ((ActivityInjectors.AppComponentImpl) O2Application.getAppComponent()).deepLinkNavigator()
        .invoke(link, "ACTION_SHOW_SET_EMAIL").getIntent();
    // A second SetEmailActivity built from that intent should open straight on the success step.
    SetEmailActivity confirmed = Robolectric.buildActivity(SetEmailActivity.class, linked).setup().get();
    View success = awaitStep(confirmed, SetEmailSuccessFragment.TAG);
    LoggedIn.await(() -> LoggedIn.texts(success).contains("ist geändert"));

    LoginRequestProvider logins = LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication());
    // A result of 1 from doLogin counts as a successful login here, so the old address must give
    // any other result.
    assertNotEquals("the old name is gone", 1, logins.doLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024").getWhat());
    // The same password with the new address now logs in.
    assertEquals("the new name logs in", 1, logins.doLogin("anna.becker@kuestenwerft.example", "Nordlicht#2024").getWhat());
  }
}
