package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/**
 * The bottom banner of the drawer screens (the stand-in's bottom banners): the invoices banner for
 * the start page of mobile lines without unlimited data shows on home and leads to the invoices, also with a
 * background of a solid color only.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomBannerTest extends BackendTest {

  @Test
  public void invoicesBannerShowsOnHomeAndOpensTheInvoices() throws Exception {
    Stored.setBottomBannerSolidColor(backend, "home_invoices_banner");
    HomeActivity home = LoggedIn.loginToHome("01761234502", "Fahrer#2024");
    View banner = home.findViewById(ResourceIds.bottom_banner_view);
    LoggedIn.await(() -> banner.getVisibility() == View.VISIBLE);
    String shown = LoggedIn.texts(banner);
    assertTrue(shown, shown.contains("[Ihre Rechnungen in der App]") && shown.contains("[Zu den Rechnungen]"));

    banner.findViewById(ResourceIds.textViewAction).performClick();
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(BillingActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(View.GONE, banner.getVisibility());
  }
}
