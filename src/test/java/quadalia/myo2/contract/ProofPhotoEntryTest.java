/*
 * Opens the photo entry with the extras that proof selection sends for a student's enrolment
 * certificate. It then checks the entry's first page: the action fragment in the container, the
 * screen title, the name-change description text and a wired entry button.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.proof.ProofPhotoActionFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import stubs.backend.BackendTest;

/** Proof upload by photo: the entry screen opens on its action page. */
@RunWith(RobolectricTestRunner.class)
public class ProofPhotoEntryTest extends BackendTest {

  @Test
  public void thePhotoEntryOpensOnItsActionPage() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    // Loads the CMS text that the description view is expected to show, before the activity is
    // built.
    LoggedIn.loadCms("descriptionTextChangeName");
    // The extras as ProofSelectActivity sends them for a student's enrolment certificate.
    ProofPhotoEntryActivity entry = ProofPhotoFlow.openYoungPeople("STUDENT", "ENROLMENT");

    assertTrue(entry.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ProofPhotoActionFragment);
    assertEquals("Nachweis einreichen", entry.getTitle().toString());
    TextView description = entry.findViewById(ResourceIds.change_name_description_tv);
    assertEquals("Bitte laden Sie ein Foto eines Nachweises für die Namensänderung hoch, zum Beispiel Ihrer Heiratsurkunde.",
        description.getText().toString());
    // Only checks that a listener is attached; what the click opens is exercised by
    // ProofPhotoFlow.pick.
    assertTrue(entry.findViewById(ResourceIds.entryBtn).hasOnClickListeners());
  }
}
