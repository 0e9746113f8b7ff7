/*
 * Builds AlleRaActivity with an intent that has no port-out extra, takes the entry fragment from
 * the container and finds its FAQ button. It then waits for that button to load, clicks it and
 * checks which activity the click started.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.portability.AlleRaEntryFragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import velsalix.FaqButton;

/** Number porting opened without a port-out request: the entry step shows, whose FAQ button opens the dynamic FAQ. */
@RunWith(RobolectricTestRunner.class)
public class PortingEntryTest extends ContractScreens {

  @Test
  public void showsTheEntryStepWithItsFaqButton() {
    AlleRaActivity screen = Robolectric.buildActivity(AlleRaActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlleRaActivity.class)).setup().get();
    AlleRaEntryFragment entry = (AlleRaEntryFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    FaqButton faq = entry.getView().findViewById(ResourceIds.Number_Portability_FAQ);
    // Polls until the button's loaded flag turns true, so the visibility assertion judges the
    // button after loading rather than before.
    await(() -> faq.loaded);

    assertEquals(View.VISIBLE, faq.getVisibility());
    faq.performClick();
    // Robolectric records the intent the click started without launching it; only its component
    // class is compared.
    assertEquals(DynamicFAQActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }
}
