/*
 * Walks from the contract screen into number porting, opens its FAQ button and clicks through a
 * category, a question and the answer NEIN. It clicks the hotline module that then appears. From
 * that module's recorded intent it builds the hotline load screen. There it clicks the callback
 * entry and checks that the callback activity is asked to start. Each screen is built by hand from
 * the intent that the previous one recorded.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.StatusItemBinding;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.ContractPackOffersTest;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.login.ReauthData;
import stubs.backend.BackendTest;
import velsalix.FaqButton;

/**
 * The hotline load screen, reached from home (contract, number porting's FAQ button, an answer's "NEIN", its hotline
 * module), shows today's occupancy from the stand-in's week (busy when open, else closed: at any hour) and offers the
 * callback, whose button opens the callback booking.
 */
@RunWith(RobolectricTestRunner.class)
public class HotlineCallbackTest extends BackendTest {

  @Test
  public void hotlineScreenOffersTheCallbackBooking() throws Exception {
    // get() takes the activity out of the controller that openContract returns.
    ContractActivity contract = ContractPackOffersTest.openContract("Rufnummernmitnahme").get();
    // Clicking the porting entry only records an intent, which is read after the reauth time is
    // saved.
    LoggedIn.entry(contract.getWindow().getDecorView(), "Rufnummernmitnahme").performClick();
    // the customer re-authenticated a moment ago, as the porting form demands
    ReauthData.getInstance(contract).saveReauthTime();
    // The reauth time is saved just before the build, so the porting activity finds it when it
    // starts.
    AlleRaActivity porting = Robolectric.buildActivity(AlleRaActivity.class, shadowOf(contract).getNextStartedActivity()).setup().get();
    FaqButton faq = porting.findViewById(ResourceIds.Number_Portability_FAQ);
    // The button's loaded flag is polled, so the click happens only after the button has its
    // content.
    LoggedIn.await(() -> faq.loaded);
    faq.performClick();
    DynamicFAQActivity faqs = Robolectric.buildActivity(DynamicFAQActivity.class, shadowOf(porting).getNextStartedActivity()).setup().get();
    View page = faqs.getWindow().getDecorView();
    // The entries are clicked in this order, and each one is awaited before its click.
    for (String entry : new String[] {"SIM-Karte und Ausland", "Meine SIM-Karte ist gesperrt. Was tun?", "NEIN"}) {
      LoggedIn.await(() -> LoggedIn.entry(page, entry) != null);
      LoggedIn.entry(page, entry).performClick();
    }
    // The module is recognised by its binding type. The wait needs a shown one, while the click
    // takes the first view with that binding.
    LoggedIn.await(() -> LoggedIn.first(page, v -> v.isShown() && DataBindingUtil.getBinding(v) instanceof StatusItemBinding) != null);
    LoggedIn.first(page, v -> DataBindingUtil.getBinding(v) instanceof StatusItemBinding).performClick();

    // Built from the intent recorded by the FAQ activity's shadow, not the application's.
    HotlineLoadActivity hotline = Robolectric.buildActivity(HotlineLoadActivity.class, shadowOf(faqs).getNextStartedActivity()).setup().get();
    // The callback entry is found by its resource text, so the test follows any change of that
    // string.
    String callback = hotline.getString(StringResourceIds.hotline_load_callback);
    LoggedIn.await(() -> LoggedIn.entry(hotline.getWindow().getDecorView(), callback) != null);
    LoggedIn.entry(hotline.getWindow().getDecorView(), callback).performClick();
    // Only the class of the next started activity is checked, not its extras.
    assertEquals(CallbackMainActivity.class.getName(), shadowOf(hotline).getNextStartedActivity().getComponent().getClassName());
  }
}
