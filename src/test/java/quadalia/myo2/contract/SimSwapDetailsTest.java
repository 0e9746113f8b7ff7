package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.navigation.IntentFactory;
import app.resources.StringResourceIds;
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

/**
 * SIM swap details (5G standalone), opened from the contract screen's SIM services page: a
 * business line sees the CMS text of the fiveGSACapable group under its screen title.
 */
@RunWith(RobolectricTestRunner.class)
public class SimSwapDetailsTest extends EsimScreens {

  /** The first shown view below root whose text is this one. */
  private static View shown(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
        return view;
      }
    }
    return null;
  }

  @Test
  public void businessLineSeesTheFiveGText() throws Exception {
    ContractActivity contract = open(ContractActivity.class, IntentFactory.openContract());
    View root = contract.getWindow().getDecorView();
    shown(root, contract.getString(StringResourceIds.contract_service_title)).performClick();
    LoggedIn.await(() -> shown(root, "5G standalone") != null);
    View link = shown(root, "5G standalone");
    while (!(link instanceof ExtTextLink)) {
      link = (View) link.getParent();
    }
    link.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("nothing was started", next);
    assertEquals(LanlaNexActivity.class.getName(), next.getComponent().getClassName());

    LanlaNexActivity screen = Robolectric.buildActivity(LanlaNexActivity.class, next).setup().get();
    assertEquals("5G standalone", screen.getTitle().toString());
    ArrayList<View> found = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(found, "Your business line is ready for 5G standalone.", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(LoggedIn.texts(screen.getWindow().getDecorView()), 1, found.size());
    assertEquals(View.GONE, screen.lanlaNexDetailsBinding.secondLayout.getVisibility());
  }
}
