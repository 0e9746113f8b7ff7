package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.proof.ProofPhotoActionFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.contract.proofs.ElementModel;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import stubs.backend.BackendTest;

/** Proof upload by photo: the entry screen opens on its action page. */
@RunWith(RobolectricTestRunner.class)
public class ProofPhotoEntryTest extends BackendTest {

  @Test
  public void thePhotoEntryOpensOnItsActionPage() throws Exception {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("descriptionTextChangeName");
    // The extras as ProofSelectActivity sends them for a student's enrolment certificate.
    OptionModel option = new OptionModel();
    option.setOptionType(OptionType.YOUNG);
    ElementModel element = new ElementModel();
    element.setKey("ENROLMENT");
    option.setElement(element);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProofPhotoEntryActivity.class)
        .putExtra("Option", option).putExtra("VerificationAgeClassId", "STUDENT");

    ProofPhotoEntryActivity entry = Robolectric.buildActivity(ProofPhotoEntryActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    assertTrue(entry.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ProofPhotoActionFragment);
    assertEquals("Nachweis einreichen", entry.getTitle().toString());
    TextView description = entry.findViewById(ResourceIds.change_name_description_tv);
    assertEquals("Bitte laden Sie ein Foto eines Nachweises für die Namensänderung hoch, zum Beispiel Ihrer Heiratsurkunde.",
        description.getText().toString());
    assertTrue(entry.findViewById(ResourceIds.entryBtn).hasOnClickListeners());
  }
}
