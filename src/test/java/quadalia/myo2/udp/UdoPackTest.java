/*
 * Logs in as a line owner, opens that line's data offers and taps the book button of its single
 * offer, then checks that the recorded intent targets the UDO pack screen. The test builds that
 * screen from the same intent and reads its texts for the option's name and price.
 */
package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.product.pack.PackScreens.onlyOffer;
import static quadalia.myo2.product.pack.PackScreens.openDataOffers;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import stubs.backend.BackendTest;

/** The line's data offers hold a further-device option (UDO); its row opens the UDO pack screen with the option's name and price. */
@RunWith(RobolectricTestRunner.class)
public class UdoPackTest extends BackendTest {

  @Test
  public void udoOfferOpensTheUdoPackScreen() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("01761234601", "Reise#2024");
    Application app = home.getApplication();
    PackOfferActivity offers = openDataOffers(home, subscription(app));
    onlyOffer(offers).findViewById(ResourceIds.pack_book_button).performClick();
    // Robolectric only records the started intent and does not launch the screen, so the next
    // lines build it from this intent to keep its extras.
    Intent open = shadowOf(offers).getNextStartedActivity();
    assertEquals(UdoPackActivity.class.getName(), open.getComponent().getClassName());
    UdoPackActivity screen = Robolectric.buildActivity(UdoPackActivity.class, open).setup().get();
    // Runs the work queued on the main looper during setup before the texts are read.
    ShadowLooper.idleMainLooper();
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    // The leading bracket makes the price match only at the start of a shown text.
    assertTrue(shown, shown.contains("Weiteres Geraet mit eigener Nummer") && shown.contains("[4.99 €"));
  }
}
