package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import quadalia.myo2.contract.order_sim.OrderSIM_Activity;

/** SIM order screen: opened for the replacement (as the SIM order overview opens it), it shows the replace fragment with the store's replaceable cards and hides the additional-card fragment. */
@RunWith(RobolectricTestRunner.class)
public class OrderSimActivityTest extends ContractScreens {

  @Test
  public void replacementShowsTheCardsThatTheStoreOffersAReplacementFor() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSIM_Activity.class).putExtra("fragment", "REPLACE_FRAGMENT");
    OrderSIM_Activity screen = Robolectric.buildActivity(OrderSIM_Activity.class, intent).setup().get();
    assertTrue(screen.multiFragment.isHidden());
    View replace = screen.replaceFragment.getView();
    await(() -> replace.findViewById(ResourceIds.data_layout).getVisibility() == View.VISIBLE);
    ViewGroup cards = replace.findViewById(ResourceIds.checkable_list);
    TextView iccid = cards.findViewById(ResourceIds.checked_text_name);
    assertEquals("8949226000100001011", iccid.getText().toString());
    assertEquals("Smartphone", ((TextView) cards.findViewById(ResourceIds.checked_text_desc)).getText().toString());
  }
}
