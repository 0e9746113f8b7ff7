/*
 * Opens the arch test screen straight from an explicit intent, without logging in, taps its button
 * for a second factor without a factor, and reads the intent that the tap started.
 */
package quadalia.myo2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.R;
import quadalia.myo2.arch.test.ArchTestActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;

/**
 * The arch test screen (an ArchNavActivity without a view model, reached by no running screen) starts its second
 * factor without a factor.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchTestScreenTest extends AccountScreens {

  @Test
  public void theArchTestScreenOpensTheSecondFactorWithoutAFactor() {
    ArchTestActivity screen = Robolectric.buildActivity(ArchTestActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ArchTestActivity.class)).setup().get();
    screen.findViewById(R.id.second_factor_no_factor_button).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SecondFactorActivity.class.getName(), next.getComponent().getClassName());
    // With true as the default, this passes only when the extra is present and set to false.
    assertFalse(next.getBooleanExtra("hasFactor", true));
  }
}
