package quadalia.myo2.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * The payment detail screen (opened by nothing: PaymentChargesAdapter, whose details button would
 * open it, is used by nothing), started directly: it reads no extras and shows its own layout,
 * which holds no views.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailActivityTest extends BackendTest {

  @Test
  public void opensWithItsLayout() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    PaymentDetailActivity screen = Robolectric.buildActivity(PaymentDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PaymentDetailActivity.class)).setup().get();

    ViewGroup content = (ViewGroup) screen.getContentView();
    assertEquals(android.widget.FrameLayout.class, content.getClass());
    assertEquals(0, content.getChildCount());
    assertFalse(screen.isFinishing());
  }
}
