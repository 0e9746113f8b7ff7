/*
 * Exercises the third-party services screens from end to end. The services overview is read
 * through serviceRows as name-and-state pairs, each ending in a semicolon. The bar-all switch must
 * turn every service disabled, and a freshly opened services screen must show that the barring was
 * kept. Opening the first service's detail, choosing its first option and sending it allows that
 * service again while the next one stays barred. The payment history is then read row by row, and
 * the first payment's detail is checked for its provider's address and contacts.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.ThirdPartyContractBinding;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import subclasses.ExtSwitch;

/** Third-party services: the line's barring, changed and kept by the store; the payments made and a payment's detail. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyScreensTest extends ContractScreens {

  @Test
  public void servicesShowTheLinesBarringAndBarAllOfThemThenTheHistoryListsThePayments() throws Exception {
    ContractThirdPartyActivity screen = thirdPartyServices();
    // The state labels come from string resources, so the expected rows follow the app's wording.
    String enabled = screen.getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Enabled);
    String disabled = screen.getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Disabled);
    // Before any change one service is already barred, so the bar-all switch starts unchecked.
    assertEquals("Abo " + enabled + ";App-Stores / Software " + enabled + ";Erotik-Inhalte " + disabled + ";Spenden " + enabled + ";",
        serviceRows(screen));
    ExtSwitch barAll = screen.findViewById(ResourceIds.disable_all_switch);
    assertFalse("not all services are barred", barAll.isChecked());

    barAll.setChecked(true);
    // The rows are polled until all four read as disabled.
    await(() -> serviceRows(screen).equals("Abo " + disabled + ";App-Stores / Software " + disabled + ";Erotik-Inhalte " + disabled + ";Spenden " + disabled + ";"));

    // A second screen reads the state anew, so its first row shows whether the barring was kept,
    // not what the first screen still displays.
    ContractThirdPartyActivity again = thirdPartyServices();
    assertTrue("the store keeps the barring", serviceRows(again).startsWith("Abo " + disabled));

    // a service's detail: its intro, "allow" chosen and sent, the overview shows it allowed again
    ((ViewGroup) again.findViewById(ResourceIds.service_items_layout)).getChildAt(0).performClick();
    // Tapping the first service row opens its detail; the intro must be on screen before its text
    // is read.
    await(() -> again.findViewById(ResourceIds.details_intro) != null && again.findViewById(ResourceIds.details_intro).isShown());
    assertEquals(again.getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Abo),
        ((TextView) again.findViewById(ResourceIds.details_intro)).getText().toString());
    View change = again.findViewById(ResourceIds.change_button);
    // The change button stays disabled until an option is picked.
    assertFalse("nothing changed yet", change.isEnabled());
    ((velsalix.ExtLayoutList) again.findViewById(ResourceIds.selection_list)).getItemView(0).performClick();
    assertTrue(change.isEnabled());
    change.performClick();
    // Only the first service is allowed again; the second still reads disabled from the bar-all
    // step.
    await(() -> serviceRows(again).startsWith("Abo " + enabled + ";App-Stores / Software " + disabled));

    Intent history = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyHistoryActivity.class);
    ThirdPartyHistoryActivity payments = Robolectric.buildActivity(ThirdPartyHistoryActivity.class, history).setup().get();
    await(() -> payments.findViewById(ResourceIds.third_party_viewer_select_list) != null);
    ViewGroup list = payments.findViewById(ResourceIds.third_party_viewer_select_list);
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(ResourceIds.item_title);
      // Children without an item_title view are skipped, so only payment rows enter the string.
      if (title != null) {
        TextView type = list.getChildAt(i).findViewById(ResourceIds.item_type);
        // Each row becomes its title, its price and, only when that view is visible, its type,
        // ending in a semicolon.
        rows.append(title.getText()).append(' ').append(((TextView) list.getChildAt(i).findViewById(ResourceIds.item_price)).getText())
            .append(type.getVisibility() == View.VISIBLE ? " " + type.getText() : "").append(';');
      }
    }
    // Prices are formatted through Price.getPriceForDisplay so the expectation follows the display
    // format; only the first payment shows a type label.
    assertEquals("Klangwelt GmbH / Musik-Abo " + new quadalia.myo2.app_datamodels.common.Price(4.99, "EUR", null, null).getPriceForDisplay() + " "
        + payments.getString(StringResourceIds.Cont_Third_Party_Overview_Abo)
        + ";Stadtwerke Nord / Tagesticket " + new quadalia.myo2.app_datamodels.common.Price(2.5, "EUR", null, null).getPriceForDisplay() + ";", rows.toString());

    // a payment's detail: its content provider's name and contacts
    list.getChildAt(0).findViewById(ResourceIds.history_item).performClick();
    // The detail fragment must be resumed before its binding field is read.
    await(() -> payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG) != null
        && ((ContractThirdPartyDetailFragment) payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG)).isResumed());
    ThirdPartyContractBinding detail =
        ((ContractThirdPartyDetailFragment) payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG)).binding;
    // Waits until the provider's name is bound before the contacts are compared.
    await(() -> "Klangwelt GmbH".contentEquals(detail.labelTwo.getText()));
    assertEquals("Hafenweg 12\n20457 Hamburg|abo@klangwelt.example|040/5550123|https://klangwelt.example",
        detail.titleTwo.getText() + "|" + detail.textFour.getText() + "|" + detail.textFive.getText() + "|" + detail.textSix.getText());
    // The optional provider row stays hidden when the payment has none.
    assertEquals("no optional service provider", View.GONE, detail.rowSeven.getVisibility());
  }
}
