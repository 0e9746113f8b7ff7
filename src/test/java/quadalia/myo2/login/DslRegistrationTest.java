package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.PasswordRegistrationBinding;
import app.login.PkkRegistrationViewModel;
import app.login.RegistrationStep1Fragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslEntryViewState;
import registration.ActivationCodeFragment;
import registration.RegistrationPasswordViewModel;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import stubs.backend.BackendTest;

/**
 * The link of a DSL customer's registration invitation, resolved to the splash, opens the DSL registration on a first
 * start before any CMS: its first page asks the invited login for the customer code (PKK), the right code leads to the
 * password page, and the new password registers the login.
 */
@RunWith(RobolectricTestRunner.class)
public class DslRegistrationTest extends BackendTest {

  static Fragment page(EmailRegistrationActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  /**
   * Opens the invitation mail's link with the token as a tap on it does, on a first start before any CMS: the system
   * resolves the link to the splash, then the registration screen.
   */
  static EmailRegistrationActivity open(String token) {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example/dsl-registration?token=" + token))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(EmailRegistrationActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(EmailRegistrationActivity.class, next).setup().get();
  }

  @Test
  public void invitationLinkAsksForTheCustomerCodeThenThePassword() throws Exception {
    EmailRegistrationActivity screen = open("Dq4vN8sLw2XcR7tB");

    // first page: the invitation's login and the customer code field
    LoggedIn.await(() -> page(screen) instanceof RegistrationStep1Fragment
        && ((PkkRegistrationViewModel) ((RegistrationStep1Fragment) page(screen)).getViewModel()).mode.getValue() == EmailRegistrationDslEntryViewState.SHOW_PKK);
    String words = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(words, words.contains("[Registrierung für Mein Mobilfunk]"));
    assertTrue(words, words.contains("[Richten Sie Ihren Login für Mein Mobilfunk ein: Geben Sie dazu Ihre persönliche Kundenkennzahl ein."));
    assertTrue(words, words.contains("[buero@hoffmann-architekten.example]"));
    // the customer code's info box from the CMS
    assertTrue(words, words.contains("[Kundenkennzahl]") && words.contains("[Die Kundenkennzahl steht auf Ihrer Rechnung.]"));
    FloatLabelInput code = LoggedIn.first(page(screen).getView(), FloatLabelInput.class);
    assertEquals(screen.getString(StringResourceIds.dsl_registration_flow_float_label_pkk_hint), code.getHint());
    ExtButton next1 = LoggedIn.firstVisible(page(screen).getView(), ExtButton.class);
    code.setText("1111");
    next1.performClick();
    LoggedIn.await(() -> LoggedIn.texts(page(screen).getView()).contains("[Der Aktivierungscode ist ungültig.]"));
    code.setText("5207");
    next1.performClick();

    // second page: the password of the new login
    LoggedIn.await(() -> page(screen) instanceof ActivationCodeFragment);
    words = LoggedIn.texts(page(screen).getView());
    assertTrue(words, words.contains("[" + screen.getString(StringResourceIds.dsl_registration_flow_set_password_card_header) + "]"));
    assertTrue(words, words.contains("[" + screen.getString(StringResourceIds.dsl_registration_flow_set_password_intro_text) + "]"));
    RegistrationPasswordViewModel password = (RegistrationPasswordViewModel) ((ActivationCodeFragment) page(screen)).getViewModel();
    // saving the login data switched off stays off when the screen is turned
    ((PasswordRegistrationBinding) DataBindingUtil.getBinding(page(screen).getView())).switchView.performClick();
    assertEquals(Boolean.FALSE, password.saveLoginPassword.getValue());
    screen.recreate();
    ShadowLooper.idleMainLooper();
    assertEquals(Boolean.FALSE, password.saveLoginPassword.getValue());
    password.password.set("Buero#Plan2024");
    password.passwordConfirmation.set("Buero#Plan2024");
    password.submitAction.execute(null);

    Intent login = LoginFlow.awaitNextActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertEquals("buero@hoffmann-architekten.example", login.getStringExtra(LoginActivity.LOGIN_NAME));
    // the login is started once
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(1, LoginRequestProvider.getInstance(RuntimeEnvironment.getApplication()).doLogin("buero@hoffmann-architekten.example", "Buero#Plan2024").getWhat());
  }
}
