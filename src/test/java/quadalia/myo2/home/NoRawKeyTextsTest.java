package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.navigation.IntentFactory;
import app.password.reset.CheckLoginNameFragment;
import app.password.reset.PasswordResetFragment2;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.profile.ProfileEntryType;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.suspension.SuspensionDateStep;
import app.suspension.SuspensionDateViewModel;
import app.suspension3.SuspensionConfirmationPage;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.account.AccountScreens;
import quadalia.myo2.account.ConsentScreens;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputFragment;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.login.ChangePasswordActivity;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import registration.ActivationCodeFragment;
import registration.EmailRegistrationFragment;
import registration.RegistrationViewModel;
import stubs.backend.BackendTest;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import suspensionflow.CycleInfo;
import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens show their words, not the names of string resources or CMS keys, and no visible
 * button, field or link row goes without its text or hint: registration's password page and
 * password reset's page; the login screen; the postpaid home screen with its data details button,
 * tab bar and drawer; the customer data screen with change password and the consent editor; the
 * contract screen (tariff details toggle, the mobile part's links) and, from its rows,
 * re-authentication before PIN/PUK, number swap's apply and success pages, subscription
 * suspension's entry, dates, proof source dialog and confirmation, the multicard settings; the
 * prepaid home screen with its e-mail hint from the CMS.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRawKeyTextsTest extends BackendTest {

  /** A resource name (Nav_MenuItem_Home) or a CMS key (provideEmailAddressHintTitle) standing alone. */
  private static final Pattern KEY = Pattern.compile("\\[([A-Za-z0-9]+(_[A-Za-z0-9]+)+|[a-z]+([A-Z][a-z0-9]+){2,})\\]");

  /** Logs in on the login screen, whose buttons and links show texts, not resource names or nothing. */
  private static Intent logIn(String name, String password) throws Exception {
    LoginActivity login = LoginFlow.typeAndLogin(name, password);
    assertEquals(login.getString(StringResourceIds.NewLogin_ButtonText_Login), ((TextView) login.findViewById(ResourceIds.button_login)).getText().toString());
    assertWords(login.getWindow().getDecorView());
    Intent next = LoginFlow.awaitNextActivity();
    LoggedIn.loadCms("appConfig");
    return next;
  }

  static void assertWords(View view) {
    LoggedIn.assertNoKeys(view, KEY);
    assertNoEmptyControls(view);
  }

  /** A visible button shows its text (a switch or check box may have it beside it), a field its hint, a link row its text. */
  private static void assertNoEmptyControls(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String beside = view.getParent() instanceof View ? LoggedIn.texts((View) view.getParent()) : "";
    String empty = view.getClass().getSimpleName() + " without words beside " + beside;
    if (view instanceof FloatLabelInput) {
      assertTrue(empty, ((FloatLabelInput) view).getHint().length() > 0);
      return;
    }
    assertTrue(empty, !(view instanceof EditText) || ((EditText) view).getHint() != null && ((EditText) view).getHint().length() > 0);
    assertTrue(empty, !(view instanceof Button) || ((Button) view).getText().length() > 0
        || view instanceof CompoundButton && Pattern.compile("\\[[^\\]]+\\]").matcher(beside).find());
    assertTrue(empty, !(view instanceof ExtStackableTextLink) || ((ExtStackableTextLink) view).titleView.getText().length() > 0);
    assertTrue(empty, !(view instanceof ExtTextLink) || ((ExtTextLink) view).linkView.getText().length() > 0);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      assertNoEmptyControls(((ViewGroup) view).getChildAt(i));
    }
  }

  private static Fragment page(FragmentActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  /** Taps the row with the text on the screen and gives the screen that the tap starts. */
  private static <T extends FragmentActivity> T row(FragmentActivity screen, int text, Class<T> next) {
    LoggedIn.entry(screen.getWindow().getDecorView(), screen.getString(text)).performClick();
    return AccountScreens.start(next);
  }

  @Test
  public void screensShowTheirWords() throws Exception {
    // before a login: registration's password page (after the number step) and password reset's page
    LoginFlow.loadStartCms();
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    LoginFlow.open("01761234503").launchEmailRegistration();
    EmailRegistrationActivity registration = AccountScreens.start(EmailRegistrationActivity.class);
    LoggedIn.await(() -> page(registration) instanceof EmailRegistrationFragment);
    ((RegistrationViewModel) ((EmailRegistrationFragment) page(registration)).getViewModel()).actionHandler.execute(null);
    LoggedIn.await(() -> page(registration) instanceof ActivationCodeFragment);
    assertWords(page(registration).getView());
    FragmentActivity reset = ForgottenPasswordTest.openFromLogin();
    ((CheckLoginNameFragment) page(reset)).getViewModel().loginCallback.execute(null);
    LoggedIn.await(() -> page(reset) instanceof PasswordResetFragment2);
    assertWords(page(reset).getView());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn("anna.becker@nordlicht-logistik.example", "Nordlicht#2024")).setup().get();
    // the usage section has its line's data (an unlimited tariff) and the roaming data's details button
    String unlimited = "[" + home.getString(StringResourceIds.UM_MibevoNoProgressMax) + "]";
    LoggedIn.await(() -> LoggedIn.texts(home.getWindow().getDecorView()).contains(unlimited));
    LoggedIn.assertNoKeys(home.getWindow().getDecorView(), KEY);
    assertWords(home.findViewById(ResourceIds.roaming_layout));
    home.toggleNavDrawer();
    ShadowLooper.idleMainLooper();
    LoggedIn.assertNoKeys(home.findViewById(ResourceIds.nav_menu_items), KEY);
    // the customer data screen that the drawer opens, its change password entry and the consent editor
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    LoggedIn.assertNoKeys(customerData.getWindow().getDecorView(), KEY);
    customerData.openEntry(ProfileEntryType.CHANGE_PASSWORD);
    assertWords(AccountScreens.start(ChangePasswordActivity.class).getWindow().getDecorView());
    assertWords(ConsentScreens.editor());

    // the contract screen and the screens its rows open
    home.navigationService.open(IntentFactory.openContract());
    ContractActivity contract = AccountScreens.start(ContractActivity.class);
    String pinPuk = "[" + home.getString(StringResourceIds.Cont_SIM_SyleRo_Link) + "]";
    LoggedIn.await(() -> LoggedIn.texts(contract.getWindow().getDecorView()).contains(pinPuk));
    assertWords(contract.getWindow().getDecorView());
    row(contract, StringResourceIds.Cont_SIM_SyleRo_Link, SyleRoActivity.class);
    assertWords(AccountScreens.start(ReauthActivity.class).getWindow().getDecorView());
    ReauthData.getInstance(home).saveReauthTime();
    SwapNumberActivity swap = row(contract, StringResourceIds.Cont_SIM_Swap_Number_Link, SwapNumberActivity.class);
    swap.findViewById(ResourceIds.swapNumberApplyButton).performClick();
    assertWords(swap.getWindow().getDecorView());
    ((ExtSwitch) swap.findViewById(ResourceIds.swap_number_toggle)).setChecked(true);
    swap.findViewById(ResourceIds.apply_number_swap_button).performClick();
    LoggedIn.await(() -> swap.findViewById(ResourceIds.edit_inputbox_email) != null && LoggedIn.first(swap.findViewById(ResourceIds.edit_inputbox_email), EditText.class).length() > 0);
    LoggedIn.first(swap.findViewById(ResourceIds.edit_inputbox_email), EditText.class).setText("kontakt@nordlicht-logistik.example");
    swap.findViewById(ResourceIds.send_number_swap_button).performClick();
    LoggedIn.await(() -> swap.findViewById(ResourceIds.close_button) != null);
    assertWords(swap.getWindow().getDecorView());

    SubscriptionSuspensionActivity suspension = row(contract, StringResourceIds.Cont_SIM_Suspend_Subscription, SubscriptionSuspensionActivity.class);
    assertWords(page(suspension).getView());
    LoggedIn.first(page(suspension).getView(), Button.class).performClick();
    SuspensionDateViewModel dates = ((SuspensionDateStep) page(suspension)).getViewModel();
    assertWords(page(suspension).getView());
    LoggedIn.first(page(suspension).getView(), Button.class).performClick();
    ReasonInputViewModel reasons = ((ReasonInputFragment) page(suspension)).getViewModel();
    ShadowDialog.reset();
    LoggedIn.first(page(suspension).getView(), ExtStackableTextLink.class).performClick();
    assertWords(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    dates.router.navigate(CycleInfo.summaryScreen(reasons.fromDate, reasons.toDate, "anna.becker@nordlicht-logistik.example",
        (Reason) reasons.getReasons().get(0), null, true));
    LoggedIn.await(() -> page(suspension) instanceof SuspensionConfirmationPage && LoggedIn.texts(page(suspension).getView()).contains("[Kosten]"));
    assertWords(page(suspension).getView());

    MulticardSettingsActivity multicard = row(contract, StringResourceIds.multicard_settings_entry_label, MulticardSettingsActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(multicard.getWindow().getDecorView()).contains("[Tablet]"));
    assertWords(multicard.getWindow().getDecorView());

    ShadowDialog.reset();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    PrepaidHomeActivity prepaid = Robolectric.buildActivity(PrepaidHomeActivity.class, logIn("01709876501", "Prepaid!2024")).setup().get();
    // the hint that asks for an e-mail address, with its texts from the CMS
    LoggedIn.await(() -> {
      TextView title = prepaid.findViewById(ResourceIds.infoTitle);
      return title != null && title.isShown() && title.getText().length() > 0;
    });
    LoggedIn.assertNoKeys(prepaid.getWindow().getDecorView(), KEY);
  }
}
