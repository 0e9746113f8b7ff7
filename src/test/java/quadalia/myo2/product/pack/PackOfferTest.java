package quadalia.myo2.product.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** A contract customer books a data option from the pack offers of the line, at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackOfferTest extends BackendTest {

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

  @Test
  public void offeredDataOptionIsBooked() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Application app = home.getApplication();
    Subscription subscription = subscription(app);

    home.navigationService.open(IntentFactory.openPackOffer(subscription.getOfferInfoOptionsBookable(OfferType.DATA), subscription));
    Intent open = shadowOf(app).getNextStartedActivity();
    PackOfferActivity offers = Robolectric.buildActivity(PackOfferActivity.class, open).setup().get();
    ViewGroup rows = offers.findViewById(ResourceIds.packs_items_layout);
    assertEquals(1, rows.getChildCount());
    View row = rows.getChildAt(0);
    assertEquals("Datenpaket 5 GB", ((TextView) row.findViewById(ResourceIds.product_name)).getText().toString());

    row.findViewById(ResourceIds.pack_book_button).performClick();
    Intent booking = shadowOf(offers).getNextStartedActivity();
    BookPackActivity screen = Robolectric.buildActivity(BookPackActivity.class, booking).setup().get();
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.pack_book_button).performClick();
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgSuccess)));
    assertNotNull(subscription(app).getBookedPackFromServiceItemCode("DP5G"));
  }
}
