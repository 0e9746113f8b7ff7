package quadalia.myo2.booking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.pack.PackBookingIntents;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** A prepaid customer books an offered pack at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookPackTest extends BackendTest {

  /** The customer's subscription, freshly loaded. */
  private static Subscription subscription(Application app) {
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
    return customer.get().getSubscription();
  }

  /** Taps the booking screen's button and gives the texts of the answer's dialog. */
  private static String book(BookPackActivity screen) {
    ShadowDialog.reset();
    View button = screen.findViewById(ResourceIds.pack_book_button);
    assertTrue(button.isEnabled());
    button.performClick();
    return awaitDialogTexts();
  }

  @Test
  public void offeredPackIsBookedOnce() throws Exception {
    LoginFlow.typeAndLogin("01709876501", "Prepaid!2024");
    PrepaidHomeActivity home = Robolectric.buildActivity(PrepaidHomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Application app = home.getApplication();
    Subscription subscription = subscription(app);
    SubscriptionPack offer = new SubscriptionPack.SubscriptionBuilder(app)
        .fromEntryWithSubscription(subscription.getOfferForPackId("PPDP3G"), subscription);

    PackBookingIntents.startBookPack(home, subscription, offer);
    Intent open = shadowOf(home).getNextStartedActivity();
    BookPackActivity screen = Robolectric.buildActivity(BookPackActivity.class, open).setup().get();
    String shown = book(screen);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksAddPack_MsgSuccess)));
    subscription = subscription(app);
    assertNotNull(subscription.getBookedPackFromServiceItemCode("PPDP3G"));
    assertNull(subscription.getOfferForPackId("PPDP3G"));

    // the same offer booked again from a stale screen is refused
    shown = book(Robolectric.buildActivity(BookPackActivity.class, open).setup().get());
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgErrorAllwaysActive)));
  }
}
