package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;
import stubs.backend.BackendTest;

/**
 * A fresh install shows the terms of use (text from the CMS) before the login; continuing needs the accept box.
 * The login that follows, with the CMS cached, opens the termination page from its 'Verträge hier kündigen'.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsOfUseTest extends BackendTest {

  @Test
  public void freshInstallShowsTheTermsOfUseBeforeLogin() {
    LoginFlow.loadStartCms();
    // the test device counts as unsafe (no android_id): the user has turned that warning off
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    // the router's intent for a plain start (see StartTest)
    Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", true);
    Robolectric.buildActivity(LoginActivity.class, start).setup();
    Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());

    TermsOfUseActivity screen = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
    assertEquals("Mit der Anmeldung akzeptieren Sie die Nutzungsbedingungen.",
        ((TextView) screen.findViewById(ResourceIds.text)).getText().toString());
    assertFalse("continue waits for the accept box", screen.findViewById(ResourceIds.continueButton).isEnabled());
    ((CheckBox) screen.findViewById(ResourceIds.accecptBox)).setChecked(true);
    screen.findViewById(ResourceIds.continueButton).performClick();
    Intent login = shadowOf(screen).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue(login.getBooleanExtra(TermsOfUseActivity.EXTRA_READ_TERMS_OF_USE, false));
    assertTrue(screen.isFinishing());

    // the CMS is cached, so the login's links are set up at once: the termination link opens its page
    LoginActivity next = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    next.findViewById(ResourceIds.login_link_vertrage).performClick();
    Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(System.getProperty(BackendServer.URL_PROPERTY) + "/web/kuendigung", page.getDataString());
  }
}
