package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import registration.EmailRegistrationFragment;
import registration.RegistrationViewModel;
import stubs.backend.BackendTest;
import subclasses.FloatLabelInput;

/**
 * The login screen's register button opens the registration, which looks the typed number up and asks for the number;
 * with nothing typed the number page opens empty, and a number that is no line of the operator is refused with the
 * dialog that leads to the web registration.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailRegistrationTest extends BackendTest {

  /** The number page that the login screen's "Registrieren" opens with the typed login name. */
  private static EmailRegistrationFragment numberPage(LoginActivity login, String typed) {
    ((FloatLabelInput) login.findViewById(ResourceIds.login_input_login_name)).setText(typed);
    login.findViewById(ResourceIds.button_register).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(EmailRegistrationActivity.class.getName(), next.getComponent().getClassName());

    EmailRegistrationActivity screen = Robolectric.buildActivity(EmailRegistrationActivity.class, next).setup().get();
    LoggedIn.await(() -> {
      ShadowLooper.idleMainLooper();
      Fragment page = screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
      return page instanceof EmailRegistrationFragment;
    });
    return (EmailRegistrationFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  @Test
  public void registrationStartsWithTheNumberPage() throws Exception {
    LoginFlow.loadStartCms();
    LoginActivity login = LoginFlow.open();
    assertEquals("01709876501", numberPage(login, "01709876501").getArguments().getString("loginName"));

    // with nothing typed the lookup can't identify the caller: the number page opens empty
    RegistrationViewModel number = (RegistrationViewModel) numberPage(login, "").getViewModel();
    assertEquals("", number.loginName.get());

    // a number that is no line of the operator: the stand-in refuses it as invalid, the dialog leads to the web registration
    number.loginName.set("01765550123");
    ShadowDialog.reset();
    number.actionHandler.execute(null);
    String texts = LoggedIn.awaitDialogTexts();
    assertTrue(texts, texts.contains(login.getString(StringResourceIds.error_invalid_msisdn_open_webview)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WebBridgeBrowserActivity.class.getName(), web.getComponent().getClassName());
    WebBridgeConfig config = (WebBridgeConfig) web.getSerializableExtra(WebBridgeConfig.getSerializationName());
    assertEquals(backend.getBaseUrl() + "/web/registrierung", config.getUrl());
  }
}
