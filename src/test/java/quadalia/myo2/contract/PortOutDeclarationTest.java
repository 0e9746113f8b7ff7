/*
 * Builds AlleRaActivity under Robolectric with the port-out flag set in its intent and runs the
 * main looper until pending work is done. It then takes the declaration view model from the
 * fragment in the container. Finally it checks the terms key, the first section's title and that
 * the declaration can be selected.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.portout.PortOutDeclarationFragment;
import app.portout.PortOutDeclarationViewModel;
import app.resources.ResourceIds;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.arch.services.TextBlock;
import quadalia.myo2.contract.allera.AlleRaActivity;

/** Number porting opened for a port-out: a postpaid customer gets the port-out declaration with the postpaid terms, ready to confirm (fixed price). */
@RunWith(RobolectricTestRunner.class)
public class PortOutDeclarationTest extends ContractScreens {

  @Test
  public void showsThePostpaidTermsReadyToConfirm() {
    // The boolean extra is what routes the screen to the declaration. PortingEntryTest builds the
    // same activity with a bare intent and gets the entry step instead.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlleRaActivity.class).putExtra("PARAM_NUMBER_PORTABILITY", Boolean.TRUE);
    AlleRaActivity screen = Robolectric.buildActivity(AlleRaActivity.class, intent).setup().get();
    // Runs the posted work so the fragment and its LiveData values are in place before the
    // container is queried.
    ShadowLooper.idleMainLooper();
    PortOutDeclarationViewModel declaration = ((PortOutDeclarationFragment) screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container)).getViewModel();

    assertEquals("portOutDeclarationTerms", declaration.getTermsKey());
    List<TextBlock> terms = (List<TextBlock>) declaration.getSectionsLiveData().getValue();
    assertEquals("Rufnummernmitnahme", terms.get(0).getTitle().toString());
    assertTrue(declaration.isSelectable().getValue());
  }
}
