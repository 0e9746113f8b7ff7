/*
 * Walks from the customer data screen to the customer code (PKK) screen, through the second factor
 * screen and back. The second factor runs in two fragments found by their tags: a number choice
 * whose button sends the code, then a code input. The code typed in is the one the backend
 * recorded as sent to that number. Once the second factor screen finishes, a new PKK screen shows
 * the code.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.first;
import static quadalia.myo2.LoggedIn.texts;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.esim.secondfactor.NumberSelectionFragment;
import app.esim.secondfactor.SecureCodeInputFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.pkk.PkkActivity;
import subclasses.ExtButton;
import subclasses.SecureCodeInput;

/**
 * The personal customer code (PKK) from the customer data: its entry shows for a customer with a
 * code, asks for the second factor (a security code sent by SMS to the chosen number), and after the
 * right code shows the customer's code.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCodeTest extends AccountScreens {

  @Test
  public void customerCodeShowsAfterTheSecondFactor() {
    CustomerDataMainActivity customerData = customerData();
    View entry = customerData.findViewById(ResourceIds.pkk_entry);
    // The entry must be both shown and labelled, since it only appears for a customer who has a
    // code.
    assertTrue(texts(entry), entry.isShown() && texts(entry).contains("[Kundenkennzahl]"));
    entry.performClick();
    // The PKK screen starts first; the second factor screen started next comes from it.
    start(PkkActivity.class);

    SecondFactorActivity secondFactor = start(SecondFactorActivity.class);
    assertEquals("Kundenkennzahl", secondFactor.getTitle().toString());
    Fragment choice = secondFactor.getSupportFragmentManager().findFragmentByTag(NumberSelectionFragment.TAG);
    // Waits until the number choice lists the customer's number, because the fragment's view fills
    // in after the screen starts.
    await(() -> texts(choice.getView()).contains("0176 1234 501"));
    ExtButton send = first(choice.getView(), ExtButton.class);
    assertEquals("Weiter", send.getText().toString());
    send.performClick();

    // Pressing the button replaces the number choice with the code input, which is awaited by its
    // tag.
    await(() -> secondFactor.getSupportFragmentManager().findFragmentByTag(SecureCodeInputFragment.TAG) != null);
    Fragment input = secondFactor.getSupportFragmentManager().findFragmentByTag(SecureCodeInputFragment.TAG);
    // Writing the sent code into the field is all that happens: no button is clicked before the
    // screen is awaited to finish.
    first(input.getView(), SecureCodeInput.class).codeField.setText(backend.getStore().getSentSecureCode("01761234501"));
    await(secondFactor::isFinishing);

    // After the second factor, the PKK screen that now shows the code is a newly started one.
    PkkActivity code = start(PkkActivity.class);
    // Waits for the code itself, which loads after the screen starts, before checking the label in
    // front of it.
    await(() -> texts(code.getWindow().getDecorView()).contains("[8301]"));
    assertTrue(texts(code.getWindow().getDecorView()), texts(code.getWindow().getDecorView()).contains("[Ihre persönliche Kundenkennzahl lautet:]"));
  }
}
