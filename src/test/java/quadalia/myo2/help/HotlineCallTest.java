package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.hotline.call.ClickHandler;
import app.hotline.call.HotlineSelectNumberFragment;
import app.hotline.call.HotlineSelectNumberViewModel;
import app.resources.ResourceIds;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/** The hotline call screen (IntentFactory.openHotlineCall): a typed number goes to the hotline with the call reason, in international form. */
@RunWith(RobolectricTestRunner.class)
public class HotlineCallTest extends BackendTest {

  /**
   * Logs in as the app does (so that the customer's subscription is the current one), opens the hotline call screen for
   * a call reason and types another number than the line's own; gives the number page's model, its call button enabled.
   */
  static HotlineSelectNumberViewModel typeAnotherNumber(String number) throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoggedIn.loadCms("hotlineFaqLink");
    String subscriptionId = SubscriptionManager.getInstance(app).getCurrentSubscriptionId();
    HotlineCallActivity call = Robolectric.buildActivity(HotlineCallActivity.class, new Intent(app, HotlineCallActivity.class)
        .putExtra("hotline_call_reason", new HotlineCallReason(7, subscriptionId, "Rechnung"))).setup().get();
    LoggedIn.await(() -> call.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof HotlineSelectNumberFragment);
    HotlineSelectNumberFragment page = (HotlineSelectNumberFragment) call.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
    HotlineSelectNumberViewModel numbers = (HotlineSelectNumberViewModel) page.getViewModel();

    // the line's own numbers are listed, the first chosen; the last entry lets the user type another one
    List<ClickHandler> entries = numbers.getPhoneNumbers();
    LoggedIn.await(() -> LoggedIn.texts(page.getView()).contains("[" + entries.get(0).getTitle() + "]"));
    numbers.numberSelectedCallback.execute(entries.get(entries.size() - 1));
    numbers.numberInput.setValue(number);
    assertTrue(numbers.callNowCallback.isEnabled(null));
    return numbers;
  }

  @Test
  public void typedNumberIsSentToTheHotlineWithTheCountryCode() throws Exception {
    HotlineSelectNumberViewModel numbers = typeAnotherNumber("0176 1234567");
    numbers.callNowCallback.execute(null);

    LoggedIn.await(() -> !backend.getStore().getHotlineConfirmations().isEmpty());
    List<String> sent = backend.getStore().getHotlineConfirmations();
    assertEquals(1, sent.size());
    assertTrue(sent.get(0), sent.get(0).contains("\"phoneNumber\":\"+49176 1234567\""));
    assertTrue(sent.get(0), sent.get(0).contains("\"reasonId\":7"));

    // an area code that begins like the country code (0491) gets it too
    numbers.numberInput.setValue("0491 1234567");
    numbers.callNowCallback.execute(null);
    LoggedIn.await(() -> backend.getStore().getHotlineConfirmations().size() == 2);
    String second = backend.getStore().getHotlineConfirmations().get(1);
    assertTrue(second, second.contains("\"phoneNumber\":\"+49491 1234567\""));
  }
}
