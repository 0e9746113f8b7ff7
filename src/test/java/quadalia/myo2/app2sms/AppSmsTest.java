/*
 * Runs the login flow, goes from the home screen to the offers screen and opens the app-to-SMS
 * screen from its third teaser. It then waits until the free SMS counter shows 42 of 50. The other
 * app-to-SMS tests reuse this path through open(). The test here sends one short message to one
 * recipient and expects the success dialog and a counter of 41.
 */
package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/**
 * App-to-SMS: the screen shows the free SMS of the line's account at the stand-in; a message sent
 * from it spends them there and the counter shows what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmsTest extends BackendTest {

  /** Logs in, opens the app-to-SMS screen from its teaser on the offers screen and waits for the free SMS of the account. */
  static AppSmsActivity open() throws Exception {
    // The credentials are typed into the login screen, so this goes through the real login flow
    // and not a stored session.
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Intent next = LoginFlow.awaitNextActivity();
    // The CMS is refreshed before the offers screen is built; the wait below expects that screen's
    // adapter to hold three entries.
    CmsUpdater.getInstance(RuntimeEnvironment.getApplication()).refresh(null);
    // The home screen is set up with the intent that the login started and is then paused, leaving
    // the offers screen in front.
    Robolectric.buildActivity(HomeActivity.class, next).setup().pause();
    BenefitsActivity offers = Robolectric.buildActivity(BenefitsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BenefitsActivity.class)).setup().get();
    LoggedIn.await(() -> offers.adapter != null && offers.adapter.getCount() == 3);
    // Intents started so far are dropped, so the next one read is the one that the teaser click
    // starts.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    // Position 2 is the third offer, and the intent check below requires it to open the app-to-SMS
    // screen.
    offers.adapter.onOfferClicked(2, null);
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(AppSmsActivity.class.getName(), open.getComponent().getClassName());
    AppSmsActivity screen = Robolectric.buildActivity(AppSmsActivity.class, open).setup().get();
    TextView remaining = screen.findViewById(R.id.label_sms_remaincount);
    // The counter is filled in after the screen is set up, so the test waits for the account's
    // value and does not read it at once.
    LoggedIn.await(() -> "42".equals(remaining.getText().toString()));
    // A maximum of 50 with 42 remaining means 8 free SMS are already used on the account.
    assertEquals("50", ((TextView) screen.findViewById(R.id.label_sms_maxcount)).getText().toString());
    return screen;
  }

  @Test
  public void smsIsSentFromTheFreeSmsAccount() throws Exception {
    AppSmsActivity screen = open();
    TextView remaining = screen.findViewById(R.id.label_sms_remaincount);

    ((TextView) screen.findViewById(R.id.appsms_edittext_destinations)).setText("0176 555 12 34");
    ((TextView) screen.findViewById(R.id.appsms_edit_msgbody)).setText("Bin um acht da.");
    ShadowDialog.reset();
    screen.findViewById(R.id.appsms_send_sms).performClick();
    assertTrue(LoggedIn.awaitDialogTexts().contains(screen.getString(R.string.AppSMS_SMS_Sent_Success_Message)));
    // One recipient times one short part spends one free SMS, so the counter goes from 42 to 41.
    assertEquals("41", remaining.getText().toString());
  }
}
