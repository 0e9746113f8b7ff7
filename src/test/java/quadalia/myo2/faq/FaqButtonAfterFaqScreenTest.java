/*
 * Checks that a FaqButton added to the FAQ screen finds its item in the FAQ answer the screen has
 * already loaded, and that it stops reacting to cache updates once it is removed from the view
 * tree. The screen's result must be present before the button is created, so the button reads the
 * cached answer. The button's public loaded flag is the signal in both halves of the test.
 */
package quadalia.myo2.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import faq.FaqViewModel2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import stubs.backend.BackendTest;
import velsalix.FaqButton;

/** The FAQ button (DynamicFAQService's FAQ model) reads the FAQ answer that the FAQ screen (FaqContent) has cached before it. */
@RunWith(RobolectricTestRunner.class)
public class FaqButtonAfterFaqScreenTest extends BackendTest {

  @Test
  public void faqButtonFindsItsItemInTheFaqThatTheFaqScreenHasLoaded() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, new Intent(app, DynamicFAQActivity.class)).setup().get();
    FaqViewModel2 screen = (FaqViewModel2) faq.getViewModel();
    // Waits for the screen's FAQ result, so the button is built only after the FAQ is cached.
    LoggedIn.await(() -> screen.getFaqResult().getValue() != null);

    FaqButton button = new FaqButton(faq, null);
    button.setFaqTag("sim_gesperrt");
    ((ViewGroup) faq.findViewById(android.R.id.content)).addView(button);
    LoggedIn.await(() -> button.loaded);
    // The tag set on the button must resolve through its dynamicFAQService to the question text
    // shown here.
    assertEquals("Meine SIM-Karte ist gesperrt. Was tun?", button.dynamicFAQService.findItemByTag("sim_gesperrt").getQuestion());
    // Off the screen, the button no longer hears of later FAQ updates.
    ((ViewGroup) faq.findViewById(android.R.id.content)).removeView(button);
    // Clearing the flag first means the assertFalse below can only pass if no load happens after
    // the reset, not because of a true left from the first load.
    button.loaded = false;
    // Resets the cache entry keyed by the id of the dynamic FAQ URL for the current subscription,
    // which is the entry the button watched.
    LiveDataCacheManager.getInstance().reset(RequestUrls.makeId(RequestUrls.getDynamicFaqUrl(BaseSubSelector.getInstance().getCurrentSubscriptionId())));
    // Runs the pending main-looper tasks, so any update caused by the reset is delivered before
    // the check.
    ShadowLooper.idleMainLooper();
    assertFalse(button.loaded);
  }
}
