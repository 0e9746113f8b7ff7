package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proof.ProofEmailCheckFragment;
import app.resources.ResourceIds;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * Proof upload by photo, refused: the stand-in refuses a proof that the age class does not take (a pupil's ID for a
 * student); the app shows the failure with the server's answer and stays on the e-mail check page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofPhotoUploadRefusalTest extends BackendTest {

  @Test
  public void aRefusedUploadShowsTheFailure() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("descriptionTextChangeName");
    ProofPhotoEntryActivity entry = ProofPhotoFlow.openYoungPeople("STUDENT", "PUPIL_ID");
    File photo = File.createTempFile("pupil", ".jpg");
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);

    ProofEmailCheckFragment check = ProofPhotoFlow.useAndSend(entry, ProofPhotoFlow.pick(entry, photo), "studium@nordlicht-logistik.example");
    String shown = ProofPhotoFlow.awaitAlertTexts();
    assertTrue(shown, shown.contains("[Fehler beim Laden]"));
    assertTrue(shown, shown.contains("Die Daten konnten nicht geladen werden."));
    assertTrue(shown, shown.contains("the age class STUDENT takes no proof PUPIL_ID"));
    assertFalse(shown, shown.contains("Ihr Nachweis wurde gesendet"));
    assertEquals("[]", Stored.proofs(backend, "C-100001"));
    assertFalse(entry.isFinishing());
    assertEquals(check, entry.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container));
  }
}
