package quadalia.myo2.product.tariffpacks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.product.pack.PackScreens.layOutOnPhone;

import android.app.Application;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_datamodels.tariffs.PossibleTariff;
import stubs.backend.BackendTest;

/**
 * The tariff change list of a prepaid line when the chosen tariff is no longer offered (the line changed to it
 * meanwhile): the stand-in's pre-contractual information leaves it out, and the list shows its error instead of
 * opening the booking screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffChangeRefusalTest extends BackendTest {

  @Test
  public void tariffNoLongerOfferedShowsTheError() throws Exception {
    TPTariffChangeActivity tariffs = TariffPacksTest.openTariffChange(TariffPacksTest.openTariffPacks());
    Application app = tariffs.getApplication();
    RecyclerView list = tariffs.findViewById(ResourceIds.tariff_recycler_view);
    // the headers, the current tariff, then the offered one
    list.scrollToPosition(3);
    layOutOnPhone(list);
    View large = list.getLayoutManager().findViewByPosition(3);
    assertTrue(texts(large), texts(large).contains("Prepaid Business L"));

    // the line changes to that tariff from another screen
    PossibleTariff possible = new Gson().fromJson("{\"serviceItemCode\": \"PPBL\", \"frontendName\": \"Prepaid Business L\"}", PossibleTariff.class);
    String shown = TariffChangeTest.book(app, "PPBM", possible);
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.TariffPacksTariffChange_MsgSuccessTitle)));
    while (shadowOf(app).getNextStartedActivity() != null) {
      // the screens that the change started
    }

    ShadowDialog.reset();
    large.findViewById(ResourceIds.tariff_button).performClick();
    shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.generic_error_title)) && shown.contains(app.getString(StringResourceIds.Generic_error_text)));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
