/*
 * Runs the webstore e-mail login flow three times, once per verification case, each in a newly
 * built activity. The start helper puts a registration in the intent and hooks the fragment
 * manager before setup, so the overview fragment gets its case when it attaches and before it
 * builds its views. The IBAN run checks the password field's length cap and when the buttons
 * become enabled, then goes from the form to the IBAN step and back. The other two runs check that
 * a login starts the home screen and finishes the flow.
 */
package quadalia.myo2.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.registration.AccountRegistration;
import app.resources.ResourceIds;
import app.verification.HotlineStatus;
import app.verification.OverviewFragment;
import app.verification.UnknownEmailFragment;
import app.verification.WrongPasswordFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.deeplink.email_login.webstore.EmailLoginWebFlow;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * The webstore e-mail login flow (opened by nothing, so the test starts it with the
 * verification_object it reads and gives its overview the verification case, which nothing in the
 * app sets): the IBAN case leads through the unknown e-mail form to the IBAN step and back to the
 * form; the password and verified cases go to the home screen. Its steps send no requests.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginWebFlowTest extends BackendTest {

  /**
   * Each call builds a separate activity, so the runs share no fragments, but they do share the
   * application's queue of started activities.
   */
  private static EmailLoginWebFlow start(HotlineStatus verificationCase) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginWebFlow.class)
        .putExtra("verification_object", new AccountRegistration("lena.hoffmann@kuestenwerft.example", "w3bT0k3n"));
    ActivityController<EmailLoginWebFlow> controller = Robolectric.buildActivity(EmailLoginWebFlow.class, intent);
    // Registered on the unstarted activity's manager because setup() runs onCreate, which adds the
    // overview; registering afterwards would miss its attach. False limits the callback to this
    // manager's own fragments, not nested ones.
    controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Other fragments that attach to the manager are left as they are.
        if (f instanceof OverviewFragment) {
          ((OverviewFragment) f).verificationCase = verificationCase;
        }
      }
    }, false);
    return controller.setup().get();
  }

  @Test
  public void ibanCaseLeadsThroughTheFormsAndPasswordCaseHome() {
    EmailLoginWebFlow flow = start(HotlineStatus.IBAN);
    OverviewFragment overview = (OverviewFragment) flow.getSupportFragmentManager().findFragmentByTag(OverviewFragment.TAG);
    // With the field still empty, the login button stays disabled.
    assertFalse(overview.loginButton.isEnabled());
    overview.passwordField.setText("DE12345");
    // Seven characters are typed and only the first four are kept.
    assertEquals("DE12", overview.passwordField.getText().toString());
    assertTrue(overview.loginButton.isEnabled());
    // No waiting follows, so the form must be present right after the click.
    overview.loginButton.performClick();

    UnknownEmailFragment form = (UnknownEmailFragment) flow.getSupportFragmentManager().findFragmentByTag(UnknownEmailFragment.TAG);
    form.firstNameField.setText("Lena");
    form.surnameField.setText("Hoffmann");
    form.dateField.setText("12.03.1990");
    // First name, surname and date alone leave continue disabled; the order number is needed as
    // well.
    assertFalse(form.continueButton.isEnabled());
    form.orderNumberField.setText("W-4711");
    form.continueButton.performClick();

    WrongPasswordFragment iban = (WrongPasswordFragment) flow.getSupportFragmentManager().findFragmentByTag(WrongPasswordFragment.TAG);
    ((EditText) iban.rootView.findViewById(ResourceIds.edittext_iban)).setText("1234");
    iban.continueButton.performClick();
    assertTrue(flow.getSupportFragmentManager().findFragmentByTag(UnknownEmailFragment.TAG).isVisible());

    EmailLoginWebFlow passwordFlow = start(HotlineStatus.PASSWORD);
    OverviewFragment passwordOverview = (OverviewFragment) passwordFlow.getSupportFragmentManager().findFragmentByTag(OverviewFragment.TAG);
    passwordOverview.passwordField.setText("Kuesten#24");
    passwordOverview.loginButton.performClick();
    // getNextStartedActivity takes the oldest recorded start, so this also checks that the IBAN
    // run started no activity.
    Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(passwordFlow.isFinishing());

    EmailLoginWebFlow verifiedFlow = start(HotlineStatus.VERIFICATION_SUCCESSFUL);
    OverviewFragment verifiedOverview = (OverviewFragment) verifiedFlow.getSupportFragmentManager().findFragmentByTag(OverviewFragment.TAG);
    verifiedOverview.passwordField.setText("Kuesten#24");
    verifiedOverview.loginButton.performClick();
    assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    assertTrue(verifiedFlow.isFinishing());
  }
}
