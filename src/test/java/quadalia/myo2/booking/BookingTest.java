/*
 * Follows a pack from the tariff and packs screen to its booking. It opens TariffPacksActivity
 * through the navigation service, lays its list out and taps the offered pack's book button, then
 * reads started intents until BookingActivity appears. On the booking screen the bottom sheet's
 * price binding is the basket. Its button sends the pre-contractual order and brings up
 * ReplacementSimCartFragment with a new basket, whose button books the pack. The booking is
 * checked in the backend store for customer C-200001.
 */
package quadalia.myo2.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ShopPriceInfoBinding;
import app.order.cart.ReplacementSimCartFragment;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.product.ProductDetailsFragment;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/** A prepaid customer opens an offered pack from the tariff and packs screen: the booking screen with the pack's pre-contractual order. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends BackendTest {

  @Test
  public void offeredPackOpensTheBookingScreenWithItsDetails() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    home.navigationService.open(IntentFactory.openTariffPacks());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    TariffPacksActivity screen = Robolectric.buildActivity(TariffPacksActivity.class, open).setup().get();
    RecyclerView packs = screen.findViewById(ResourceIds.pack_recycler_view);
    // Two items: the list's header and the single offered pack.
    await(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 2);
    // A RecyclerView only creates its rows during layout, so a fixed 1080x1920 measure and layout
    // pass is needed before getChildAt(1) can reach the offer.
    packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    packs.layout(0, 0, 1080, 1920);
    // the header, then the offered pack
    View offer = packs.getChildAt(1);
    assertTrue(texts(offer).contains("Datenpaket 3 GB"));
    offer.findViewById(ResourceIds.pack_book_button).performClick();

    // the pack's pre-contractual information comes first, then the booking screen opens
    Intent[] booking = new Intent[1];
    // Other screens, the pre-contractual information among them, may start before the booking
    // screen. Each poll therefore takes one started intent and keeps it only if it targets
    // BookingActivity. The one-element array lets the lambda store the match.
    await(() -> {
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next != null && BookingActivity.class.getName().equals(next.getComponent().getClassName())) {
        booking[0] = next;
      }
      return booking[0] != null;
    });
    BookingActivity bookingScreen = Robolectric.buildActivity(BookingActivity.class, booking[0]).setup().get();
    // The product details fragment is added under the tag "PrePaidShoppingCartFragment", so the
    // wait checks the found fragment's class, not the tag.
    await(() -> bookingScreen.getSupportFragmentManager().findFragmentByTag("PrePaidShoppingCartFragment") instanceof ProductDetailsFragment);
    ViewGroup sheet = bookingScreen.findViewById(ResourceIds.bottom_sheet_container);
    ShopPriceInfoBinding basket = DataBindingUtil.getBinding(sheet.getChildAt(0));
    // A non-empty price means the basket has been filled from the offer before its button is
    // checked.
    await(() -> basket.priceValue.getText().length() > 0);
    assertEquals(View.VISIBLE, basket.button.getVisibility());
    assertTrue(basket.button.isEnabled());
    // the offer's monthly price from the stand-in
    assertTrue(texts(sheet), texts(sheet).matches("(?s).*4[.,]99.*"));

    // the basket sends the pre-contractual order, then the confirmation page follows
    basket.button.performClick();
    await(() -> bookingScreen.getSupportFragmentManager().findFragmentByTag(ReplacementSimCartFragment.TAG) instanceof ReplacementSimCartFragment);

    // the confirmation's basket books the pack at the stand-in
    assertFalse(Stored.packs(backend, "C-200001").contains("PPDP3G"));
    ViewGroup orderSheet = bookingScreen.findViewById(ResourceIds.bottom_sheet_container);
    // The confirmation page replaces the sheet's content. Waiting for a binding other than the old
    // basket keeps the next tap off the previous button.
    await(() -> DataBindingUtil.getBinding(orderSheet.getChildAt(0)) != basket);
    ShopPriceInfoBinding order = DataBindingUtil.getBinding(orderSheet.getChildAt(0));
    order.button.performClick();
    await(() -> Stored.packs(backend, "C-200001").contains("PPDP3G"));
  }
}
