package quadalia.myo2.benefitsoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import stubs.backend.BackendTest;

/** The offers screen with the ad server's teasers, and the offers and priority web bridges with their CMS configuration, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsScreensTest extends BackendTest {

  @Test
  public void offersScreenPagesThroughTheAndroidTeasersAndWebBridgesTakeTheirCmsTitles() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    while (shadowOf(app).getNextStartedActivity() != null) {
      // what the login started besides home
    }
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_Benefits)).performClick();
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(BenefitsActivity.class.getName(), open.getComponent().getClassName());
    BenefitsActivity benefits = Robolectric.buildActivity(BenefitsActivity.class, open).setup().get();
    ViewPager pager = benefits.findViewById(ResourceIds.viewpager);
    await(() -> pager.getAdapter() != null);
    // the iOS-only teaser is left out
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals("Priority Tickets", benefits.adapter.getOffer(1).getMarketingName());
    assertEquals(3, ((android.view.ViewGroup) benefits.findViewById(ResourceIds.dots)).getChildCount());

    // each page shows its teaser's picture from the stand-in (64x32, one shape of its own colour); a tap opens the offer
    Map<Integer, ImageView> pictures = new HashMap<>();
    for (int page = 0; page < 3; page++) {
      pager.setCurrentItem(page);
      int current = page;
      await(() -> benefits.adapter.getOffer(current).isImageLoaded());
    }
    for (int i = 0; i < pager.getChildCount(); i++) {
      ImageView picture = pager.getChildAt(i).findViewById(ResourceIds.offerIV);
      Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
      assertEquals(64 * 32, bitmap.getWidth() * bitmap.getHeight());
      pictures.put(bitmap.getPixel(32, 16), picture);
    }
    // vorteile.png red, priority.png blue, sms.png green
    assertEquals(Set.of(0xFFC60000, 0xFF0000C6, 0xFF009200), pictures.keySet());
    pictures.get(0xFFC60000).performClick();
    assertEquals("https://www.mobile-portal.example/vorteile", shadowOf(app).getNextStartedActivity().getDataString());

    // the offers and priority web bridges take their titles from their CMS configurations
    BenefitsWebBridgeActivity offers = Robolectric.buildActivity(BenefitsWebBridgeActivity.class, new Intent(app, BenefitsWebBridgeActivity.class)).setup().get();
    String shown = texts(offers.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Angebote"));
    PriorityWebBridgeActivity priority = Robolectric.buildActivity(PriorityWebBridgeActivity.class, new Intent(app, PriorityWebBridgeActivity.class)).setup().get();
    shown = texts(priority.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Priority Vorteile"));
  }
}
