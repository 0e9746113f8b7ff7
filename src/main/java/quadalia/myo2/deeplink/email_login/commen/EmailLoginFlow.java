/*
 * Base activity for the email-login verification steps. It reads the EmailVerificationModel passed
 * in its Intent, shows the verification layout and asks for the first step through
 * onStartFragment. A back press with no fragment history leaves for LoginActivity, and
 * onStartMainActivity ends the flow at HomeActivity.
 */
package quadalia.myo2.deeplink.email_login.commen;

import android.content.Intent;
import android.os.Bundle;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.verification.EmailVerificationModel;
import quadalia.myo2.app_navigation.BaseBackNavActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginActivity;

public abstract class EmailLoginFlow extends BaseBackNavActivity implements VerificationCommunicator {

    public static final String VERIFICATION_OBJECT_KEY = "verification_object";
    protected EmailVerificationModel verification;

    @Override
    public void onBackPressed() {

        // An empty back stack means no earlier step remains, so back leaves the flow for
        // LoginActivity. The extra carries whether saved credentials exist, taken from
        // EmailLoginUtil.hasAutoLogin.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            final Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(this));
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o2theme_login_verification);
        // Null when the Intent has no such extra. Subclasses and steps read this protected field.
        verification = (EmailVerificationModel) getIntent().getSerializableExtra(VERIFICATION_OBJECT_KEY);
        // Step numbers count up from FLOW_START; the retail SMS step later asks for FLOW_START +
        // 2.
        onStartFragment(FLOW_START, false);
    }

    public static final int FLOW_START = 0;

    @Override
    public void onStartMainActivity() {

        // CLEAR_TOP drops activities above an existing HomeActivity in the task, and finish()
        // removes this one, so back does not return into the flow.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
