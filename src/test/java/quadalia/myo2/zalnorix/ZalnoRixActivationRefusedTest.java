package quadalia.myo2.zalnorix;

import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import zalnorix.activation.ActivationErrorFragment;

/** The activation of a card whose order is already done is refused by the stand-in; the error page follows. */
@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivationRefusedTest extends EsimScreens {

  @Test
  public void finishedOrderIsRefusedWithTheErrorPage() throws Exception {
    FragmentManager pages = ZalnoRixActivationTest.submit("O-100001-7", "MS-2023-0610-7", "8949226000100001029");
    LoggedIn.await(() -> pages.findFragmentByTag(ActivationErrorFragment.TAG) != null);
  }
}
