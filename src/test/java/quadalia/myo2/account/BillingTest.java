/*
 * Opens the bills screen through the shared navigation helper and checks that the latest bill's
 * amount is shown. It taps the PDF button and follows the viewer intent to the PDF file written
 * into the app's cache, then taps the FAQ row and waits for the bill questions to appear.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.help.faq.FAQViewerActivity;

/**
 * The bills screen lists the account's bills from the backend and opens a bill's PDF in a PDF viewer; its
 * "Fragen zur Rechnung" opens the bill FAQ with its questions from the stand-in's CMS.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AccountScreens {

  @Test
  public void latestBillIsListedAndItsPdfIsFetchedAndOpened() throws Exception {
    BillingActivity screen = open(BillingActivity.class, IntentFactory.openBilling());
    LoggedIn.await(() -> screen.currentBillsFragment != null && screen.currentBillsFragment.billsModel != null);
    String shown = LoggedIn.texts(screen.currentBillsFragment.getView());
    // 187 is the whole-euro part of the total 187.43 that the PDF below carries; the page text
    // only has to contain it.
    assertTrue(shown, shown.contains("187"));

    View pdfButton = screen.currentBillsFragment.getView().findViewById(ResourceIds.billingsPDFButton);
    assertEquals(View.VISIBLE, pdfButton.getVisibility());
    pdfButton.performClick();
    // The viewer starts only once the PDF has been fetched, so the test waits for a queued start
    // and only peeks at it, which leaves the intent for the pop below.
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, viewer.getAction());
    assertEquals("application/pdf", viewer.getType());
    // This flag gives the viewer read access to the content URI; without it another app could not
    // open the file.
    assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // the provider's "downloads" path is the app's cache folder of that name
    assertEquals("content://com.example.app.provider/downloads/R-8800100001-2611.pdf", viewer.getDataString());
    // The last path segment is the file name inside the cache's downloads folder, and ISO-8859-1
    // maps each byte to exactly one char, so the binary PDF bytes survive the text checks.
    String pdf = new String(Files.readAllBytes(new File(screen.getCacheDir(), "downloads/" + viewer.getData().getLastPathSegment()).toPath()),
        StandardCharsets.ISO_8859_1);
    assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Rechnung R-8800100001-2611") && pdf.contains("Summe 187.43 EUR"));

    screen.currentBillsFragment.getView().findViewById(ResourceIds.faqsLL).performClick();
    FAQViewerActivity faq = start(FAQViewerActivity.class);
    assertEquals("Fragen zur Rechnung", faq.getTitle().toString());
    LoggedIn.await(() -> LoggedIn.texts(faq.getWindow().getDecorView()).contains("[Wann erhalte ich meine Rechnung?]"));
  }
}
