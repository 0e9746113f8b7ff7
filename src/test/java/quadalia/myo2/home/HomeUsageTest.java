package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;
import velsalix.UsageTextView;

/**
 * The home screen's usage section asks the stand-in for the line's usage (it is not only read from
 * the cache) and shows the national data used by the line's SIM cards: 3412.5 MB + 820 MB, in the
 * national container that the usage fragment shows once all its data is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUsageTest extends BackendTest {

  @Test
  public void homeShowsTheDataUsedByTheLine() throws Exception {
    Fragment usage = LoggedIn.homeUsage(LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024"));
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    View view = national.getView();
    TextView value = view.findViewById(R.id.um_value);
    LoggedIn.await(() -> "4.2".equals(value.getText().toString()));
    LoggedIn.await(() -> !national.isHidden());
    assertEquals("GB", ((TextView) ((View) value.getParent()).findViewById(R.id.um_unit)).getText().toString());
    // no maximum width is set, so the figure keeps a usage text's default size
    assertEquals(new UsageTextView(value.getContext(), null).getTextSize(), value.getTextSize(), 0.01f);
  }
}
