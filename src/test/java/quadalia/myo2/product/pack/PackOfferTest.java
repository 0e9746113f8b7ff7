/*
 * Logs a contract customer in, loads the subscription fresh, opens its bookable data offers as the
 * home screen does, and books the single offer through the booking screen. The booking screen is
 * built from the intent that the offer row's button started, so it gets the extras that button put
 * there. Success is checked twice: by the answer dialog's text and by reloading the subscription
 * and finding code DP5G booked.
 */
package quadalia.myo2.product.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.product.pack.PackScreens.book;
import static quadalia.myo2.product.pack.PackScreens.onlyOffer;
import static quadalia.myo2.product.pack.PackScreens.openDataOffers;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/** A contract customer books a data option from the pack offers of the line, at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackOfferTest extends BackendTest {

  @Test
  public void offeredDataOptionIsBooked() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Application app = home.getApplication();
    Subscription subscription = subscription(app);

    // onlyOffer fails unless exactly one row is listed, so a second bookable data offer would
    // break this test.
    PackOfferActivity offers = openDataOffers(home, subscription);
    View row = onlyOffer(offers);
    assertEquals("Datenpaket 5 GB", ((TextView) row.findViewById(ResourceIds.product_name)).getText().toString());

    row.findViewById(ResourceIds.pack_book_button).performClick();
    // Robolectric only records the started intent; getNextStartedActivity takes it, and the
    // booking screen has to be built from it by hand.
    Intent booking = shadowOf(offers).getNextStartedActivity();
    BookPackActivity screen = Robolectric.buildActivity(BookPackActivity.class, booking).setup().get();
    // book also asserts that the button stays disabled until the consumer-rights box is ticked.
    String shown = book(screen);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgSuccess)));
    // subscription(app) sends a new customer request, so this reads the backend after booking, not
    // the object from before it.
    assertNotNull(subscription(app).getBookedPackFromServiceItemCode("DP5G"));
  }
}
