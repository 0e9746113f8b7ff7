/*
 * Opens the contract screen through EsimScreens.open, waits for the SIM swap link to show and
 * clicks it. It then builds LanlaNexActivity from the intent that the click started. Finally it
 * checks the title, that the business-line text appears exactly once in the window and that the
 * second layout stays hidden.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;
import quadalia.myo2.esim.EsimScreens;
import velsalix.ExtTextLink;

/** SIM swap details (5G standalone), opened from the contract screen's SIM part: a business line sees the CMS text of the fiveGSACapable group under its screen title. */
@RunWith(RobolectricTestRunner.class)
public class SimSwapDetailsTest extends EsimScreens {

  @Test
  public void businessLineSeesTheFiveGText() throws Exception {
    ContractActivity contract = open(ContractActivity.class, IntentFactory.openContract());
    ExtTextLink link = contract.findViewById(ResourceIds.sim_swap_layout);
    // Waits until the link is actually shown before clicking it.
    LoggedIn.await(link::isShown);
    link.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LanlaNexActivity.class.getName(), next.getComponent().getClassName());
    LanlaNexActivity screen = Robolectric.buildActivity(LanlaNexActivity.class, next).setup().get();
    assertEquals("5G Standalone", screen.getTitle().toString());
    ArrayList<View> found = new ArrayList<>();
    // findViewsWithText collects views whose text contains the string, ignoring case, so the count
    // below catches duplicates.
    screen.getWindow().getDecorView().findViewsWithText(found, "Ihr Geschäftsanschluss ist bereit für 5G Standalone.", View.FIND_VIEWS_WITH_TEXT);
    // On failure, the message lists every text in the window.
    assertEquals(LoggedIn.texts(screen.getWindow().getDecorView()), 1, found.size());
    assertEquals(View.GONE, screen.lanlaNexDetailsBinding.secondLayout.getVisibility());
  }
}
