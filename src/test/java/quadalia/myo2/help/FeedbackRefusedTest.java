/*
 * Opens the feedback screen without logging in and moves from its first page to the message page
 * by running the view model's create action. It then runs the send action with no message. It
 * checks that the dialog shows the CMS error title and not the thanks title, that the backend
 * stored no feedback, and that the activity is not finishing. The CMS texts are refreshed and
 * awaited first, since the dialog assertions compare against them.
 */
package quadalia.myo2.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.base.nav.ArchFragment;
import app.feedback2.FeedbackViewModel;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import stubs.backend.BackendTest;

/**
 * The feedback screen of a guest (no login), whose send is enabled without a message: the backend refuses the empty
 * message, the screen shows the CMS's failure title instead of the thanks and stays for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRefusedTest extends BackendTest {

  @Test
  public void emptyFeedbackOfAGuestIsRefusedAndTheScreenStays() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    CMSResourceHelper cms = CMSResourceHelper.getInstance(app);
    // Refreshes the CMS texts; the wait below makes sure the error title is loaded before the
    // screen opens.
    CmsUpdater.getInstance(app).refresh(null);
    LoggedIn.await(() -> cms.getTextOrNull("feedbackAppRatingError") != null);
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup().get();
    // Waits for the first page to exist with a FeedbackViewModel.
    LoggedIn.await(() -> page(feedback) != null && ((ArchFragment<?>) page(feedback)).getViewModel() instanceof FeedbackViewModel);
    ((FeedbackViewModel) ((ArchFragment<?>) page(feedback)).getViewModel()).getCreateAction().execute(null);
    // The container switches to the message page, recognised by its view model's type.
    LoggedIn.await(() -> page(feedback) instanceof ArchFragment && ((ArchFragment<?>) page(feedback)).getViewModel() instanceof FeedbackMessageViewModel);
    FeedbackMessageViewModel message = (FeedbackMessageViewModel) ((ArchFragment<?>) page(feedback)).getViewModel();

    // Send counts as enabled for a guest even though no message has been entered.
    assertTrue("a guest may send without a message", message.getTypeChangeListener().isEnabled(null));
    // Clears the recorded dialogs, so only the dialog raised by the send is read.
    ShadowDialog.reset();
    // Runs the send command directly, without clicking a view.
    message.getTypeChangeListener().execute(null);
    String dialog = LoggedIn.awaitDialogTexts();
    // The dialog must contain the error title and, per the next check, not the thanks title.
    assertTrue(dialog, dialog.contains(cms.getTextOrNull("feedbackAppRatingError")));
    assertFalse(dialog, dialog.contains(cms.getTextOrNull("feedbackAppRatingThanks")));
    // The empty message was refused, so the backend store holds no feedback.
    assertTrue(backend.getStore().getFeedbacks().isEmpty());
    // The activity is not finishing, so the screen stays for another try.
    assertFalse(feedback.isFinishing());
  }

  /**
   * Returns whichever fragment fills the container, which the feedback pages replace.
   */
  private static Fragment page(FeedbackActivity feedback) {
    return feedback.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
