package quadalia.myo2.product.tariffpacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import stubs.backend.BackendTest;

/** The tariff tab of the tariff and packs screen leads to the tariff's details and to each booked pack's details. */
@RunWith(RobolectricTestRunner.class)
public class TariffTabLinksTest extends BackendTest {

  /** The prepaid customer's tariff and packs screen, opened from the home screen, with the tariff tab loaded. */
  private static TariffPacksActivity tariffTab() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    home.navigationService.open(IntentFactory.openTariffPacks());
    TariffPacksActivity screen = Robolectric.buildActivity(TariffPacksActivity.class, shadowOf(home.getApplication()).getNextStartedActivity()).setup().get();
    TextView tariffName = screen.findViewById(ResourceIds.tariff_name);
    await(() -> "Prepaid Business M".equals(tariffName.getText().toString()));
    return screen;
  }

  @Test
  public void tariffTabLeadsToTheTariffsAndTheBookedPacksDetails() throws Exception {
    TariffPacksActivity screen = tariffTab();
    bookedPacksListedOpenTheirDetails(screen);

    await(() -> screen.findViewById(ResourceIds.change_layout).getVisibility() == View.VISIBLE);
    screen.findViewById(ResourceIds.details_button).performClick();
    Intent open = shadowOf(screen).getNextStartedActivity();
    TPTariffDetailsActivity details = Robolectric.buildActivity(TPTariffDetailsActivity.class, open).setup().get();
    assertEquals("Prepaid Business M", ((TextView) details.findViewById(ResourceIds.tariff_name)).getText().toString());
    assertEquals("9,99 € / 4 Wochen", ((TextView) details.findViewById(ResourceIds.price)).getText().toString());

    // the stand-in offers another tariff, so the details screen leads on to the change list
    details.findViewById(ResourceIds.tariff_button).performClick();
    assertEquals(TPTariffChangeActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
  }

  /** The booked packs that the tab lists, grouped as the stand-in groups them; a pack's chevron opens its details. */
  private static void bookedPacksListedOpenTheirDetails(TariffPacksActivity screen) {
    ViewGroup packs = screen.findViewById(ResourceIds.pack_layout);
    await(() -> packs.getVisibility() == View.VISIBLE);
    String shown = texts(packs);
    assertTrue(shown, shown.contains("[Datenpaket 1 GB]") && shown.contains("[SMS-Paket 100]"));

    // the SMS pack's chevron opens its details with the stand-in's pack
    ViewGroup smsGroup = (ViewGroup) packs.getChildAt(1);
    smsGroup.findViewById(ResourceIds.pack_book_button_chevron).performClick();
    Intent open = shadowOf(screen).getNextStartedActivity();
    PackDetailsActivity details = Robolectric.buildActivity(PackDetailsActivity.class, open).setup().get();
    TextView name = details.findViewById(ResourceIds.product_name);
    await(() -> "SMS-Paket 100".equals(name.getText().toString()));
  }
}
