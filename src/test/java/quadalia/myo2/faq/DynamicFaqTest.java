/*
 * Logs in, then builds the dynamic FAQ screen directly from an intent. It awaits the FAQ result,
 * checks the category names under the "DYNAMIC_FAQ" key in order, and checks the item count. Last,
 * it types a query into the list fragment's search field, clicks its button, and checks the view
 * model's query field.
 */
package quadalia.myo2.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import app.faq.FaqCategory;
import app.faq.FaqContent;
import faq.FaqListFragment;
import faq.FaqViewModel2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import stubs.backend.BackendTest;
import subclasses.ExtButton;

/** The dynamic FAQ screen loads the FAQ that the backend gives for the current (postpaid mobile) subscription. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFaqTest extends BackendTest {

  @Test
  public void faqScreenLoadsTheQuestionsForTheCurrentSubscription() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, new Intent(app, DynamicFAQActivity.class)).setup().get();
    assertFalse(faq.isFinishing());
    FaqViewModel2 screen = (FaqViewModel2) faq.getViewModel();
    // The FAQ result is loaded asynchronously, so it is awaited before any content is read.
    LoggedIn.await(() -> screen.getFaqResult().getValue() != null);
    FaqContent content = screen.getFaqResult().getValue();
    List<String> categories = new ArrayList<>();
    // If the result has no "DYNAMIC_FAQ" key, get returns null and the loop fails with a
    // NullPointerException, not with an assertion.
    for (FaqCategory category : content.getFaqCategories().get("DYNAMIC_FAQ").getCategories()) {
      categories.add(category.getCategoryName());
    }
    // List equality compares order, so the categories must come in exactly this sequence.
    assertEquals(List.of("Rechnung", "SIM-Karte und Ausland", "Rufnummernmitnahme"), categories);
    assertEquals(5, content.getFaqItems().size());

    // a query typed in the search field is submitted by the search button
    FaqListFragment list = (FaqListFragment) faq.getSupportFragmentManager().findFragmentByTag(FaqListFragment.TAG);
    LoggedIn.first(list.getView(), AutoCompleteTextView.class).setText("Rechnung");
    // The main looper is idled after the text is set, and again after the click. This runs the
    // tasks they posted before the query field is read.
    shadowOf(Looper.getMainLooper()).idle();
    LoggedIn.first(list.getView(), ExtButton.class).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Rechnung", list.getViewModel().getQueryFieldView().get());
  }
}
