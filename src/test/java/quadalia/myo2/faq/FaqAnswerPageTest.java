package quadalia.myo2.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.FaqDetailBinding;
import app.databinding.StatusItemBinding;
import faq.DynamicFaqFragment;
import faq.FaqViewModel2;
import faq.FaqViewModel3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * The FAQ screen's answer page: a tapped item shows its question and answer; "JA" shows the thanks,
 * "NEIN" the contact modules of the item's contact reason (the stand-in's hotline module), whose tap
 * opens the hotline load screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqAnswerPageTest extends BackendTest {

  @Test
  public void tappedItemShowsItsAnswerAndItsYesNoButtonsThanksOrContact() throws Exception {
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    // logged in as the app does it, so that the customer's subscription is the current one
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, new Intent(app, DynamicFAQActivity.class)).setup().get();
    FaqViewModel2 screen = (FaqViewModel2) faq.getViewModel();
    LoggedIn.await(() -> screen.getFaqResult().getValue() != null);
    View content = faq.findViewById(android.R.id.content);
    LoggedIn.await(() -> LoggedIn.withText(content, "SIM-Karte und Ausland") != null);
    click(LoggedIn.withText(content, "SIM-Karte und Ausland"));
    LoggedIn.await(() -> LoggedIn.withText(content, "Meine SIM-Karte ist gesperrt. Was tun?") != null);
    click(LoggedIn.withText(content, "Meine SIM-Karte ist gesperrt. Was tun?"));

    LoggedIn.await(() -> faq.getSupportFragmentManager().findFragmentByTag(DynamicFaqFragment.TAG) != null);
    View page = faq.getSupportFragmentManager().findFragmentByTag(DynamicFaqFragment.TAG).getView();
    FaqDetailBinding binding = DataBindingUtil.getBinding(page);
    FaqViewModel3 viewModel = binding.mViewModel;
    assertEquals("[Meine SIM-Karte ist gesperrt. Was tun?][Geben Sie die PUK ein; sie steht auf der Karte, auf der die SIM-Karte saß.][JA][NEIN]",
        LoggedIn.texts(page));
    // the stand-in gives the item's contact reason with a hotline module
    LoggedIn.await(() -> Boolean.TRUE.equals(viewModel.getContactResult().getValue()));

    click(LoggedIn.withText(binding.answerGroup, "JA"));
    LoggedIn.await(() -> binding.thanksText.isShown());
    assertEquals("JA", viewModel.answer);
    assertEquals(View.GONE, binding.contactModulesLayout.getVisibility());

    click(LoggedIn.withText(binding.answerGroup, "NEIN"));
    LoggedIn.await(() -> binding.contactModulesLayout.isShown());
    assertEquals(View.GONE, binding.thanksText.getVisibility());
    LoggedIn.await(() -> find(binding.contactModules.getRoot(), StatusItemBinding.class) != null);
    StatusItemBinding hotline = find(binding.contactModules.getRoot(), StatusItemBinding.class);
    LoggedIn.await(() -> hotline.getRoot().isShown());
    shadowOf(app).clearNextStartedActivities();
    hotline.getRoot().performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(HotlineLoadActivity.class.getName(), next.getComponent().getClassName());
  }

  /** The binding of the type of the first view below a view bound with it, or null. */
  private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
    View bound = LoggedIn.first(view, v -> type.isInstance(DataBindingUtil.getBinding(v)));
    return bound == null ? null : type.cast(DataBindingUtil.getBinding(bound));
  }

  /** Clicks the view, or the nearest parent that takes clicks (a button toggles itself). */
  private static void click(View view) {
    while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }
}
