package quadalia.myo2.product.tariffpacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.product.pack.PackScreens.layOutOnPhone;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.PrepaidHomeActivity;
import stubs.backend.BackendTest;

/** The tariff and packs screen of a prepaid customer, with the line's tariff and packs from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TariffPacksTest extends BackendTest {

  /** Logs in the prepaid line and opens the tariff and packs screen through the home screen's navigation, once it shows the line's tariff. */
  static TariffPacksActivity openTariffPacks() throws Exception {
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    home.navigationService.open(IntentFactory.openTariffPacks());
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    TariffPacksActivity screen = Robolectric.buildActivity(TariffPacksActivity.class, open).setup().get();
    TextView tariffName = screen.findViewById(ResourceIds.tariff_name);
    await(() -> "Prepaid Business M".equals(tariffName.getText().toString()));
    return screen;
  }

  /** The tariff change list that the tariff and packs screen's change button opens. */
  static TPTariffChangeActivity openTariffChange(TariffPacksActivity screen) {
    View change = screen.findViewById(ResourceIds.change_button);
    await(() -> screen.findViewById(ResourceIds.change_layout).getVisibility() == View.VISIBLE);
    change.performClick();
    Intent changeIntent = shadowOf(screen).getNextStartedActivity();
    assertEquals(TPTariffChangeActivity.class.getName(), changeIntent.getComponent().getClassName());
    return Robolectric.buildActivity(TPTariffChangeActivity.class, changeIntent).setup().get();
  }

  @Test
  public void tariffTabShowsTheLinesTariffAndOffersItsChange() throws Exception {
    TariffPacksActivity screen = openTariffPacks();
    assertEquals("0170-9876501", ((TextView) screen.findViewById(ResourceIds.tariff_msisdn)).getText().toString());
    // "Tarif" is checked on opening: only the tariff part shows, the packs part not over it
    assertTrue(((RadioButton) screen.findViewById(ResourceIds.tariffRB)).isChecked());
    assertTrue(screen.getSupportFragmentManager().findFragmentById(ResourceIds.tariffFragment).getView().isShown());
    assertFalse(screen.getSupportFragmentManager().findFragmentById(ResourceIds.packsFragment).getView().isShown());
    assertTrue(texts(screen.getWindow().getDecorView()).contains("Datenoptionen"));

    TPTariffChangeActivity tariffs = openTariffChange(screen);
    // the current tariff and the one tariff the stand-in offers instead, each under its header
    RecyclerView list = tariffs.findViewById(ResourceIds.tariff_recycler_view);
    assertEquals(4, list.getAdapter().getItemCount());
    // they stand one below the other on one phone screen, and the offered tariff's button has its word
    layOutOnPhone(list);
    assertEquals(4, list.getChildCount());
    assertTrue(texts(list), texts(list).endsWith("[Tarif wechseln]"));
  }
}
