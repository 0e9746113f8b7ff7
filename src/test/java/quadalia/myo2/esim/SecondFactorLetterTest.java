/*
 * Opens the second factor screen for the owner's eSIM, follows the number choice's link to the
 * page of other ways to get the code, and picks the letter entry there. It then requests the
 * letter and checks two things: the confirmation dialog's texts, and the backend store's list of
 * letters. That list must hold the eSIM's ICCID and nothing else. No number is chosen and no SMS
 * code is sent on this path.
 */
package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.entry;
import static quadalia.myo2.LoggedIn.first;
import static quadalia.myo2.LoggedIn.texts;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.esim.secondfactor.RequestLetterFragment;
import app.navigation.IntentFactory;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import subclasses.ExtButton;

/**
 * The eSIM installation's second factor without an SMS: from the number choice, the page of other
 * ways to get the eSIM code (OrderQrCodeFragment) and its letter request (RequestLetterFragment),
 * which sends the eSIM's code by post and confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorLetterTest extends EsimScreens {

  @Test
  public void theCodeIsRequestedByLetter() throws Exception {
    SecondFactorActivity screen = open(SecondFactorActivity.class, IntentFactory.openSecondFactor(eSim()));
    // otherWays returns only once the page's joined texts hold the bracketed entry, so the lookups
    // below run on a page that has its texts.
    Fragment ways = SecondFactorCodeTest.otherWays(screen, "[Per Post]");
    String shown = texts(ways.getView());
    // The header and its subtitle are checked as adjacent bracketed texts, so their order on the
    // page matters as well.
    assertTrue(shown, shown.contains("[Keine SMS erhalten?][Wählen Sie einen anderen Weg, Ihre eSIM zu erhalten.]"));
    assertTrue("no shop entry: " + shown, shown.contains("[Im o2 Shop]"));
    assertTrue("no link for a code that is already there: " + shown, shown.contains("[Ich habe schon einen eSIM-Code]"));

    View byPost = entry(ways.getView(), "Per Post");
    assertNotNull("the letter can't be chosen", byPost);
    byPost.performClick();

    // The fragment is found by its tag first, and its view is awaited separately, because the view
    // may not exist yet when the tag is first found.
    await(() -> screen.getSupportFragmentManager().findFragmentByTag(RequestLetterFragment.TAG) != null);
    Fragment letter = screen.getSupportFragmentManager().findFragmentByTag(RequestLetterFragment.TAG);
    await(() -> letter.getView() != null && texts(letter.getView()).contains("[Brief anfordern]"));
    // Robolectric's record of dialogs shown so far is cleared before the click, so a dialog from
    // an earlier step is not among those read afterwards.
    ShadowDialog.reset();
    first(letter.getView(), ExtButton.class).performClick();

    String dialog = awaitDialogTexts();
    assertTrue(dialog, dialog.contains("Brief ist unterwegs") && dialog.contains("Wir schicken Ihnen den eSIM-Code per Post."));
    // Comparing with a singleton list asserts exactly one letter request, and that it was made for
    // the eSIM's ICCID.
    assertEquals(Collections.singletonList(eSim().getIccid()), backend.getStore().getEsimLetters());
  }
}
