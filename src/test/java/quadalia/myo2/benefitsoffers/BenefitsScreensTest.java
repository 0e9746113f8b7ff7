package quadalia.myo2.benefitsoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.LoggedIn.texts;

import android.app.Application;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import stubs.backend.BackendTest;

/** The offers screen with the ad server's teasers, and the offers and priority web bridges with their CMS configuration, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsScreensTest extends BackendTest {

  @Test
  public void offersScreenPagesThroughTheAndroidTeasersAndWebBridgesTakeTheirCmsTitles() {
    Application app = login("01709876501", "Prepaid!2024");
    // as the drawer's benefits entry opens it
    BenefitsActivity benefits = Robolectric.buildActivity(BenefitsActivity.class, new Intent(app, BenefitsActivity.class)).setup().get();
    ViewPager pager = benefits.findViewById(ResourceIds.viewpager);
    await(() -> pager.getAdapter() != null);
    // the iOS-only teaser is left out
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals("Priority Tickets", benefits.adapter.getOffer(1).getMarketingName());
    assertEquals(3, ((android.view.ViewGroup) benefits.findViewById(ResourceIds.dots)).getChildCount());

    // the offers and priority web bridges take their titles from their CMS configurations
    BenefitsWebBridgeActivity offers = Robolectric.buildActivity(BenefitsWebBridgeActivity.class, new Intent(app, BenefitsWebBridgeActivity.class)).setup().get();
    String shown = texts(offers.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Angebote"));
    PriorityWebBridgeActivity priority = Robolectric.buildActivity(PriorityWebBridgeActivity.class, new Intent(app, PriorityWebBridgeActivity.class)).setup().get();
    shown = texts(priority.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Priority Vorteile"));
  }
}
