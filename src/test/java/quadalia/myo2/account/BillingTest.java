package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;

/** The bills screen lists the account's bills from the backend and opens a bill's PDF in a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AccountScreens {

  @Test
  public void latestBillIsListedAndItsPdfIsFetchedAndOpened() throws Exception {
    BillingActivity screen = open(BillingActivity.class, IntentFactory.openBilling());
    LoggedIn.await(() -> screen.invoiceOverview != null && LoggedIn.texts(screen.getWindow().getDecorView()).contains("187"));

    View pdfButton = screen.currentBillsFragment.getView().findViewById(ResourceIds.billingsPDFButton);
    assertEquals(View.VISIBLE, pdfButton.getVisibility());
    pdfButton.performClick();
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, viewer.getAction());
    assertEquals("application/pdf", viewer.getType());
    assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream in = screen.getContentResolver().openInputStream(viewer.getData())) {
      String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
      assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Rechnung R-8800100001-2611") && pdf.contains("Summe 187.43 EUR"));
    }
  }
}
