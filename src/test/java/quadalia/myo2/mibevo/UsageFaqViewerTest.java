package quadalia.myo2.mibevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.resources.ResourceIds;
import quadalia.myo2.help.faq.FAQViewerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.mibevo.details.DataDetailActivity;
import stubs.backend.BackendTest;

/** The data details' FAQ link opens the usage monitor's FAQ in the FAQ viewer, with its questions from the stand-in's CMS; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class UsageFaqViewerTest extends BackendTest {

  @Test
  public void dataDetailsFaqLinkOpensTheUsageFaq() throws Exception {
    LoginFlow.typeAndLogin("01761234502", "Fahrer#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    Fragment content = home.getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
    ShadowLooper.idleMainLooper();
    Fragment usage = content.getChildFragmentManager().findFragmentById(ResourceIds.mobileUsageHolder);
    Fragment national = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageNationalFragment);
    View view = national.getView();
    TextView value = view.findViewById(R.id.um_value);
    LoggedIn.await(() -> value.getText().length() > 0);

    view.findViewById(R.id.um_roaming_info_link).performClick();
    Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(DataDetailActivity.class.getName(), open.getComponent().getClassName());
    DataDetailActivity screen = Robolectric.buildActivity(DataDetailActivity.class, open).setup().get();
    // the monitor's rest-of-world details open the roaming tab; the national tab shows the line's data pack and the data used
    screen.findViewById(ResourceIds.DataDetailNational).performClick();
    screen.findViewById(ResourceIds.faqLink).performClick();
    Intent faq = shadowOf(home.getApplication()).getNextStartedActivity();
    assertEquals(FAQViewerActivity.class.getName(), faq.getComponent().getClassName());
    FAQViewerActivity viewer = Robolectric.buildActivity(FAQViewerActivity.class, faq).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(viewer.getWindow().getDecorView()).contains("[Was ist die Datenautomatik?]"));
    String shown = LoggedIn.texts(viewer.getWindow().getDecorView());
    assertTrue(shown, shown.contains("[Was ist eine Datenoption?]") && !shown.contains("zusätzliches Highspeed-Volumen"));
    viewer.findViewById(ResourceIds.faq_question_layout).performClick();
    LoggedIn.await(() -> LoggedIn.texts(viewer.getWindow().getDecorView()).contains("zusätzliches Highspeed-Volumen"));
  }
}
