package quadalia.myo2.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.lisa.LisaActivity;
import subclasses.ExtImageButton;
import subclasses.FloatLabelInput;

/** The chat shows a bot answer's prompt options as buttons; tapping one sends its text and the answer to it follows. */
@RunWith(RobolectricTestRunner.class)
public class LisaChatOptionTest extends AccountScreens {

  @Test
  public void aTappedPromptOptionIsSentAndGetsItsAnswer() {
    // Robolectric's shadow fires the menu item as if tapped, and start then builds the chat
    // activity that was requested.
    shadowOf(customerData()).clickMenuItem(ResourceIds.CHATBOT);
    LisaActivity chat = start(LisaActivity.class);
    // The chat bubbles are the children of the scroll view's single child layout.
    ViewGroup bubbles = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.lisa_scroll)).getChildAt(0);
    LoggedIn.await(() -> LoggedIn.texts(bubbles).contains("ich bin Lisa"));
    FloatLabelInput input = chat.findViewById(R.id.lisa_input_field);
    ExtImageButton send = LoggedIn.first(chat.getWindow().getDecorView(), ExtImageButton.class);
    input.setText("Welchen Tarif habe ich?");
    // The send button is enabled only after the input holds text.
    LoggedIn.await(send::isEnabled);
    send.performClick();

    // withText returns null until a view showing the option exists; the tap then goes to its
    // parent, the option's button.
    LoggedIn.await(() -> LoggedIn.withText(bubbles, "Roaming im Ausland") != null);
    ((View) LoggedIn.withText(bubbles, "Roaming im Ausland").getParent()).performClick();
    LoggedIn.await(() -> LoggedIn.texts(bubbles).contains("Im EU-Ausland telefonieren"));
    // The chat log records the tapped option's text as a visitor message, and the log itself is
    // the failure message.
    assertTrue(backend.getStore().getChatLog().toString(), backend.getStore().getChatLog().contains("visitor: Roaming im Ausland"));
  }
}
