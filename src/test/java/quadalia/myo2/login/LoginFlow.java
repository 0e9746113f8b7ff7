package quadalia.myo2.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ResourceIds;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import subclasses.FloatLabelInput;

/** Steps of the login screen that the login tests share. */
public final class LoginFlow {

  private LoginFlow() {}

  /**
   * LoginActivity as it opens after the terms of use were read; the user types and taps login. The
   * test device counts as unsafe (no android_id), so the user has turned the tampered-device warning off.
   */
  public static LoginActivity typeAndLogin(String name, String password) {
    AppSettings.getInstance(RuntimeEnvironment.getApplication()).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    LoginActivity login = open(name);
    ((FloatLabelInput) login.findViewById(ResourceIds.login_input_password)).setText(password);
    login.findViewById(ResourceIds.button_login).performClick();
    return login;
  }

  /** LoginActivity as it opens after the terms of use were read, without the automatic login. */
  public static LoginActivity open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", false)
        .putExtra("EXTRA_READ_TERMS_OF_USE", true);
    return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
  }

  /** The login screen as {@link #open()} gives it, with the login name typed. */
  public static LoginActivity open(String name) {
    LoginActivity login = open();
    ((FloatLabelInput) login.findViewById(ResourceIds.login_input_login_name)).setText(name);
    return login;
  }

  /** Loads the CMS content that the app loads at its start (the login screen's preload) and waits for it. */
  public static void loadStartCms() {
    AtomicBoolean loaded = new AtomicBoolean();
    ((O2Application) RuntimeEnvironment.getApplication()).updateCmsEntry(() -> loaded.set(true));
    LoggedIn.await(loaded::get);
  }

  /** Opens the screen's drawer and returns its entry with the given text, or fails. */
  public static View drawerEntry(BaseNavDrawerActivity screen, String text) {
    screen.toggleNavDrawer();
    ShadowLooper.idleMainLooper();
    ViewGroup entries = screen.findViewById(ResourceIds.nav_menu_items);
    for (int i = 0; i < entries.getChildCount(); i++) {
      View entry = entries.getChildAt(i);
      TextView title = entry.findViewById(ResourceIds.menu_title);
      TextView footer = entry.findViewById(ResourceIds.footer_text);
      if ((title != null && text.contentEquals(title.getText())) || (footer != null && text.contentEquals(footer.getText()))) {
        return entry;
      }
    }
    throw new AssertionError("no drawer entry " + text);
  }

  /** Runs the main looper while the app's requests run on their threads, until an activity starts or a dialog shows. */
  public static Intent awaitNextActivity() throws InterruptedException {
    long end = System.currentTimeMillis() + 60_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null || ShadowDialog.getLatestDialog() != null) return next;
      Thread.sleep(20);
    }
    return null;
  }
}
