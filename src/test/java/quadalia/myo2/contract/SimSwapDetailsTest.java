package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;

/** SIM swap details (5G standalone): a business line sees the CMS text of the fiveGSACapable group under its screen title. */
@RunWith(RobolectricTestRunner.class)
public class SimSwapDetailsTest extends ContractScreens {

  @Test
  public void businessLineSeesTheFiveGText() {
    LanlaNexActivity screen = Robolectric.buildActivity(LanlaNexActivity.class, new Intent(RuntimeEnvironment.getApplication(), LanlaNexActivity.class)).setup().get();
    assertEquals("5G standalone", screen.getTitle().toString());
    ArrayList<View> found = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(found, "Your business line is ready for 5G standalone.", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(LoggedIn.texts(screen.getWindow().getDecorView()), 1, found.size());
    assertEquals(View.GONE, screen.lanlaNexDetailsBinding.secondLayout.getVisibility());
  }
}
