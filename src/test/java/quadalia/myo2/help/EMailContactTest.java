/*
 * Checks the e-mail contact form. Continue is disabled until a topic is picked. The mail intent it
 * then starts carries the hotline address passed as an extra, the picked topic's subject, and a
 * body that begins with the customer's data. The form must have its emailContent, built from the
 * backend's template, before the topic is picked.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendTest;
import velsalix.ExtLayoutList;

/** The e-mail contact form: a topic must be chosen, then the mail goes to the hotline with the customer's data from the backend's template. */
@RunWith(RobolectricTestRunner.class)
public class EMailContactTest extends BackendTest {

  @Test
  public void mailCarriesTheChosenTopicAndTheCustomersData() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    EMailContactActivity form = Robolectric.buildActivity(EMailContactActivity.class,
        new Intent(app, EMailContactActivity.class).putExtra("hotline_email", "kundenservice@example.de")).setup().get();
    // emailContent is awaited before the topic is picked.
    LoggedIn.await(() -> form.emailContent != null);
    assertFalse("no topic chosen yet", form.continueButton.isEnabled());

    ((ExtLayoutList) form.findViewById(ResourceIds.selection_list)).getItemView(1).performClick();
    // Picking item 1 of the selection list enables continue.
    assertTrue(form.continueButton.isEnabled());
    form.continueButton.performClick();

    // The mail intent is read from the EXTRA_INTENT of the started intent, as a chooser wraps it.
    Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertArrayEquals(new String[] {"kundenservice@example.de"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    // Item 1 maps to the topic2 subject string.
    assertEquals(app.getString(StringResourceIds.Mail_Contact_topic2), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    // The body must start with the customer number line and the name line, joined by a newline;
    // the full body is the failure message.
    assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kundennummer: 4711000001\nName: Anna Becker"));
  }
}
