/*
 * Drives the name change from the customer data screen to a stored proof under Robolectric.
 * Robolectric records each started activity instead of launching it, so each screen is built by
 * hand from the intent that the previous click started. The photo steps are shared through
 * ProofPhotoFlow. The test ends by reading back what the test backend stored for the customer.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.proof.ProofPhotoViewFragment;
import app.resources.ResourceIds;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.proofs.ProofChangeNameEntryActivity;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * Name change proof: the name entry of the customer data screen leads to the name change, whose new first and last
 * name go on to the proof upload by photo; the stand-in keeps a nameChange proof with the new names and the app shows
 * its thanks.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofNameChangeUploadTest extends BackendTest {

  @Test
  public void theNewNamesAreUploadedWithThePhotoAsANameChangeProof() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("descriptionTextChangeName");
    // The customer loads after setup, so the test waits until the screen's customer field is set
    // before clicking the name entry.
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    // Clears activity starts queued during setup, so getNextStartedActivity below returns the one
    // this click starts and not an earlier one.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    customerData.findViewById(ResourceIds.name_entry).performClick();
    Intent nameChange = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ProofChangeNameEntryActivity.class.getName(), nameChange.getComponent().getClassName());

    // Building from the recorded intent keeps whatever extras the customer data screen put on it.
    ProofChangeNameEntryActivity names = Robolectric.buildActivity(ProofChangeNameEntryActivity.class, nameChange).setup().get();
    // Waits until the first-name field is prefilled with the customer's current name, so the edits
    // below replace the prefilled values.
    LoggedIn.await(() -> "Anna".equals(names.forenameInput.getText()));
    names.forenameInput.setText("Annika");
    names.nameInput.setText("Becker-Hansen");
    // The entry button is enabled only for a changed name (see ProofScreensTest), so both fields
    // are edited before the click.
    names.findViewById(ResourceIds.entryBtn).performClick();

    // open first asserts that the intent targets ProofPhotoEntryActivity, then builds it and idles
    // the main looper.
    ProofPhotoEntryActivity entry = ProofPhotoFlow.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    File photo = File.createTempFile("marriage", ".jpg");
    // Writes a real 40×30 JPEG, so the file returned through the chooser can be read as an image
    // for the preview.
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    ProofPhotoViewFragment preview = ProofPhotoFlow.pick(entry, photo);
    ProofPhotoFlow.useAndSend(entry, preview, "name@nordlicht-logistik.example");

    // Waits past the upload's progress dialog for the AlertDialog that carries the answer.
    String shown = ProofPhotoFlow.awaitAlertTexts();
    assertTrue(shown, shown.contains("Vielen Dank. Ihr Nachweis wurde gesendet. Sie erhalten eine Bestätigung per E-Mail."));
    // the stand-in keeps a name change proof with the new names, the billing-address choice (left off) and the address
    String stored = Stored.proofs(backend, "C-100001");
    assertTrue(stored, stored.contains("\"type\":\"nameChange\""));
    assertTrue(stored, stored.contains("\"newFirstname\":\"Annika\""));
    assertTrue(stored, stored.contains("\"newLastname\":\"Becker-Hansen\""));
    // The flag is stored as the quoted string "false", not as a JSON boolean.
    assertTrue(stored, stored.contains("\"changeNameForBillingAddressToo\":\"false\""));
    assertTrue(stored, stored.contains("\"contactMail\":\"name@nordlicht-logistik.example\""));
    // The expected name swaps the dot for an underscore, so a temp file named marriage123.jpg is
    // expected as marriage123_jpg.
    assertTrue(stored, stored.contains("\"fileName\":\"" + photo.getName().replace('.', '_') + "\""));
  }
}
