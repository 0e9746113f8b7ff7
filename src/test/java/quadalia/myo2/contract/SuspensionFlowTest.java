package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import app.suspension.SuspensionDateStep;
import app.suspension.SuspensionDateViewModel;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.suspension.entry.EntryPage;
import quadalia.myo2.contract.suspension.reasons.ReasonInputFragment;

/** Subscription suspension: the flow opens on its entry page, "next" leads to the dates and then to the reasons, each page with its view model. */
@RunWith(RobolectricTestRunner.class)
public class SuspensionFlowTest extends ContractScreens {

  @Test
  public void walksFromTheEntryPageToTheDatesAndTheReasons() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionSuspensionActivity.class);
    SubscriptionSuspensionActivity screen = Robolectric.buildActivity(SubscriptionSuspensionActivity.class, intent).setup().get();
    EntryPage entry = (EntryPage) page(screen);

    entry.getViewModel().getNext().execute(null);
    ShadowLooper.idleMainLooper();
    SuspensionDateViewModel dates = ((SuspensionDateStep) page(screen)).getViewModel();
    // the suspension is proposed to start two weeks from today
    Calendar start = Calendar.getInstance();
    start.setTime(dates.getDefaultDate());
    Calendar inTwoWeeks = Calendar.getInstance();
    inTwoWeeks.add(Calendar.DATE, 14);
    assertEquals(inTwoWeeks.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));

    dates.getNext().execute(null);
    ShadowLooper.idleMainLooper();
    assertTrue(page(screen) instanceof ReasonInputFragment);
    // the reasons page's question is the stand-in CMS's text
    assertTrue(shows(page(screen).getView(), "Warum möchten Sie Ihren Vertrag ruhen lassen?"));
  }

  private static boolean shows(View view, String text) {
    return LoggedIn.first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
  }

  private static Fragment page(SubscriptionSuspensionActivity screen) {
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
