package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import app.proof.ProofEmailCheckFragment;
import app.proof.ProofPhotoViewFragment;
import app.resources.ResourceIds;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.contract.proofs.ElementModel;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;

/** Steps of the proof upload by photo (ProofPhotoEntryActivity) that its tests share. */
final class ProofPhotoFlow {

  private ProofPhotoFlow() {
  }

  /** Opens the photo entry with the extras as ProofSelectActivity sends them for a young-people proof of the age class. */
  static ProofPhotoEntryActivity openYoungPeople(String ageClassId, String proofKey) {
    OptionModel option = new OptionModel();
    option.setOptionType(OptionType.YOUNG);
    ElementModel element = new ElementModel();
    element.setKey(proofKey);
    option.setElement(element);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProofPhotoEntryActivity.class)
        .putExtra("Option", option).putExtra("VerificationAgeClassId", ageClassId);
    return open(intent);
  }

  /** Opens the photo entry with the intent that a screen of the app started it with (e.g. the name change's). */
  static ProofPhotoEntryActivity open(Intent intent) {
    assertEquals(ProofPhotoEntryActivity.class.getName(), intent.getComponent().getClassName());
    ProofPhotoEntryActivity entry = Robolectric.buildActivity(ProofPhotoEntryActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return entry;
  }

  /**
   * Picks the file in the action page's sheet ("choose", storage read granted), answers the file chooser that this
   * starts with the file's URI as the chooser would, and gives the preview page that shows then.
   */
  static ProofPhotoViewFragment pick(ProofPhotoEntryActivity entry, File photo) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    ShadowDialog.reset();
    entry.findViewById(ResourceIds.entryBtn).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(ResourceIds.choose_photo).performClick();
    ShadowActivity.IntentForResult chooser = shadowOf(entry).getNextStartedActivityForResult();
    assertNotNull("the sheet opens no file chooser", chooser);
    assertEquals(200, chooser.requestCode);
    shadowOf(entry).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    ShadowLooper.idleMainLooper();
    Object preview = entry.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    assertTrue("no preview: " + preview, preview instanceof ProofPhotoViewFragment);
    return (ProofPhotoViewFragment) preview;
  }

  /**
   * Uses the previewed photo, waits until the e-mail check page shows the customer's address, enters the contact
   * address there (the page takes a changed address only) and confirms it, which starts the upload; gives the e-mail
   * check page.
   */
  static ProofEmailCheckFragment useAndSend(ProofPhotoEntryActivity entry, ProofPhotoViewFragment preview, String contactMail) {
    preview.rootView.findViewById(ResourceIds.use_photo).performClick();
    ShadowLooper.idleMainLooper();
    ProofEmailCheckFragment check = (ProofEmailCheckFragment) entry.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    LoggedIn.await(() -> check.emailInput != null);
    assertEquals("anna.becker@nordlicht-logistik.example", check.emailInput.getText());
    check.emailInput.setText(contactMail);
    ShadowDialog.reset();
    check.confirmButton.performClick();
    return check;
  }

  /** Waits for the alert that shows once the upload has its answer (not the upload's progress dialog) and gives its visible texts. */
  static String awaitAlertTexts() {
    LoggedIn.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
        && ShadowDialog.getLatestDialog().isShowing());
    return LoggedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }
}
