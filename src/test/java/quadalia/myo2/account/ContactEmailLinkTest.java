package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import app.resources.ResourceIds;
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
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.Stored;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The contact e-mail's confirmation link (the prepaid customer, for whom the start screen takes the
 * link): a new address from the customer data gets a mail whose link, opened as a mail client opens
 * it, verifies the address; the same link opened again says it is verified already.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactEmailLinkTest extends AccountScreens {

  private static final String NEW_ADDRESS = "jonas@weber-handwerk.example";

  @Test
  public void mailedLinkVerifiesTheNewAddress() throws Exception {
    LoggedIn.loginOnScreen(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    LoggedIn.loadCms("pkkPersonalCustomerCode");
    CustomerDataMainActivity customerData = openCustomerData();
    customerData.findViewById(ResourceIds.email_entry).performClick();
    start(CDEditActivity.class);
    EmailVerificationActivity screen = start(EmailVerificationActivity.class);
    FloatLabelInput email = LoggedIn.first(screen.getWindow().getDecorView(), FloatLabelInput.class);
    LoggedIn.await(() -> "jonas.weber@weber-handwerk.example".equals(email.getText()));
    ExtButton send = LoggedIn.first(screen.getWindow().getDecorView(), ExtButton.class);
    email.setText(NEW_ADDRESS);
    LoggedIn.await(send::isEnabled);
    ShadowDialog.reset();
    send.performClick();
    assertTrue(LoggedIn.awaitDialogTexts().contains("Bestätigungslink gesendet"));
    String link = backend.getStore().getSentConfirmationMail("C-200001");
    assertNotNull("no mail with a link", link);

    assertTrue(texts(openLink(link)).contains("[Ihre E-Mail-Adresse ist bestätigt.]"));
    assertEquals("VERIFIED", Stored.emailVerificationStatus(backend, "C-200001"));
    assertEquals(NEW_ADDRESS, Stored.email(backend, "C-200001"));
    // the second opening: already verified, the same hint and no error
    assertTrue(texts(openLink(link)).contains("[Ihre E-Mail-Adresse ist bestätigt.]"));
  }

  /** Opens the link through the splash as a mail client does and gives the start screen it leads to, once it shows the hint's title. */
  private static PrepaidHomeActivity openLink(String link) {
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull("the link opened no start screen with its token", next);
    } while (next.getStringExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN") == null);
    PrepaidHomeActivity home = Robolectric.buildActivity(PrepaidHomeActivity.class, next).setup().get();
    LoggedIn.await(() -> texts(home).contains("[Vielen Dank]"));
    return home;
  }

  private static String texts(PrepaidHomeActivity home) {
    return LoggedIn.texts(home.getWindow().getDecorView());
  }
}
