package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ContractTerminationBinding;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.ContractTerminationFragment;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.webviews.InAppBrowserActivity;

/** Contract termination: the cancellation form opens the CMS's termination link in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class ContractTerminationTest extends ContractScreens {

  /** The data binding of the page below a view. */
  private static ViewDataBinding binding(View view) {
    ViewDataBinding binding = DataBindingUtil.getBinding(view);
    for (int i = 0; binding == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      binding = binding(((ViewGroup) view).getChildAt(i));
    }
    return binding;
  }

  @Test
  public void theCancellationFormOpensTheTerminationLink() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentFactory.openContractTermination().getType());
    ContractTerminationActivity screen = Robolectric.buildActivity(ContractTerminationActivity.class, intent).setup().get();
    View page = screen.getSupportFragmentManager().findFragmentByTag(ContractTerminationFragment.TAG).getView();
    ((ContractTerminationBinding) binding(page)).primaryButton.performClick();
    Intent browser = shadowOf(screen).getNextStartedActivity();
    assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
    assertEquals("https://www.mobile-portal.example/kuendigung", browser.getStringExtra("EXTRA_TARGET_URL"));
  }
}
