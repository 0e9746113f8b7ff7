package quadalia.myo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests.subscription.SubscriptionAuthorizedGetterRDM;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.login.ReauthActivity;
import subclasses.FloatLabelInput;

/** Test helpers for screens of a logged-in customer against the backend stand-in. */
public final class LoggedIn {

  private LoggedIn() {
  }

  /**
   * Logs in at the stand-in, applies the customer's subscriptions to the app's SubscriptionManager as the login screen
   * does (LoginActivity.requestSubscriptionsAuthorized), and loads the CMS content as the app does after a login
   * (resources, then by login type).
   */
  public static Application login(String name, String password) {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(1, LoginRequestProvider.getInstance(app).doLogin(name, password).getWhat());
    RDMResult subscriptions = subscriptions(app, false);
    assertTrue(SubscriptionManager.getInstance(app).applyCustomerData(subscriptions.getDataModel()));
    loadCms("appConfig");
    return app;
  }

  /**
   * Reads the login's subscriptions as the login screen does (SubscriptionAuthorizedGetterRDM, a Box7ReadRequest) and
   * waits for its result that is not a predelivered one. With refresh the request is sent even while the cached answer
   * is fresh; without, a fresh cached answer is delivered instead.
   */
  public static RDMResult subscriptions(Application app, boolean refresh) {
    SubscriptionAccount model = new SubscriptionAccount();
    RDMResult subscriptions = new RDMResult(model);
    new SubscriptionAuthorizedGetterRDM(app, model).get(r -> {
      subscriptions.setRequestResult(r);
      if (!r.isPredelivered()) {
        subscriptions.setDone();
      }
    }, refresh, false);
    await(subscriptions::isDone);
    return subscriptions;
  }

  /** Logs in on the login screen (LoginFlow.typeAndLogin) and opens the home screen that the login starts. */
  public static HomeActivity loginToHome(String name, String password) throws Exception {
    return loginTo(HomeActivity.class, name, password);
  }

  /**
   * As loginToHome, but before the home screen opens, loads the CMS content as the app does after a login (loadCms)
   * until it holds the key.
   */
  public static HomeActivity loginToHome(String name, String password, String cmsKey) throws Exception {
    Intent next = loginOnScreen(HomeActivity.class, name, password);
    loadCms(cmsKey);
    return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
  }

  /** Logs in on the login screen (LoginFlow.typeAndLogin) and opens the home screen of this type (HomeActivity, PrepaidHomeActivity) that the login starts. */
  public static <T extends Activity> T loginTo(Class<T> home, String name, String password) throws Exception {
    return Robolectric.buildActivity(home, loginOnScreen(home, name, password)).setup().get();
  }

  /** Logs in on the login screen (LoginFlow.typeAndLogin) and gives the intent of the screen that the login starts, which must be of this type; the screen is not built. */
  public static Intent loginOnScreen(Class<? extends Activity> next, String name, String password) throws Exception {
    LoginFlow.typeAndLogin(name, password);
    Intent started = LoginFlow.awaitNextActivity();
    assertNotNull("the login starts no screen", started);
    assertEquals(next.getName(), started.getComponent().getClassName());
    return started;
  }

  /**
   * The password that the controller's screen asks for again, typed into the re-authentication that it started; the
   * screen then takes its result, as on coming back to it.
   */
  public static void passwordAgain(ActivityController<? extends Activity> controller, String password) {
    Activity screen = controller.get();
    Intent reauth = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());
    ReauthActivity page = Robolectric.buildActivity(ReauthActivity.class, reauth).setup().get();
    ((FloatLabelInput) page.findViewById(ResourceIds.reauth_input_password)).setText(password);
    page.findViewById(ResourceIds.reauth_button_next).performClick();
    await(page::isFinishing);
    shadowOf(screen).receiveResult(reauth, Activity.RESULT_OK, null);
    controller.pause().resume();
  }

  /** Loads the CMS content as the app does after a login (resources, then by login type) and waits until it holds the key. */
  public static void loadCms(String key) {
    Application app = RuntimeEnvironment.getApplication();
    CmsUpdater.getInstance(app).refresh(null);
    CmsUpdater.getInstance(app).refreshByLoginType();
    await(() -> CMSResourceHelper.getInstance(app).getTextOrNull(key) != null);
  }

  /** The home screen's content fragment, once the main looper has run so that its child fragments are in. */
  public static Fragment homeContent(HomeActivity home) {
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    ShadowLooper.idleMainLooper();
    return content;
  }

  /** The usage monitor of the home screen's content (the mobile home's usage fragment). */
  public static Fragment homeUsage(HomeActivity home) {
    return homeContent(home).getChildFragmentManager().findFragmentById(ResourceIds.mobileUsageHolder);
  }

  /** Runs the main looper while the app's requests run on their threads, until the condition holds (60 s at most: CI machines may have two cores). */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits for a dialog that shows after ShadowDialog.reset() and gives its visible texts. */
  public static String awaitDialogTexts() {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    return texts(dialog.getWindow().getDecorView());
  }

  /** The first view of the type at or below a view, depth first, or null. */
  public static <T extends View> T first(View view, Class<T> type) {
    return type.cast(first(view, type::isInstance));
  }

  /**
   * The first view of the type at or below a view whose own visibility is VISIBLE, depth first, or null: a hidden
   * view of the type before it is passed over (a view above it may still hide it).
   */
  public static <T extends View> T firstVisible(View view, Class<T> type) {
    return type.cast(first(view, v -> type.isInstance(v) && v.getVisibility() == View.VISIBLE));
  }

  /** The first view at or below a view that passes the test, depth first, or null. */
  public static View first(View view, Predicate<View> test) {
    if (test.test(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = first(((ViewGroup) view).getChildAt(i), test);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The first text view among the visible ones below a view (those that texts gives) that shows exactly this text, or null. */
  public static TextView withText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The innermost clickable view at or below root whose visible texts contain text (what a tap on that text reaches), or null. */
  public static View entry(View root, String text) {
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = entry(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return root.isClickable() && texts(root).contains(text) ? root : null;
  }

  /** Asserts that no visible text below the view matches key (the pattern of a resource name or CMS key shown in place of its text). */
  public static void assertNoKeys(View view, Pattern key) {
    String shown = texts(view);
    assertFalse(shown, key.matcher(shown).find());
  }

  /** The visible texts below a view, each in brackets. */
  public static String texts(View view) {
    StringBuilder sb = new StringBuilder();
    collect(view, sb);
    return sb.toString();
  }

  private static void collect(View view, StringBuilder sb) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      sb.append('[').append(((TextView) view).getText()).append(']');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), sb);
      }
    }
  }
}
