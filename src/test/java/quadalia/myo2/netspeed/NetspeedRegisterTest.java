/*
 * Drives the registration activity through Robolectric in one test. A login name is stored before
 * the activity is built, so the number field can be prefilled from it. The test then uses the
 * clear control and the continue button, and reads the outcome back from the activity's shadow
 * instead of from a calling activity.
 */
package quadalia.myo2.netspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.login.LoginData;

/** The speed test's registration: the number field starts with the stored numeric login name; continue hands the entered number back, an empty field cannot continue. */
@RunWith(RobolectricTestRunner.class)
public class NetspeedRegisterTest {

  @Test
  public void numberStartsWithTheStoredLoginNumberAndAnEmptyFieldCannotContinue() {
    Application app = RuntimeEnvironment.getApplication();
    // This must come before the activity is built, because the prefill assertion expects the field
    // to hold this stored value once setup has run.
    LoginData.getInstance(app).putPersistentLoginName("01760000001");
    NetspeedRegisterActivity register = Robolectric.buildActivity(NetspeedRegisterActivity.class, new Intent(app, NetspeedRegisterActivity.class)).setup().get();
    EditText phone = register.findViewById(quadalia.myo2.R.id.phone_edit);
    assertEquals("01760000001", phone.getText().toString());

    register.findViewById(quadalia.myo2.R.id.autocomplete_clear).performClick();
    // After the clear, the field is empty and the continue button reports itself disabled. This is
    // the empty-input rule the test checks.
    assertFalse(register.findViewById(quadalia.myo2.R.id.continue_register_button).isEnabled());

    phone.setText("01761234567");
    // With a non-empty number, the click finishes the activity. The result code and the extra
    // keyed by RESULT_NETSPEED_REGISTER are read from the Robolectric shadow.
    register.findViewById(quadalia.myo2.R.id.continue_register_button).performClick();
    assertTrue(register.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    assertEquals("01761234567", shadowOf(register).getResultIntent().getStringExtra(NetspeedRegisterActivity.RESULT_NETSPEED_REGISTER));
  }
}
