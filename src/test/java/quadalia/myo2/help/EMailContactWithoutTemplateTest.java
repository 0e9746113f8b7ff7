/*
 * Starts its own backend from the seed resource with the templates entry removed, logs in and
 * opens the e-mail form. It expects a load-failure dialog and a continue button that stays
 * disabled even after a topic is picked. It does not extend BackendTest, so it builds and starts
 * the server itself.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendServer;
import stubs.backend.BackendStore;
import velsalix.ExtLayoutList;

/** When the backend has no mail text for the hotline, the e-mail form reports the failure and cannot be sent. */
@RunWith(RobolectricTestRunner.class)
public class EMailContactWithoutTemplateTest {

  @Test
  public void formStaysLockedAndTellsTheUserWhenTheMailTextIsMissing() throws Exception {
    JsonObject seed;
    // Reads the seed JSON named by BackendStore.SEED_RESOURCE as UTF-8; try-with-resources closes
    // the reader after parsing.
    try (InputStreamReader in = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(BackendStore.SEED_RESOURCE), StandardCharsets.UTF_8)) {
      seed = JsonParser.parseReader(in).getAsJsonObject();
    }
    // Only the templates entry is removed, so the rest of the seed, including the login data,
    // stays.
    seed.remove("templates");
    // The edited seed is serialised back to text because the store is built from a reader.
    BackendServer.start(0, BackendStore.fromReader(new StringReader(seed.toString())));
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // Clears the recorded dialogs after login, so the wait below sees only dialogs raised by the
    // form.
    ShadowDialog.reset();
    EMailContactActivity form = Robolectric.buildActivity(EMailContactActivity.class,
        new Intent(app, EMailContactActivity.class).putExtra("hotline_email", "kundenservice@example.de")).setup().get();

    String message = LoggedIn.awaitDialogTexts();
    // The load-failure string must appear in brackets among the dialog texts; the full text is the
    // failure message.
    assertTrue(message, message.contains("[" + app.getString(StringResourceIds.DataProvider_MsgLoadDataFailed) + "]"));
    ((ExtLayoutList) form.findViewById(ResourceIds.selection_list)).getItemView(1).performClick();
    // Picking a topic does not enable continue when the mail text is missing.
    assertFalse(form.continueButton.isEnabled());
  }
}
