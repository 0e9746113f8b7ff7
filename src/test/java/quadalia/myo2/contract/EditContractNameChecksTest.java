package quadalia.myo2.contract;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * A contract's new name is checked before it can be saved: a name longer than 20 characters shows
 * that the name is too long, one with a character the CMS pattern does not allow shows that it
 * has characters that are not allowed; either way the save button stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class EditContractNameChecksTest extends EsimScreens {

  @Test
  public void aTooLongNameAndOneWithADisallowedCharacterAreNotSaved() throws Exception {
    RecyclerView list = EditContractsTest.openList();
    View page = EditContractsTest.editPageOfTheSecond(list);
    FloatLabelInput name = LoggedIn.first(page, FloatLabelInput.class);
    ExtButton save = LoggedIn.first(page, ExtButton.class);
    // the CMS has no texts of its own for these (fmcRenameSubscriptionExceedNumber, fmcRenameSubscriptionAllowedHint)
    String tooLong = "Der Name ist zu lang.";
    String notAllowed = "Der Name enthält unzulässige Zeichen.";

    name.setText("Fahrer Nord Lager Hamburg");
    LoggedIn.await(() -> LoggedIn.texts(name).contains(tooLong));
    assertFalse(LoggedIn.texts(name), LoggedIn.texts(name).contains(notAllowed));
    LoggedIn.await(() -> !save.isEnabled());

    name.setText("Fahrer Nord #2");
    LoggedIn.await(() -> LoggedIn.texts(name).contains(notAllowed));
    assertFalse(LoggedIn.texts(name), LoggedIn.texts(name).contains(tooLong));
    LoggedIn.await(() -> !save.isEnabled());

    // a name the checks take enables the button again
    name.setText("Fahrer Süd");
    LoggedIn.await(save::isEnabled);
    assertTrue(LoggedIn.texts(name), !LoggedIn.texts(name).contains(notAllowed) && !LoggedIn.texts(name).contains(tooLong));
  }
}
