/*
 * Builds the SIM order screen with the "fragment" extra set to "REPLACE_FRAGMENT", waits for the
 * replace fragment's data and reads the first card row of its checkable list. Its order button's
 * intent is then built into the summary screen. That screen's order button is clicked once its
 * data has loaded. The success dialog and the order recorded in the backend store are checked
 * last.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.order_sim.OrderSIM_Activity;
import quadalia.myo2.contract.order_sim.OrderSIM_FinalActivity;
import stubs.backend.Stored;

/**
 * SIM order screen: opened for the replacement (as the SIM order overview opens it), it shows the
 * replace fragment with the store's replaceable cards and hides the additional-card fragment; its
 * order button leads to the summary, whose order button places the replacement at the stand-in and
 * shows the success.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSimActivityTest extends ContractScreens {

  @Test
  public void replacementShowsTheCardsThatTheStoreOffersAReplacementForAndOrdersOne() {
    // This extra value is the one OrderSimOverviewTest shows the overview passing on.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSIM_Activity.class).putExtra("fragment", "REPLACE_FRAGMENT");
    OrderSIM_Activity screen = Robolectric.buildActivity(OrderSIM_Activity.class, intent).setup().get();
    assertTrue(screen.multiFragment.isHidden());
    View replace = screen.replaceFragment.getView();
    // The data layout turns visible once loading is done; the card rows are read only after this.
    await(() -> replace.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    ViewGroup cards = replace.findViewById(ResourceIds.checkable_list);
    // findViewById gives the first matching view, so only the first card's row is read.
    TextView iccid = cards.findViewById(ResourceIds.checked_text_name);
    assertEquals("8949226000100001011", iccid.getText().toString());
    assertEquals("Smartphone", ((TextView) cards.findViewById(ResourceIds.checked_text_desc)).getText().toString());

    replace.findViewById(ResourceIds.billingBtn).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(OrderSIM_FinalActivity.class.getName(), next.getComponent().getClassName());
    OrderSIM_FinalActivity summary = Robolectric.buildActivity(OrderSIM_FinalActivity.class, next).setup().get();
    View order = summary.findViewById(ResourceIds.billingBtn);
    // The summary's order button is clicked only after its own data has loaded.
    await(() -> summary.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    // Resets the dialogs, so the awaited dialog is the one that the order shows.
    ShadowDialog.reset();
    order.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(summary.getString(app.resources.StringResourceIds.Cont_Order_SIM_Success_Header)));
    // The store's order text for customer C-100001 must hold this entry, with its type, kind and
    // status exactly as written.
    assertTrue("no replacement at the stand-in", Stored.orders(backend, "C-100001").contains("SIM-Karte SIM_CARD_ORDER REPLACE ORDERED;"));
  }
}
