package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowLooper;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.esim.EsimScreens;

/** Contract termination: the ways to cancel, with the CMS texts of the contract termination group; the packs button hands back to the packs. */
@RunWith(RobolectricTestRunner.class)
public class ContractTerminationTest extends EsimScreens {

  @Test
  public void showsTheWaysToCancel() throws Exception {
    ContractTerminationActivity screen = open(ContractTerminationActivity.class, IntentFactory.openContractTermination());
    String texts = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(texts, texts.contains("[Telefonisch kündigen][Rufen Sie unseren Kundenservice an.][Mobilfunkverträge][0800 5550100]"));
    assertTrue(texts, texts.contains("[Mit dem Formular kündigen]"));

    // The packs button hands back to the caller (which shows the packs) with RESULT_OK.
    ArrayList<View> packs = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(packs, "Zu meinen Paketen", View.FIND_VIEWS_WITH_TEXT);
    packs.get(0).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
  }
}
