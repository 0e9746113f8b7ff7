package quadalia.myo2.product.multipack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.product.pack.PackScreens.bookedPack;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.product.pack.PackDetailsActivity;
import stubs.backend.BackendTest;
import velsalix.PackContainer;

/**
 * The multi-pack screen (reached by no running screen of the first commit: its openers are the
 * older usage details and the screen itself): a booked multi pack of the stand-in shows its total
 * volume, its option count and its options other than the data group; an option opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPackTest extends BackendTest {

  @Test
  public void showsTheOptionsOfTheMultiPack() {
    Application app = login("01761234502", "Fahrer#2024");
    SubscriptionPack pack = bookedPack(app, "KOMBI10");
    MultiPackActivity screen = Robolectric.buildActivity(MultiPackActivity.class,
        new Intent(app, MultiPackActivity.class).putExtra("EXTRA_PACK", pack)).setup().get();
    View content = screen.getWindow().getDecorView();
    await(() -> texts(content).contains("[Auslandsminuten 300]"));
    String shown = texts(content);
    assertTrue(shown, shown.contains("[Kombi-Option][10 GB Highspeed-Volumen][1 Option inklusive][Telefonie]"));

    // the option opens its own details
    PackContainer option = LoggedIn.first(content, PackContainer.class);
    assertNotNull(option);
    option.findViewById(ResourceIds.pack_card_button_chevron).performClick();
    Intent details = shadowOf(app).getNextStartedActivity();
    assertEquals(PackDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("Auslandsminuten 300", ((SubscriptionPack) details.getSerializableExtra("EXTRAS_PACK_DTO")).getPackName());
  }
}
