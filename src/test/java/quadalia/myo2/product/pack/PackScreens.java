package quadalia.myo2.product.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import app.navigation.IntentFactory;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.home.HomeActivity;

/** Steps of the pack and tariff screens that their tests share, against the backend stand-in. */
public final class PackScreens {

  private PackScreens() {
  }

  /** The customer's subscription, freshly loaded. */
  public static Subscription subscription(Application app) {
    return customer(app).getSubscription();
  }

  /** The customer as the app reads it, freshly loaded. */
  public static Customer customer(Application app) {
    AtomicReference<Customer> customer = new AtomicReference<>();
    new CustomerRequest(app, false) {
      @Override
      public void onData(RequestResult result) {
        customer.set((Customer) result.getDataModel());
      }

      @Override
      public void onFailure(RequestResult result) {
      }

      @Override
      public void onCancel(RequestResult result) {
      }
    }.Execute(true);
    await(() -> customer.get() != null);
    return customer.get();
  }

  /** The line's booked pack of that code as the pack lists build it, freshly loaded, or null when the line has no such pack. */
  public static SubscriptionPack bookedPack(Application app, String code) {
    Subscription subscription = subscription(app);
    for (app.subscription.model.SubscriptionPack entry : subscription.getPacks()) {
      if (code.equals(entry.getServiceItemCode())) {
        return new SubscriptionPack.SubscriptionBuilder(app).fromEntryWithSubscription(entry, subscription);
      }
    }
    return null;
  }

  /** PackOfferActivity with the line's bookable data offers, as the home screen opens it. */
  public static PackOfferActivity openDataOffers(HomeActivity home, Subscription subscription) {
    home.navigationService.open(IntentFactory.openPackOffer(subscription.getOfferInfoOptionsBookable(OfferType.DATA), subscription));
    return Robolectric.buildActivity(PackOfferActivity.class, shadowOf(home.getApplication()).getNextStartedActivity()).setup().get();
  }

  /** The row of the offers screen's one offer; fails when the screen lists more or none. */
  public static View onlyOffer(PackOfferActivity offers) {
    ViewGroup rows = offers.findViewById(ResourceIds.packs_items_layout);
    assertEquals(1, rows.getChildCount());
    return rows.getChildAt(0);
  }

  /** Ticks the booking screen's consumer-rights box, which keeps its button off till then, taps the button and gives the texts of the answer's dialog. */
  public static String book(BookPackActivity screen) {
    ShadowDialog.reset();
    View button = screen.findViewById(ResourceIds.pack_book_button);
    assertFalse(button.isEnabled());
    screen.findViewById(ResourceIds.talrovik_consumerrights_checkbox).performClick();
    assertTrue(button.isEnabled());
    button.performClick();
    return awaitDialogTexts();
  }

  /** Measures and lays out a list as on a phone screen (1080 x 1920), so that it binds its rows. */
  public static void layOutOnPhone(View list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
  }
}
