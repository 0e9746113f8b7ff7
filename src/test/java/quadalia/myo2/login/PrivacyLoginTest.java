package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.databinding.SwitchLinksBinding;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.legal.PrivacyLoginFragment;
import stubs.backend.BackendServer;
import stubs.backend.BackendTest;

/**
 * The login screen's "Verträge hier kündigen" (shown by the CMS's contractTermination switch) opens the termination page;
 * its privacy link opens the privacy screen: the CMS hint and the analytics switch, whose choice is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLoginTest extends BackendTest {

  @Test
  public void privacyLinkShowsTheAnalyticsChoiceAndStoresIt() {
    // the test device counts as unsafe (no android_id): the user has turned that warning off, so the login loads the CMS
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    LoginActivity login = LoginFlow.open();
    View termination = login.findViewById(ResourceIds.login_link_vertrage);
    LoggedIn.await(termination::hasOnClickListeners);
    assertEquals(View.VISIBLE, termination.getVisibility());
    termination.performClick();
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(System.getProperty(BackendServer.URL_PROPERTY) + "/web/kuendigung", browser.getDataString());

    login.findViewById(ResourceIds.login_link_privacy).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PrivacyLoginActivity.class.getName(), next.getComponent().getClassName());

    PrivacyLoginActivity screen = Robolectric.buildActivity(PrivacyLoginActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper();
    PrivacyLoginFragment page = (PrivacyLoginFragment) screen.getSupportFragmentManager().findFragmentById(R.id.privacyLoginFragment);
    SwitchLinksBinding binding = (SwitchLinksBinding) page.getBinding();
    assertEquals("Helfen Sie uns, die App zu verbessern: Nutzungsdaten werden anonym ausgewertet.", binding.descriptionText.getText().toString());
    // no earlier choice stored: the CMS default (on) is shown
    assertTrue(binding.switchView.isChecked());

    binding.switchView.performClick();
    ShadowLooper.idleMainLooper();
    // the opt-out marker that the tracker reads
    assertEquals(123456L, AppSettings.getInstance(RuntimeEnvironment.getApplication()).getLong(FieldDefinitions.TRACKING_OPT_OUT));
  }
}
