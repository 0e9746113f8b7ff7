package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import app.proof.ProofPhotoViewFragment;
import app.resources.ResourceIds;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * Proof upload by photo: a photo picked on the entry's action page shows in the preview, "use" leads to the e-mail
 * check, whose confirmation uploads the photo as a student's enrolment certificate; the stand-in keeps the proof on
 * the line and the app shows its thanks.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofPhotoUploadTest extends BackendTest {

  @Test
  public void aPickedPhotoIsPreviewedAndUploadedAsTheProof() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("descriptionTextChangeName");
    ProofPhotoEntryActivity entry = ProofPhotoFlow.openYoungPeople("STUDENT", "ENROLMENT");
    File photo = File.createTempFile("enrolment", ".jpg");
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);

    ProofPhotoViewFragment preview = ProofPhotoFlow.pick(entry, photo);
    // the preview shows the photo (not the file name in place of a preview) and offers to choose another file
    ShadowLooper.idleMainLooper();
    ImageView image = preview.rootView.findViewById(ResourceIds.captured_photo_view);
    assertEquals(View.VISIBLE, image.getVisibility());
    assertEquals(View.GONE, preview.rootView.findViewById(ResourceIds.no_preview_layout).getVisibility());
    assertTrue(LoggedIn.texts(preview.rootView).contains("[Andere Datei wählen]"));

    ProofPhotoFlow.useAndSend(entry, preview, "studium@nordlicht-logistik.example");
    String shown = ProofPhotoFlow.awaitAlertTexts();
    assertTrue(shown, shown.contains("Vielen Dank. Ihr Nachweis wurde gesendet. Sie erhalten eine Bestätigung per E-Mail."));
    // the stand-in keeps the proof on the line: its type, age class and proof, the address and the photo
    String stored = Stored.proofs(backend, "C-100001");
    assertTrue(stored, stored.contains("\"type\":\"youngPeople\""));
    assertTrue(stored, stored.contains("\"verificationAgeClassId\":\"STUDENT\""));
    assertTrue(stored, stored.contains("\"verificationTypeId\":\"ENROLMENT\""));
    assertTrue(stored, stored.contains("\"contactMail\":\"studium@nordlicht-logistik.example\""));
    // the file part carries the photo's name as the app sends it (with "_" for the dot) and its content type
    assertTrue(stored, stored.contains("\"fileName\":\"" + photo.getName().replace('.', '_') + "\""));
    assertTrue(stored, stored.contains("\"contentType\":\"image/jpeg\""));
  }
}
