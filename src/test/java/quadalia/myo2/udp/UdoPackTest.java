package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import stubs.backend.BackendTest;

/** The line's data offers hold a further-device option (UDO); its row opens the UDO pack screen with the option's name and price. */
@RunWith(RobolectricTestRunner.class)
public class UdoPackTest extends BackendTest {

  @Test
  public void udoOfferOpensTheUdoPackScreen() throws Exception {
    LoginFlow.typeAndLogin("01761234601", "Reise#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Application app = home.getApplication();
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
    Subscription subscription = customer.get().getSubscription();

    home.navigationService.open(IntentFactory.openPackOffer(subscription.getOfferInfoOptionsBookable(OfferType.DATA), subscription));
    PackOfferActivity offers = Robolectric.buildActivity(PackOfferActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    ViewGroup rows = offers.findViewById(ResourceIds.packs_items_layout);
    assertEquals(1, rows.getChildCount());
    rows.getChildAt(0).findViewById(ResourceIds.pack_book_button).performClick();
    Intent open = shadowOf(offers).getNextStartedActivity();
    assertEquals(UdoPackActivity.class.getName(), open.getComponent().getClassName());
    UdoPackActivity screen = Robolectric.buildActivity(UdoPackActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Weiteres Geraet mit eigener Nummer") && shown.contains("[4.99 €"));
  }
}
