package quadalia.myo2.product.pack.postpaid_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.product.pack.PackScreens.layOutOnPhone;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.booking.BookPackActivity;
import stubs.backend.BackendTest;

/** The pack offers of a prepaid line as the usage screen's upsell opens them, from the line's offer catalog at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackSelectionTest extends BackendTest {

  /** The first view of a row that reacts to a tap (the row's book button or its layout). */
  private static android.view.View clickable(android.view.View view) {
    if (view.hasOnClickListeners()) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void offeredDataPackLeadsToItsBookingScreen() {
    Application app = login("01709876501", "Prepaid!2024");
    Subscription subscription = subscription(app);
    // as MobileUsageNationalFragment.openPackOffers opens it; this business line books on the pack booking screen
    Intent open = new Intent(app, PackOfferActivity.class)
        .putExtra("EXTRA_DISPLAYGROUP", subscription.getOfferInfoOptionsBookable(new OfferType[] {OfferType.DATA}))
        .putExtra("EXTRA_SUBSCRIPTION", subscription);
    PackOfferActivity offers = Robolectric.buildActivity(PackOfferActivity.class, open).setup().get();
    RecyclerView list = offers.findViewById(ResourceIds.rv_pack);
    // the data group's header and its one offer
    await(() -> list.getAdapter().getItemCount() == 2);
    // laid out as on a phone screen
    layOutOnPhone(list);
    assertTrue(texts(list), texts(list).contains("Datenoptionen"));

    // the offer's row as the list builds it
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
    adapter.bindViewHolder(row, 1);
    clickable(row.itemView).performClick();
    Intent booking = shadowOf(offers).getNextStartedActivity();
    assertEquals(BookPackActivity.class.getName(), booking.getComponent().getClassName());
    assertEquals("PPDP3G", ((SubscriptionPack) booking.getSerializableExtra("EXTRAS_BOOKABLE_PACK_DTO")).getServiceItemCode());
  }
}
