/*
 * Handles an email-verification link opened in the app. It takes the token from the intent URI and
 * posts it as an `AuthTokens` email token through `VerifyEmailRequest`. A parsed
 * `EmailPasswordCheck` opens `EmailRegistrationActivity` for result with request code 12. A
 * successful result with extras restarts `LoginActivity` as a fresh task carrying those extras,
 * and anything else opens the login screen. A missing URI, an unparsable body or a failed response
 * shows a non-cancelable dialog whose OK button also opens login.
 */
package quadalia.myo2.deeplink.email_login;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;

import app.navigation.IntentFactory;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.login.LoginActivity;

import account.model.AuthTokens;
import account.model.EmailPasswordCheck;

import app.requests.account.VerifyEmailRequest;

import app.params.ParamSet;

import verification.VerificationUris;

public class EmailLoginController extends BaseNavActivity {

    public VerifyEmailRequest emailLinkService;
    public JsonParser jsonParser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.o2theme_login_verification);

        disableHomeButton();

		// Without a URI, no request is sent and only the failure dialog is shown.
		if (getIntent().getData() == null) {
			showRegistrationFailure();
		} else {
			final Uri data = getIntent().getData();
			String token = VerificationUris.extractToken(data);
			verifyEmailToken(token);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 12 matches the one used in `openRegistration`; extras are required because
		// they are forwarded to login.
		if (resultCode == Activity.RESULT_OK && requestCode == 12 && data != null
			&& data.getExtras() != null) {
			Intent i = new Intent(this, LoginActivity.class);
			// These flags start login in a new task and clear the existing one, so login becomes
			// the task root.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.putExtras(data);
			startActivity(i);
		} else {
			navigationService.open(IntentFactory.openLogin());
		}
		// The controller finishes after either branch.
		finish();
	}

	public final void verifyEmailToken(final String token) {
		LiveData<ApiResponse> response = emailLinkService.postData(buildEmailTokenRequest(token));
		// Observed with this activity as lifecycle owner, so every emitted value is handled while
		// it is active.
		response.observe(this, r->handleVerificationResponse((ApiResponse) r));
	}

	public final void handleVerificationResponse(final ApiResponse verificationResponse) {
		if (verificationResponse == null) {
			return;
		}

		if (verificationResponse.isUsable()) {
			EmailPasswordCheck emailPasswordCheck = jsonParser.fromJsonClassOrNull((String) verificationResponse
					.getData(), EmailPasswordCheck.class);
			if (emailPasswordCheck != null) {
				openRegistration(emailPasswordCheck);
			} else {
				showRegistrationFailure();
			}
		} else if (verificationResponse.isFailure()) {
			showRegistrationFailure();
		}
	}

	public final void openRegistration(EmailPasswordCheck emailPasswordCheck) {
		final Intent intent = new Intent(this, EmailRegistrationActivity.class);
		if (emailPasswordCheck != null) {
			intent.putExtra("email_response", emailPasswordCheck);
		}

		startActivityForResult(intent, 12);
	}

	private void showRegistrationFailure() {
		new AlertDialog.Builder(getActivityContext())
			.setMessage(getString(StringResourceIds.NewLogin_Registration_Failure_Message))
			.setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
			.setCancelable(false)
			.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id)-> onOkClicked(dialog, id))
			.create()
			.show();
	}

    private void onOkClicked(DialogInterface dialog, int which){
        dialog.dismiss();
        navigationService.open(IntentFactory.openLogin());
    }

	public final ParamSet buildEmailTokenRequest(final String token) {
		return ParamSet.builder()
				.setDataModel(buildEmailTokenBody(token));
	}

	/**
	 * The body carries only the email token, set on an otherwise empty `AuthTokens`.
	 */
	public final AuthTokens buildEmailTokenBody(@NonNull final String token) {
		AuthTokens result = new AuthTokens();
		result.setEmailToken(token);
		return result;
	}

}
