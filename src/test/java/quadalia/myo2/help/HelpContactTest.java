package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.resources.ResourceIds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.faq.FAQViewerActivity;
import stubs.backend.BackendServer;

/** The help and contact hub: the hotline from the backend, the FAQ link and the legal items. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactTest {

  private Application app;
  private HelpContactActivity help;

  @Before
  public void openHelpHub() throws Exception {
    BackendServer.start(0);
    RequestUrls.init(RuntimeEnvironment.getApplication());
    app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    help = Robolectric.buildActivity(HelpContactActivity.class, new Intent(app, HelpContactActivity.class)).setup().get();
    LoggedIn.await(() -> help.hotlineData != null && help.rootView.getVisibility() == View.VISIBLE);
  }

  @Test
  public void hotlineButtonDialsTheBackendsHotlineNumber() {
    View hotline = help.findViewById(ResourceIds.hotlineButton);
    assertEquals(View.VISIBLE, hotline.getVisibility());
    hotline.performClick();
    Intent dial = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:08978790000", dial.getData().toString());
  }

  @Test
  public void faqButtonOpensTheFaqViewerForAllQuestions() {
    LoggedIn.await(() -> help.findViewById(ResourceIds.faqLayoutLL).getVisibility() == View.VISIBLE);
    help.findViewById(ResourceIds.faqButton).performClick();
    Intent faq = shadowOf(app).getNextStartedActivity();
    assertEquals(FAQViewerActivity.class.getName(), faq.getComponent().getClassName());
    assertTrue(faq.hasExtra("faqType"));
  }
}
