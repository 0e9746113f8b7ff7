package quadalia.myo2.product.pack.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.texts;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.IntentFactory;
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

/** A prepaid customer tops up a booked data pack with one of its supplementary offers at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends BackendTest {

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

  private static RecyclerView list(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = list(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void supplementaryOfferTopsUpTheBookedPack() throws Exception {
    LoginFlow.typeAndLogin("01709876501", "Prepaid!2024");
    PrepaidHomeActivity home = Robolectric.buildActivity(PrepaidHomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Application app = home.getApplication();
    Subscription subscription = subscription(app);
    SubscriptionPack pack = null;
    for (app.subscription.model.SubscriptionPack entry : subscription.getPacks()) {
      if ("PPDP1G".equals(entry.getServiceItemCode())) {
        pack = new SubscriptionPack.SubscriptionBuilder(app).fromEntryWithSubscription(entry, subscription);
      }
    }
    // as the booked pack's details open it
    home.navigationService.open(IntentFactory.openTopUp(pack));
    Intent open = shadowOf(app).getNextStartedActivity();
    TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, open).setup().get();
    RecyclerView offers = list(topUp.getWindow().getDecorView());
    await(() -> offers.getAdapter().getItemCount() == 2);
    // laid out as on a phone screen
    offers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    offers.layout(0, 0, 1080, 1920);
    String shown = texts(offers);
    assertTrue(shown, shown.contains("1 GB") && shown.contains("3 €"));

    ShadowDialog.reset();
    offers.getChildAt(0).findViewById(ResourceIds.top_up_button_volume_reset).performClick();
    shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgSuccess)));
    assertNotNull(subscription(app).getBookedPackFromServiceItemCode("PPTU1G"));
  }
}
