/*
 * Tops up a booked prepaid data pack: the pack is looked up by code, and the top-up screen is
 * opened from the intent the navigation service started. The first of its two offers is booked.
 * Then the activity is recreated through the same controller, as on a turn of the screen, and the
 * second offer is booked from the new list. The last checks read the backend's stored packs for
 * the customer, so they depend on both bookings reaching the backend.
 */
package quadalia.myo2.product.pack.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.product.pack.PackScreens.bookedPack;
import static quadalia.myo2.product.pack.PackScreens.layOutOnPhone;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.IntentFactory;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/** A prepaid customer tops up a booked data pack with one of its supplementary offers at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends BackendTest {

  @Test
  public void supplementaryOfferTopsUpTheBookedPack() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    Application app = home.getApplication();
    SubscriptionPack pack = bookedPack(app, "PPDP1G");
    // as the booked pack's details open it
    home.navigationService.open(IntentFactory.openTopUp(pack));
    Intent open = shadowOf(app).getNextStartedActivity();
    // The controller is kept, not only the activity, because recreate needs it later.
    ActivityController<TopUpActivity> controller = Robolectric.buildActivity(TopUpActivity.class, open).setup();
    TopUpActivity topUp = controller.get();
    RecyclerView offers = LoggedIn.first(topUp.getWindow().getDecorView(), RecyclerView.class);
    // The list fills asynchronously; it is laid out only after both items exist, since getChildAt
    // returns only rows that are laid out.
    await(() -> offers.getAdapter().getItemCount() == 2);
    // laid out as on a phone screen
    layOutOnPhone(offers);
    String shown = texts(offers);
    assertTrue(shown, shown.contains("1 GB") && shown.contains("3 €"));

    // Reset so that awaitDialogTexts reads only the dialog that this tap opens.
    ShadowDialog.reset();
    offers.getChildAt(0).findViewById(ResourceIds.top_up_button_volume_reset).performClick();
    shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Talrovik_MsgSuccess)));
    assertNotNull(subscription(app).getBookedPackFromServiceItemCode("PPTU1G"));

    // the screen turns: the booked offer is not booked again, the other one still books
    controller.recreate();
    RecyclerView again = LoggedIn.first(controller.get().getWindow().getDecorView(), RecyclerView.class);
    layOutOnPhone(again);
    ShadowDialog.reset();
    again.getChildAt(1).findViewById(ResourceIds.top_up_button_volume_reset).performClick();
    awaitDialogTexts();
    // The wait makes sure the second booking is stored before the count below.
    await(() -> Stored.packs(backend, "C-200001").contains("P-PPTU3G"));
    // For example, "P-PPDP1G,P-PPTU1G,P-PPTU3G" splits into two parts: the first top-up is stored
    // once, not booked again after the recreate.
    assertEquals(2, Stored.packs(backend, "C-200001").split("P-PPTU1G").length);
  }
}
