/*
 * Logs in, opens ZalvaRaActivity with the from_hotline_link extra set to true, and checks that the
 * first page placed in its fragment container is ContactReasonFragment and that the activity is
 * not finishing.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.fragments.ContactReasonFragment;
import stubs.backend.BackendTest;

/** The contact strategy opened from the hotline link (IntentFactory.openZalvaRa) starts on the contact reason page. */
@RunWith(RobolectricTestRunner.class)
public class ContactStrategyTest extends BackendTest {

  @Test
  public void opensOnTheContactReasonPage() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    ZalvaRaActivity contact = Robolectric.buildActivity(ZalvaRaActivity.class,
        new Intent(app, ZalvaRaActivity.class).putExtra("from_hotline_link", true)).setup().get();
    // The fragment is placed after setup, so the test waits for it.
    LoggedIn.await(() -> contact.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ContactReasonFragment);
    // An activity that finished itself on start would fail here, even if the fragment had
    // appeared.
    assertFalse(contact.isFinishing());
  }
}
