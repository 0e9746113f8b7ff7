/*
 * Runs the password reset for an e-mail login from end to end. The reset screen is opened from the
 * login screen, and the E-Mail way is chosen and confirmed. The test backend then records the
 * mailed link, which is fed back in through the splash screen. That leads to the second reset
 * page, where the new password is set and then proven by a direct login call.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.login.ForgottenPasswordTest.openFromLogin;
import static quadalia.myo2.login.ForgottenPasswordTest.page;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.password.reset.CheckLoginNameFragment;
import app.password.reset.PasswordResetFragment;
import app.password.reset.PasswordResetFragment2;
import app.password.reset.PasswordResetViewModel;
import app.resources.StringResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import stubs.backend.BackendTest;

/** Password forgotten of an e-mail login by the way E-Mail: the stand-in's mail carries a link to the new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordEmailTest extends BackendTest {

  /**
   * The same login name drives the reset request and the lookup of the mailed link in the backend
   * store, and being an e-mail address it is offered the E-Mail way.
   */
  private static final String MAIL_LOGIN = "anna.becker@nordlicht-logistik.example";

  /** An e-mail login takes the way E-Mail; the mail's link, opened as a mail client opens it, leads to the new password. */
  @Test
  public void newPasswordIsSetThroughTheMailedLink() throws Exception {
    LoginFlow.loadStartCms();
    ForgottenPasswordActivity screen = openFromLogin(MAIL_LOGIN);
    ((CheckLoginNameFragment) page(screen)).getViewModel().loginCallback.execute(null);
    LoggedIn.await(() -> page(screen) instanceof PasswordResetFragment);
    // The way is chosen by tapping the entry whose text is E-Mail, so continueAction below acts on
    // that choice.
    LoggedIn.entry(page(screen).getView(), "E-Mail").performClick();
    // Clearing recorded dialogs first makes awaitDialogTexts read the alert raised by this step
    // and not an earlier one.
    ShadowDialog.reset();
    ((PasswordResetFragment) page(screen)).getViewModel().continueAction.execute(null);
    assertTrue(LoggedIn.awaitDialogTexts().contains(screen.getString(StringResourceIds.forgotten_password_reset_type_send_email_alert_title)));
    // The mail goes out from the app's request threads, so the store is polled until a link for
    // this login appears.
    LoggedIn.await(() -> backend.getStore().getSentResetMail(MAIL_LOGIN) != null);

    // the mail's link, opened from outside as a mail client opens it, goes through the splash
    Application app = RuntimeEnvironment.getApplication();
    // The stored value is the link itself, parsed as a URI and wrapped in a VIEW intent, the way a
    // mail client hands it to the app.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.getStore().getSentResetMail(MAIL_LOGIN)));
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    // Two seconds of main-looper time let the splash finish its posted work and start the next
    // screen.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(ForgottenPasswordActivity.class.getName(), next.getComponent().getClassName());
    ForgottenPasswordActivity mailed = Robolectric.buildActivity(ForgottenPasswordActivity.class, next).setup().get();
    // The wait also checks the login name taken from the link, so the page is known to belong to
    // the mailed login.
    LoggedIn.await(() -> page(mailed) instanceof PasswordResetFragment2 && MAIL_LOGIN.equals(((PasswordResetFragment2) page(mailed)).getViewModel().loginName));
    PasswordResetViewModel reset = ((PasswordResetFragment2) page(mailed)).getViewModel();
    // Cleared again so the success text below comes from this submit.
    ShadowDialog.reset();
    reset.newPassword.set("Neu!Passwort7");
    reset.confirmPassword.set("Neu!Passwort7");
    reset.submitListener.execute(null);
    assertTrue(LoggedIn.awaitDialogTexts().contains(mailed.getString(StringResourceIds.forgotten_password_reset_success_crouton_text)));
    // A direct login through the request provider with the new password shows the backend stored
    // it; the check compares the result's what with 1.
    assertEquals(1, LoginRequestProvider.getInstance(app).doLogin(MAIL_LOGIN, "Neu!Passwort7").getWhat());
  }
}
