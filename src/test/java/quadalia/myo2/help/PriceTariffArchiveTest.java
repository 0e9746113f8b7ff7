/*
 * Logs in and starts the archive activity directly. It polls until the price list fragment's bound
 * header is visible, then clicks the binding's right button. It checks that a view intent for the
 * CMS archive link is recorded.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.ContactActionsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.archive.ArchiveActivity;
import stubs.backend.BackendTest;

/** The price list screen (legal affairs' price list entry) shows its archive link from the CMS and opens it. */
@RunWith(RobolectricTestRunner.class)
public class PriceTariffArchiveTest extends BackendTest {

  @Test
  public void archiveButtonOpensTheCmsArchiveLink() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class, new Intent(app, ArchiveActivity.class)).setup().get();
    // The fragment, its view, its binding and the visible header arrive at different times, so
    // each is checked before the next is used.
    LoggedIn.await(() -> {
      Fragment page = archive.getSupportFragmentManager().findFragmentById(R.id.price_tariff_archive);
      return page != null && page.getView() != null && DataBindingUtil.getBinding(page.getView()) != null
          && ((ContactActionsBinding) DataBindingUtil.getBinding(page.getView())).headerLayout.getVisibility() == View.VISIBLE;
    });
    // The binding is fetched again after the wait, because the lambda's lookups do not leave the
    // test any reference.
    ContactActionsBinding binding = DataBindingUtil.getBinding(archive.getSupportFragmentManager().findFragmentById(R.id.price_tariff_archive).getView());
    // The archive link is opened by the binding's right button.
    binding.rightButton.performClick();
    // peek leaves the intent in place, so get can take it once the click's possibly delayed start
    // is recorded.
    LoggedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    // The link must match this exact address, which the test takes to come from the CMS.
    assertEquals("https://www.mobile-portal.example/tarifarchiv", next.getDataString());
  }
}
