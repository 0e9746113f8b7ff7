/*
 * Logs in a prepaid customer, builds a pack offer from the subscription's offered entry PPDP3G and
 * starts its booking screen with the booking intent. It books through the PackScreens helper, then
 * fetches the subscription again to see the pack move from offered to booked. Finally it rebuilds
 * the screen from the same intent, as a stale screen would be, and expects the second booking to
 * be refused with the always-active message.
 */
package quadalia.myo2.booking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.product.pack.PackScreens.book;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import app.pack.PackBookingIntents;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** A prepaid customer books an offered pack at the stand-in; its button stays off until the consumer-rights box is ticked. */
@RunWith(RobolectricTestRunner.class)
public class BookPackTest extends BackendTest {

  @Test
  public void offeredPackIsBookedOnce() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    Application app = home.getApplication();
    // The subscription as the app holds it after login; it supplies both the offered entry for
    // PPDP3G and the data the SubscriptionPack builder combines with that entry.
    Subscription subscription = subscription(app);
    SubscriptionPack offer = new SubscriptionPack.SubscriptionBuilder(app)
        .fromEntryWithSubscription(subscription.getOfferForPackId("PPDP3G"), subscription);

    // Starting the booking from home records the intent on home's shadow; that intent is kept so
    // the second, stale attempt opens exactly the same offer.
    PackBookingIntents.startBookPack(home, subscription, offer);
    Intent open = shadowOf(home).getNextStartedActivity();
    BookPackActivity screen = Robolectric.buildActivity(BookPackActivity.class, open).setup().get();
    // the offer's conditions show under the bookable pack as a headlined section
    String conditions = LoggedIn.texts(screen.findViewById(ResourceIds.product_detail_layout).findViewById(ResourceIds.product_details_holder));
    // The expected text holds the condition's headline and body as neighbouring bracketed entries
    // of the collected texts, so both must show, in that order.
    assertTrue(conditions, conditions.contains("[Laufzeit][Gilt 30 Tage ab Buchung]"));
    // book returns the text the screen ends up showing, which is searched for the success message.
    String shown = book(screen);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksAddPack_MsgSuccess)));
    // Fetched anew so the checks below see the state after booking, not the object read before it.
    subscription = subscription(app);
    assertNotNull(subscription.getBookedPackFromServiceItemCode("PPDP3G"));
    // A booked pack must no longer be offered, or it could be booked twice.
    assertNull(subscription.getOfferForPackId("PPDP3G"));

    // the same offer booked again from a stale screen is refused
    shown = book(Robolectric.buildActivity(BookPackActivity.class, open).setup().get());
    // The rebuilt screen still carries the old offer, so this exercises the refusal rather than
    // the booking.
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgErrorAllwaysActive)));
  }
}
