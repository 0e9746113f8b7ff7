/*
 * Drives the feedback activity against the test backend. After logging in, it waits for the first
 * page's view model and fires its create action. It then waits for the message page, fills in a
 * message and fires the type change listener. Finally it reads what the backend's store received.
 * Each wait looks the page up again through page(), because the container holds a different
 * fragment after each step.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.base.nav.ArchFragment;
import app.feedback2.FeedbackViewModel;
import app.resources.ResourceIds;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import stubs.backend.BackendTest;

/** The feedback screen: from its overview to the message page, whose message is sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends BackendTest {

  @Test
  public void writtenFeedbackIsSentToTheBackend() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup().get();
    // The fragment may not be attached right after setup, so the test polls; the null check comes
    // before the cast to ArchFragment.
    LoggedIn.await(() -> page(feedback) != null && ((ArchFragment<?>) page(feedback)).getViewModel() instanceof FeedbackViewModel);
    ((FeedbackViewModel) ((ArchFragment<?>) page(feedback)).getViewModel()).getCreateAction().execute(null);

    LoggedIn.await(() -> page(feedback) instanceof ArchFragment && ((ArchFragment<?>) page(feedback)).getViewModel() instanceof FeedbackMessageViewModel);
    FeedbackMessageViewModel message = (FeedbackMessageViewModel) ((ArchFragment<?>) page(feedback)).getViewModel();
    // The message page offers exactly two feedback types at this point.
    assertEquals(2, message.getFeedbackTypes().size());
    message.getMessageData().setValue("Die App gefällt mir.");
    // The message is set before this call, and after it the test expects the backend to record the
    // feedback.
    message.getTypeChangeListener().execute(null);

    // Sending is asynchronous, so the store is polled until something arrives.
    LoggedIn.await(() -> !backend.getStore().getFeedbacks().isEmpty());
    List<String> sent = backend.getStore().getFeedbacks();
    // Exactly one body proves that the message went out once and was not sent twice.
    assertEquals(1, sent.size());
    // The raw body is matched as JSON text: the message as typed and the type IN_GENERAL. The body
    // doubles as the failure message, so a mismatch shows what was sent.
    assertTrue(sent.get(0), sent.get(0).contains("\"message\":\"Die App gefällt mir.\"") && sent.get(0).contains("\"messageType\":\"IN_GENERAL\""));
  }

  /**
   * Gives whatever fragment sits in the container now, or null before one is attached.
   */
  private static Fragment page(FeedbackActivity feedback) {
    return feedback.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
