package quadalia.myo2.product.tariffpacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;
import static quadalia.myo2.product.pack.PackScreens.subscription;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.tariffs.TariffDto;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.tariffs.PossibleTariff;
import stubs.backend.BackendTest;

/** A prepaid customer books another tariff at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TariffChangeTest extends BackendTest {

  /** TPBookNewTariffActivity for a possible tariff of the current one, as the tariff list opens it; the consumer-rights switch ticked and book tapped: the dialog's texts. */
  static String book(Application app, String currentCode, PossibleTariff possible) {
    ShadowDialog.reset();
    TariffDto tariff = new TariffDto.TariffBuilder(app).fromPossibleTariff(currentCode, possible);
    TPBookNewTariffActivity screen = Robolectric.buildActivity(TPBookNewTariffActivity.class,
        new Intent(app, TPBookNewTariffActivity.class).putExtra("tariffdetails", tariff)).setup().get();
    assertEquals("Prepaid Business L", tariffName(screen));
    ((CompoundButton) screen.findViewById(ResourceIds.tariff_book_switch)).setChecked(true);
    screen.findViewById(ResourceIds.tariff_button).performClick();
    return awaitDialogTexts();
  }

  /** TPTariffDetailsActivity as the my-tariff page opens it: the tariff built from the customer's subscription, freshly loaded. */
  private static TPTariffDetailsActivity showCurrentTariff(Application app) {
    TariffDto tariff = new TariffDto.TariffBuilder(app).fromSubscription(subscription(app));
    return Robolectric.buildActivity(TPTariffDetailsActivity.class,
        new Intent(app, TPTariffDetailsActivity.class).putExtra("tariffdetails", tariff)).setup().get();
  }

  private static String tariffName(android.app.Activity screen) {
    return ((TextView) screen.findViewById(ResourceIds.tariff_name)).getText().toString();
  }

  @Test
  public void bookedTariffReplacesTheCurrentOne() {
    Application app = login("01709876501", "Prepaid!2024");
    TPTariffDetailsActivity details = showCurrentTariff(app);
    assertEquals("Prepaid Business M", tariffName(details));
    PossibleTariff large = new Gson().fromJson("{\"serviceItemCode\": \"PPBL\", \"frontendName\": \"Prepaid Business L\"}", PossibleTariff.class);
    String shown = book(app, "PPBM", large);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksTariffChange_MsgSuccessTitle)));
    // the stand-in now holds PPBL: a change from PPBM is refused
    shown = book(app, "PPBM", large);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksTariffChange_MsgErrorNotPossible)));
    assertEquals("Prepaid Business L", tariffName(showCurrentTariff(app)));
  }
}
