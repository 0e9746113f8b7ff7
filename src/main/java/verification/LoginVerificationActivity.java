/*
 * Base screen of the login verification flow. It reads the registration data from the launching
 * intent and opens step 0. It leaves the flow either through goHome to the home screen, or back to
 * login when the back stack is empty.
 */
package verification;

import android.content.Intent;
import android.os.Bundle;

import app.registration.AccountRegistration;
import app.resources.LayoutIds;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginActivity;

public abstract class LoginVerificationActivity extends FragmentBackStackActivity implements VerificationNavigator
{
  /**
   * Read from the intent extra in onCreate; it is null when the launching intent carried no such
   * extra.
   */
  public AccountRegistration verificationData;

  @Override
  public void onBackPressed()
  {
    // Nothing left on the back stack: return to the login screen
    if(getSupportFragmentManager().getBackStackEntryCount() == 0)
    {
      Intent intent = new Intent(this, LoginActivity.class);
      // CLEAR_TOP reuses an existing login instance in the task and drops the screens above it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Tells the login screen whether stored credentials allow an automatic login.
      intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(this));
      startActivity(intent);
      finish();
    }
    else
    {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.o2theme_login_verification);

    Intent intent = getIntent();
    verificationData = (AccountRegistration) intent.getSerializableExtra("verification_object");

    // Runs on every creation, including recreation with saved state, so the flow always restarts
    // at step 0.
    showStep(0, false);
  }

  @Override
  public void goHome()
  {
    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);

    finish();
  }
}
