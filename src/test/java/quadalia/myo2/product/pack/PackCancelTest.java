package quadalia.myo2.product.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.product.pack.PackScreens.bookedPack;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.pack.view.PackBookedView;
import app.packs.SubscriptionPack;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** A prepaid customer ends booked packs: from the pack's details to the unsubscribe screen, at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackCancelTest extends BackendTest {

  /** The unsubscribe screen as the details screen of a booked pack (opened from the home screen as a booked pack's view opens it) opens it for a prepaid line. */
  private static UnsubscribePackActivity openUnsubscribe(Application app, PrepaidHomeActivity home, SubscriptionPack pack) {
    PackBookedView.openPackDetails(pack, home, "tariff_options", null);
    PackDetailsActivity details = Robolectric.buildActivity(PackDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    await(() -> pack.getPackName().equals(((TextView) details.findViewById(ResourceIds.product_name)).getText().toString()));
    assertEquals("Rechtliche Hinweise", ((TextView) details.findViewById(ResourceIds.pack_book_title)).getText().toString());
    details.findViewById(ResourceIds.pack_book_button).performClick();
    Intent unsubscribe = shadowOf(details).getNextStartedActivity();
    assertEquals(UnsubscribePackActivity.class.getName(), unsubscribe.getComponent().getClassName());
    return Robolectric.buildActivity(UnsubscribePackActivity.class, unsubscribe).setup().get();
  }

  /** Taps the screen's button, confirms the question and gives the texts of the answer's dialog. */
  private static String unsubscribe(UnsubscribePackActivity screen) {
    ShadowDialog.reset();
    screen.findViewById(ResourceIds.pack_book_button).performClick();
    AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    ShadowDialog.reset();
    question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    return awaitDialogTexts();
  }

  @Test
  public void bookedPacksEnd() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    Application app = home.getApplication();

    // a deletable pack ends now and leaves the line
    UnsubscribePackActivity screen = openUnsubscribe(app, home, bookedPack(app, "PPDP1G"));
    assertEquals("Datenpaket 1 GB", ((TextView) screen.findViewById(ResourceIds.product_name)).getText().toString());
    String shown = unsubscribe(screen);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacks_CancelPack_Confirmation)));
    assertNull(bookedPack(app, "PPDP1G"));

    // one that may only run out is offered "at the end of the term" alone, and runs out
    SubscriptionPack pack = bookedPack(app, "PPSMS100");
    screen = openUnsubscribe(app, home, pack);
    assertEquals(View.GONE, screen.findViewById(ResourceIds.radioNow).getVisibility());
    shown = unsubscribe(screen);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacks_CancelPack_Confirmation)));
    assertFalse(bookedPack(app, "PPSMS100").canUnsubscribe());
    // a second cancellation from a stale screen is refused by the stand-in
    shown = unsubscribe(Robolectric.buildActivity(UnsubscribePackActivity.class,
        new Intent(app, UnsubscribePackActivity.class).putExtra("EXTRAS_PACK_DTO", pack)).setup().get());
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksAddPack_MsgErrorNotPossible)));
  }
}
