package quadalia.myo2.mibevo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import quadalia.myo2.R;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1;
import stubs.backend.BackendTest;

/** The home-screen usage widget: placed, it is filled by the update service from the backend; after logout it says so. */
@RunWith(RobolectricTestRunner.class)
public class UsageWidgetTest extends BackendTest {

  private static final String NAME = "anna.becker@nordlicht-logistik.example";
  private static final String PASSWORD = "Nordlicht#2024";
  /** The user launched the app and logged in with a saved password, as the login screen leaves it. */
  static void launchAndLogIn(Context app) throws Exception {
    launchAndLogIn(app, NAME, PASSWORD);
  }

  /** The same for the given login. */
  static void launchAndLogIn(Context app, String name, String password) throws Exception {
    Robolectric.buildActivity(SplashActivity.class).setup();
    LoginData login = LoginData.getInstance(app);
    login.setSaveLoginPassword(true);
    login.putPersistentLoginName(name);
    login.putPersistentPassword(password);
    Future<String> subscriptions = Executors.newSingleThreadExecutor().submit(() -> {
      assertEquals(1, LoginRequestProvider.getInstance(app).doLogin(name, password).getWhat());
      return Box7RequestProvider.getInstance(app).getBox7Data(app, RequestUrls.getSubscriptionsAuthorizedDataUrl(), true, "5").getContent();
    });
    assertTrue(SubscriptionManager.getInstance(app).applyCustomerJson(subscriptions.get(20, TimeUnit.SECONDS)));
  }

  /** Plays the job scheduler: the work that the widget queued runs in the update service until it is done. */
  static void runQueuedUpdate(Context app) throws Exception {
    JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    JobInfo job = shadowOf(scheduler).getPendingJob(1);
    assertEquals(WidgetUpdateService.class.getName(), job.getService().getClassName());
    scheduler.cancel(job.getId());
    WidgetUpdateService service = Robolectric.buildService(WidgetUpdateService.class).create().get();
    service.onHandleWork(new Intent());
    for (int i = 0; i < 200 && !service.isFinished(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue("the update finishes", service.isFinished());
  }

  static String text(View widget, int id) {
    return ((TextView) widget.findViewById(id)).getText().toString();
  }

  @Test
  public void placedWidgetShowsTheUsageOfTheLoggedInCustomerUntilLogout() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    launchAndLogIn(app);
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(UMWidgetProvider4x1.class, R.layout.o2theme_widget_base_4x1_national);
    runQueuedUpdate(app);

    View widget = widgets.getViewFor(id);
    assertEquals(View.GONE, widget.findViewById(R.id.info_layout).getVisibility());
    assertEquals(View.VISIBLE, widget.findViewById(R.id.o2theme_widget_standard).getVisibility());
    assertEquals("4.2", text(widget, R.id.data1_value)); // 3412.5 MB + 820 MB on the two SIM cards
    assertEquals("312", text(widget, R.id.voice_value));
    assertEquals("41", text(widget, R.id.sms_value));
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull("the next update is set", next);
    // the alarm goes off: its broadcast queues the next update, which runs again
    next.operation.send();
    ShadowLooper.idleMainLooper();
    runQueuedUpdate(app);
    assertEquals("312", text(widgets.getViewFor(id), R.id.voice_value));

    // the drawer's logout opens the login screen with the logout action, which updates the widget
    // (the user once turned off the warning about this device, which the host makes look rooted)
    AppSettings.getInstance(app).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, true);
    Robolectric.buildActivity(LoginActivity.class,
        new Intent(app, LoginActivity.class).putExtra("telefonica.de.o2business_APP_LOGOUT_ACTION", true)).setup();
    for (int i = 0; i < 200 && LoginData.getInstance(app).hasPersistentPassword(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    runQueuedUpdate(app);

    widget = widgets.getViewFor(id);
    assertEquals(View.VISIBLE, widget.findViewById(R.id.info_layout).getVisibility());
    assertEquals(View.GONE, widget.findViewById(R.id.o2theme_widget_standard).getVisibility());
    assertEquals(app.getString(R.string.UM_WidgetInfo_Error_Logout), text(widget, R.id.info_text));
    assertNull("no further updates", shadowOf(alarms).getNextScheduledAlarm());
  }
}
