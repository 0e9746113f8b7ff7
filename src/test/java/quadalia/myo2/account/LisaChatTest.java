package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.lisa.LisaActivity;
import subclasses.ExtImageButton;
import subclasses.FloatLabelInput;

/**
 * The chat (an arch screen on its ArchActivityBehavior) opens from the menu with its data-binding layout: a bot
 * bubble that waits for the bot and the input. With the chat token from the backend it joins the chat service's
 * stand-in, whose greeting fills that bubble above its time, and a question sent with the send button (its image and
 * word) gets its answer in a new bubble.
 */
@RunWith(RobolectricTestRunner.class)
public class LisaChatTest extends AccountScreens {

  @Test
  public void theChatOpensFromTheMenuAndAQuestionGetsItsAnswer() {
    CustomerDataMainActivity customerData = customerData();
    shadowOf(customerData).clickMenuItem(ResourceIds.CHATBOT);
    LisaActivity chat = start(LisaActivity.class);
    ViewGroup bubbles = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.lisa_scroll)).getChildAt(0);
    assertEquals(1, bubbles.getChildCount());
    assertEquals(View.GONE, chat.findViewById(R.id.navigation_drawer_image_button).getVisibility());
    LoggedIn.await(() -> LoggedIn.texts(bubbles).contains("ich bin Lisa"));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    ViewGroup greeting = (ViewGroup) bubbles.getChildAt(0);
    assertTrue(greeting.getChildAt(3).getTop() >= greeting.getChildAt(1).getBottom());
    FloatLabelInput input = chat.findViewById(R.id.lisa_input_field);
    ExtImageButton send = LoggedIn.first(chat.getWindow().getDecorView(), ExtImageButton.class);
    assertNotNull(send.getDrawable());
    assertEquals("Senden", send.getContentDescription());

    input.setText("Wo finde ich meine Rechnung?");
    LoggedIn.await(send::isEnabled);
    send.performClick();
    LoggedIn.await(() -> LoggedIn.texts(bubbles).contains("Ihre Rechnungen finden Sie im Menü"));
    assertEquals(3, bubbles.getChildCount());
    assertTrue(LoggedIn.texts(bubbles), LoggedIn.texts(bubbles).contains("Wo finde ich meine Rechnung?"));
    assertTrue(backend.getStore().getChatLog().toString(),
        backend.getStore().getChatLog().contains("visitor: Wo finde ich meine Rechnung?"));
  }
}
