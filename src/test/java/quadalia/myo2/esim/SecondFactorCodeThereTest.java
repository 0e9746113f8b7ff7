package quadalia.myo2.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.entry;
import static quadalia.myo2.LoggedIn.texts;
import static quadalia.myo2.LoggedIn.withText;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.esim.secondfactor.AlreadyExistsFragment;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.udp.common.SimCard;
import subclasses.ExtButton;

/**
 * The eSIM installation's second factor without an SMS: from the page of other ways to get the
 * eSIM code, its link for a code that is already there opens the page (AlreadyExistsFragment) that
 * tells what to do with it, for a card not yet activated; its first button leads to the eSIM
 * activation of that card, its second closes the installation.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorCodeThereTest extends EsimScreens {

  @Test
  public void theCodeThereLeadsToTheActivation() throws Exception {
    SecondFactorActivity screen = open(SecondFactorActivity.class, IntentFactory.openSecondFactor(eSim()));
    Fragment ways = SecondFactorCodeTest.otherWays(screen, "[Ich habe schon einen eSIM-Code]");
    View link = entry(ways.getView(), "Ich habe schon einen eSIM-Code");
    assertNotNull(link);
    link.performClick();

    await(() -> screen.getSupportFragmentManager().findFragmentByTag(AlreadyExistsFragment.TAG) != null);
    Fragment there = screen.getSupportFragmentManager().findFragmentByTag(AlreadyExistsFragment.TAG);
    await(() -> there.getView() != null && texts(there.getView()).contains("[Ihre eSIM ist noch nicht aktiviert]"));
    String shown = texts(there.getView());
    assertFalse("the activated card's header shows for a card not yet activated: " + shown, shown.contains("Ihre eSIM ist schon aktiviert"));
    assertTrue("no shop step: " + shown, shown.contains("[QR-Code aus dem Shop scannen][Scannen Sie den QR-Code, den Sie im o2 Shop bekommen haben.]"));
    assertTrue("no buttons: " + shown, shown.contains("[Zur eSIM-Aktivierung]") && shown.contains("[Schließen]"));

    shadowOf(screen).clearNextStartedActivities();
    ExtButton activation = (ExtButton) withText(there.getView(), "Zur eSIM-Aktivierung");
    activation.performClick();
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(SeparatedEZalviLiaActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(eSim().getIccid(), ((SimCard) next.getSerializableExtra("PARAM_SIM_CARD")).getIccid());

    withText(there.getView(), "Schließen").performClick();
    await(screen::isFinishing);
  }
}
