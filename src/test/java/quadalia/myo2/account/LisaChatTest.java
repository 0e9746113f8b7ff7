package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.R;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.lisa.LisaActivity;

/**
 * The chat (an arch screen on its ArchActivityBehavior) opens from the menu with its data-binding layout; without a
 * chat token from the backend no socket is opened, so it shows the waiting bubble and the input.
 */
@RunWith(RobolectricTestRunner.class)
public class LisaChatTest extends AccountScreens {

  @Test
  public void theChatOpensFromTheMenuWithItsFirstBubbleAndInput() {
    CustomerDataMainActivity customerData = customerData();
    shadowOf(customerData).clickMenuItem(ResourceIds.CHATBOT);
    LisaActivity chat = start(LisaActivity.class);

    ViewGroup messages = (ViewGroup) chat.findViewById(R.id.lisa_scroll);
    assertEquals(1, ((ViewGroup) messages.getChildAt(0)).getChildCount());
    assertNotNull(chat.findViewById(R.id.lisa_input_field));
    assertEquals(View.GONE, chat.findViewById(R.id.navigation_drawer_image_button).getVisibility());
  }
}
