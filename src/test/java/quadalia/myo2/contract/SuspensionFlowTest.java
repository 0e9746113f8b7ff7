package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.contract.decommissioning.DecommissioningUploadFragment;
import app.contract.decommissioning.DecommissioningUploadViewModel;
import app.resources.ResourceIds;
import app.suspension.SuspensionDateStep;
import app.suspension.SuspensionDateViewModel;
import app.suspension2.SuspensionSummaryFragment;
import app.suspension2.SuspensionSummaryViewModel;
import app.suspension3.SuspensionConfirmationPage;
import app.suspension3.SuspensionConfirmationViewModel;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.suspension.entry.EntryPage;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputFragment;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;
import stubs.backend.Stored;

/**
 * Subscription suspension: the flow opens on its entry page, "next" leads to the dates and then to
 * the reasons, each page with its view model; a proof from the gallery shows in its preview (whose
 * re-pick keeps the 5 MB limit), which leads to the summary; the summary leads to the confirmation page, whose
 * "next" sends the suspension to the stand-in, which keeps it on the line, and the success dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SuspensionFlowTest extends ContractScreens {

  @Test
  public void walksFromTheEntryPageToTheDatesAndTheReasonsAndSendsTheSuspension() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionSuspensionActivity.class);
    SubscriptionSuspensionActivity screen = Robolectric.buildActivity(SubscriptionSuspensionActivity.class, intent).setup().get();
    EntryPage entry = (EntryPage) page(screen);

    entry.getViewModel().getNext().execute(null);
    ShadowLooper.idleMainLooper();
    SuspensionDateViewModel dates = ((SuspensionDateStep) page(screen)).getViewModel();
    // the suspension is proposed to start two weeks from today
    Calendar start = Calendar.getInstance();
    start.setTime(dates.getDefaultDate());
    Calendar inTwoWeeks = Calendar.getInstance();
    inTwoWeeks.add(Calendar.DATE, 14);
    assertEquals(inTwoWeeks.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));

    dates.getNext().execute(null);
    ShadowLooper.idleMainLooper();
    assertTrue(page(screen) instanceof ReasonInputFragment);
    // the reasons page's question is the stand-in CMS's text
    assertTrue(shows(page(screen).getView(), "Warum möchten Sie Ihren Vertrag ruhen lassen?"));

    ReasonInputViewModel reasons = ((ReasonInputFragment) page(screen)).getViewModel();
    Reason reason = (Reason) reasons.getReasons().get(0);
    assertEquals("STAY_ABROAD", reason.getId());
    // the reason's proof source dialog: the gallery offers images only, as the proof is shown and sent as a picture
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // the system's chooser, which the pick goes through (the host has none)
    ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
    IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
    choose.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, choose);
    reasons.onReasonSelected(reason);
    ShadowLooper.idleMainLooper();
    LoggedIn.entry(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aus der Galerie wählen").performClick();
    ShadowLooper.idleMainLooper();
    Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("image/*", ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    // the picked proof shows in its preview, whose re-pick from the gallery keeps the 5 MB limit; its next opens the summary
    File proof = File.createTempFile("proof", ".jpg");
    ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", proof);
    shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
    ShadowLooper.idleMainLooper();
    DecommissioningUploadViewModel preview = ((DecommissioningUploadFragment) page(screen)).getViewModel();
    assertEquals(proof, preview.getProofFile().getValue());
    File large = File.createTempFile("large", ".jpg");
    try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
      file.setLength(6 * 1024 * 1024);
    }
    preview.getCancelCommand().execute(null);
    ShadowLooper.idleMainLooper();
    picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(large)));
    ShadowLooper.idleMainLooper();
    assertEquals(proof, preview.getProofFile().getValue());
    preview.getNext().execute(null);
    ShadowLooper.idleMainLooper();
    SuspensionSummaryViewModel summary = ((SuspensionSummaryFragment) page(screen)).getViewModel();
    // the summary shows the customer's e-mail address, to which the confirmation goes
    await(() -> summary.getEmail2().getValue() != null);
    assertEquals("anna.becker@nordlicht-logistik.example", summary.getEmail2().getValue());

    summary.getNext().execute(null);
    ShadowLooper.idleMainLooper();
    SuspensionConfirmationViewModel confirmation = ((SuspensionConfirmationPage) page(screen)).getViewModel();
    ShadowDialog.reset();
    confirmation.getNext().execute(null);
    assertTrue(LoggedIn.awaitDialogTexts().contains("Ihr Antrag ist bei uns eingegangen."));
    // the stand-in keeps the suspension on the line, with the dates, the address and the proof
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    String stored = Stored.suspensions(backend, "C-100001");
    assertTrue(stored, stored.contains("\"startAt\":\"" + day.format(reasons.fromDate) + "\""));
    assertTrue(stored, stored.contains("\"endAt\":\"" + day.format(reasons.toDate) + "\""));
    assertTrue(stored, stored.contains("\"contactMail\":\"anna.becker@nordlicht-logistik.example\""));
    assertTrue(stored, stored.contains("\"proofType\":\"STAY_ABROAD\""));
    assertTrue(stored, stored.contains("\"proofFileName\":\"proof"));
  }

  private static boolean shows(View view, String text) {
    return LoggedIn.first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
  }

  private static Fragment page(SubscriptionSuspensionActivity screen) {
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
