/*
 * Drives the sign-in screen. onCreate reads launch flags from the intent extras, lets saved state
 * override some of them, then inflates and wires the form. onStart runs continueStartFlow, which
 * picks one path: auto-login, logout, the terms screen, or prefilled input. A login runs login →
 * applyLogin (with an optional biometric gate for auto-login) → applyLoginRequest →
 * applyAfterSuccessfulLogin, then a subscription request that leads through
 * handleSubscriptionAuthorizedResult and finalizeLogin to launchMainActivity or finishLogin, while
 * failures go through applyLoginError and mostly end in setLoggedOut. The flag fields, loginData
 * and the input views are the shared state these steps read and write, and child activities report
 * back through onActivityResult by request code.
 */
package quadalia.myo2.login;

import app.navigation.IntentFactory;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.verification2.VerificationRouter;

import drawables.GradientColorDrawable;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.alerts.popups.PopupCallback;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.login.LoginAccountRequest;
import quadalia.myo2.app_requests.login.LoginRequest;
import quadalia.myo2.app_requests.login.LogoutRequest;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.faq.DynamicFaqHandler;
import quadalia.myo2.help.faq.FaqNavigator;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResult;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.login.fingerprint.FingerPrintListener;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper;
import quadalia.myo2.utils.MaxLengthAlerts;
import quadalia.myo2.utils.SimpleTextWatcher;
import quadalia.myo2.utils.StringUtils;

import com.usercentrics.sdk.SecondLayerStyleSettings;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.BannerSettings;
import com.usercentrics.sdk.FirstLayerStyleSettings;

import dialogs.DialogService;

import faq2.FaqCategory;

import model.RequestModel;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import bootstrap.AppInitializer;

import app.prefs.ResponseCache;

import androidx.core.app.ActivityCompat;

import quadalia.myo2.help.feedback.FeedbackPage;

import java.util.ArrayList;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

import app.support.TestAccountManager;

public class LoginActivity extends LoginAlerts
{
	/**
	 * Longest login name the name field keeps; the name watcher in initLayout removes the last
	 * character whenever the text grows past it.
	 */
	private static final int USERNAME_MAX_LENGTH = 60;

	/**
	 * Request code for the FAQ screen; an OK result may carry a buttonId that onActivityResult
	 * turns into registration or password reset.
	 */
	private static final int REQUESTCODE_HELP = 123;

	/**
	 * Request code for ForgottenPasswordActivity; an OK result with name and password extras
	 * starts applyLogin directly.
	 */
	public static final int REQUESTCODE_PASSWORDRESET = 122;

	/**
	 * Request code for EmailRegistrationActivity; onActivityResult handles RESULT_OK and result
	 * code 11 on separate paths.
	 */
	private static final int REQUESTCODE_EMAIL_REGISTER = 125;

	/**
	 * Request code for VeldeRiaActivity, which is started when the login response has request type
	 * 5; an OK result retries login(), and any other result logs out.
	 */
	private static final int REQUESTCODE_PERSONAL_MSISDN_REQUIRED = 124;

	/**
	 * Extra key for the login name, used in intents this screen sends as well as in the launch
	 * extras and results it reads.
	 */
	public static final String LOGIN_NAME = "loginName";

	public static final String LOGIN_PASSWORD = "password";

	/**
	 * Shared login store from LoginData.getInstance, assigned in onCreate before anything else
	 * reads it.
	 */
	private LoginData loginData;

	/**
	 * wird gesetzt, wenn das Betriebssystem des Geraets nicht unterstuetzt wird
	 */
	private boolean isUnsupportedOS;

	/**
	 * Set from the launch extras or saved state; applyAfterLogout shows the auto-logout message
	 * once and then clears it.
	 */
	private boolean isAutoLogout;

	/**
	 * Makes continueStartFlow run logout(true) when no earlier branch applies; onCreate forces it
	 * to true whenever either auto-logout flag is set.
	 */
	private boolean isLogout;

	/**
	 * When set, continueStartFlow logs in with the stored credentials and applyLogin may require a
	 * fingerprint check first; it also decides whether reauth tries are reset.
	 */
	private boolean isAutoLogin;

	private LayoutInflater inflater;

	private View mainLayout;

	/**
	 * Shown only while a login name is set, and refreshed by setLoginNameInput and initLayout; the
	 * view may be absent from the layout, hence the null checks.
	 */
	private View savedCredentialsContainer;

	private TextView savedCredentialsMsisdn;

	private TextView loginHeader;

	private FloatLabelInput loginNameInput;

	private FloatLabelInput passwordInput;

	private ExtSwitch savePasswordSwitch;

	private View helpLink;

	private ExtButton imprintLink;

	private ExtButton vertrageKundigenLink;

	private ExtButton loginButton;

	private ExtButton cancelButton;

	private ExtButton registerButton;

	private ExtButton privacyLink;

	private View webLink;

	/**
	 * Re-authentication mode: the name field is locked, cancel is shown, the back button logs out,
	 * and finalizeLogin finishes this screen instead of opening the main screen.
	 */
	private boolean isLoginVerifyMode;

	/**
	 * Result of checkLoginChanged for the last successful login; true clears the response cache
	 * and, in verify mode, deactivates fingerprint login.
	 */
	private boolean isLoginChanged;

	/**
	 * Timed variant of auto logout; applyAfterLogout resets the timer and shows its own message,
	 * but only when isAutoLogout is not also set.
	 */
	private boolean isTimedAutoLogout;

	private String intentLoginName;

	private String intentPassword;

	/**
	 * When set by the launcher, continueStartFlow logs out and shows the wrong-password message
	 * instead of trying the stored credentials.
	 */
	private boolean storedCredentialsWasWrong;

	private View bottomSheetLayout;

	/**
	 * Created lazily by applySunsetTeaserData; finalizeLogin goes through getPopupController for
	 * the post-login popup callbacks.
	 */
	private PopupController popupController;

	/**
	 * FAQ handler built in initLayout; its observer decides whether the help link is visible, and
	 * launchHelp asks it for the intent.
	 */
	private FaqNavigator faqDelegate;

	// injected services
	@Inject
	protected AppConfig buildConfigAccessor;

	@Inject
	protected DeepLinkNavigator deepLinkNavigator;

	@Inject
	protected DialogService alertService;

	@Inject
	protected ConsentManager usercentricsService;

	@Inject
	protected VerificationRouter emailVerificationHomeService;

	@Inject
	protected AppInitializer mockRecorder;

	/**
	 * Set after a successful fingerprint check so applyLogin does not prompt again in the same
	 * instance, for example when VeldeRiaActivity returns OK and login() runs once more.
	 */
	private boolean biometricAuthDone;

	/**
	 * Read from the launch extra; if it is false and no credentials are stored, continueStartFlow
	 * sends the user to TermsOfUseActivity.
	 */
	private boolean hasReadTermsOfUse;

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Aktualisiert isLoginChanged. Aktualisiert lastLoginName
	 */
	private void checkLoginChanged()
	{
		final String lastLoginName = loginData.getLastLoginName();
		// True only when an earlier name exists and differs from the trimmed input: last "a" with
		// input "b" gives true, and no earlier name gives false even on a first login. The current
		// name then becomes the new last name.
		isLoginChanged = (loginData.getLastLoginName() != null) && !lastLoginName.equals(getCurrentLoginNameInput());

		loginData.setLastLoginName(getCurrentLoginNameInput());
	}

	/**
	 * versucht das Login
	 */
	private void login()
	{
		// Both values come trimmed from the inputs; the name is normalized before it is sent, but
		// applyAfterSuccessfulLogin later persists the raw inputs.
		final String loginName = getCurrentLoginNameInput();
		final String loginPassword = getCurrentPasswordInput();

		// If either value is empty, no request is made and the no-data message is shown instead.
		if (hasCredentials(loginName, loginPassword))
			applyLogin(LoginData.normalizeLoginName(loginName), loginPassword);
		else
			msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedNoData), 0);
	}

	private void logout(boolean userInitiated)
	{
		// When logged in, a server logout runs first and applyAfterLogout follows from any of its
		// callbacks; otherwise the local reset happens at once.
		if (loginData.isLoggedIn())
		{
			if (userInitiated)
				getFingerPrintController().isActivated();

			applyLogoutRequest();
		}
		else
		{
			applyAfterLogout();
		}
	}

	private void applyLogin(final String loginName, final String loginPassword)
	{
		// The biometric gate applies only to automatic logins that have fingerprint activated and
		// have not passed yet; manual logins, and a second pass in the same instance, go straight
		// to the request.
		if(isAutoLogin && getFingerPrintController().isActivated() && !biometricAuthDone){
			getFingerPrintController().startAuth(new FingerPrintListener()
			{
				@Override public void onAuthSuccess()
				{
					biometricAuthDone = true;
					applyLoginRequest(loginName, loginPassword);
				}

				@Override public void onAuthFailed()
				{
					// A failed check ends the auto-login with a logout that keeps no password; an
					// init failure also deactivates the fingerprint feature first.
					logout(false);
				}

				@Override public void onInitFailed()
				{
					getFingerPrintController().deactivate();
					logout(false);
				}

				@Override public void onAuthCanceled()
				{
					// A cancel logs out only while the activity is still running.
					if(isRunning()) logout(false);
				}
			});
		}
		else
		{
			applyLoginRequest(loginName, loginPassword);
		}
	}

	private void applyLoginRequest(String loginName, String loginPassword){
		final LoginRequest req = new LoginRequest(this, true)
		{
			@Override
			public void onSuccess(final int requestType, final int responseCode, final String content)
			{
				// Callbacks may arrive after the user has left; a finishing activity ignores the
				// response.
				if (isFinishing())
					return;

				// Only business logins proceed. Within them, DSL users succeed, AOL logins get the
				// wrong-type message, and the rest succeed; non-business logins get the wrong-app
				// message.
				if (loginData.isLoginBusiness())
				{
					if (loginData.isDSLZalnoRixUser())
						applyAfterSuccessfulLogin(requestType);
					else if (loginData.isLoginAOL())
						msgWrongLoginType();
					else
						applyAfterSuccessfulLogin(requestType);
				}
				else
				{
					msgWrongApp();
				}
			}

			@Override
			public void onFailure(final int requestType, final int responseCode, final String content)
			{
				if (isFinishing())
					return;

				// The request type is passed as the error code, and the response code as the sub
				// code that applyLoginError shows only for -1 and the default case.
				applyLoginError(requestType, responseCode);
			}

			@Override
			public void onCancel()
			{
			}
		};

		req.doLogin(loginName, loginPassword);
	}

	private void applyLoginError(final int errCode, final int errSubCode)
	{
		if (isFinishing())
			return;

		// Maps each failure code to a message. Most branches track login_failed and call
		// setLoggedOut(false), which clears the session and password but keeps the typed name. The
		// connection codes, -112, -20, 23 and -1 leave the session as it is. Example: -16 and -18
		// both show the wrong-brand text.
		switch (errCode)
		{
			case -2:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgPasswordExpired();
				setLoggedOut(false);
				break;

			case -4:
				showHint(StringResourceIds.NewLogin_LoginNotAllowedText, StringResourceIds.NewLogin_LoginNotAllowedTitle);
				setLoggedOut(false);
				break;

			case -13:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				// First asks the server whether the account is registered; the user then sees
				// either a registration alert or the not-registered message.
				checkAndHandleLoginAccount(Target.LOGIN);
				setLoggedOut(false);
				break;

			case -14:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_blocked");
				msgAccountDisabled();
				setLoggedOut(false);
				break;

			case -15:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedNotPossible), 0);
				setLoggedOut(false);
				break;

			case -16:
			case -18:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedWrongBrand), 0);
				setLoggedOut(false);
				break;

			case -17:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedAccountDeactivated), 0);
				setLoggedOut(false);
				break;

			case -20:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				AppLogger.logDebug("login_failed_by_service");
				// Offers a dialog with a report-error button instead of a plain message.
				showLoginFailedPopup();
				break;

			case 23:
				msgPwnedPassword();
				break;

			case -27:
			case -19:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				showHint(getResources().getString(StringResourceIds.NewLogin_Customer_Not_Migrated));
				setLoggedOut(false);
				break;

			case -28:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				createAndShowAlertForNotMigratedSimyo();
				setLoggedOut(false);
				break;

			case -29:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				createAndShowAlertForNotMigratedBlau();
				setLoggedOut(false);
				break;

			case -101:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedPasswordWrong), 0);
				setLoggedOut(false);
				break;

			case -112:
				showUnsupportedOSDialog();
				break;

			case -111:
				msgLoginFailed(getResources().getString(StringResourceIds.DataProvider_MsgNoConnection), 0);
				break;

			case -110:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_connection_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.DataProvider_MsgConnectionFailed), 0);
				break;

			case -109:
				msgLoginFailed(getResources().getString(StringResourceIds.DataProvider_MsgSecuredConnectionFailed), 0);
				break;

			case -119:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedInvalidNonce), 0);
				setLoggedOut(false);
				break;

			case -1:
				// The only listed case that passes the sub code on to the message.
				msgLoginFailed(getResources().getString(StringResourceIds.DataProvider_MsgRequestFailed), errSubCode);
				break;

			default:
				AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "login_failed");
				msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedNotPossible), errSubCode);
				setLoggedOut(false);
				break;
		}
	}

	/**
	 * wenn das Login erfolgreich war, werden die Daten gespeichert und die Subscriptions angefragt
	 */
	private void applyAfterSuccessfulLogin(int requestType)
	{
		// Stores the trimmed name input, not the normalized name that was sent to the server.
		loginData.putPersistentLoginName(getCurrentLoginNameInput());

		loginData.setCurrentPassword(getCurrentPasswordInput());

		// The password is persisted only while the save switch is on; with the switch off, any
		// stored copy is removed.
		if (loginData.hasSaveLoginPassword())
			loginData.putPersistentPassword(getCurrentPasswordInput());
		else
			loginData.removePersistentPassword();

		// Only manual logins reset the reauth counter.
		if (!isAutoLogin)
			ReauthData.getInstance(this).resetReauthTries();

		// Must run before the check below, which reads the isLoginChanged value it sets.
		checkLoginChanged();

		((O2Application) getApplication()).resetSession();

		// A different user than last time invalidates all cached responses.
		if (isLoginChanged)
		{
			ResponseCache.getInstance(this).clearAll();

			if (isLoginVerifyMode)
				getFingerPrintController().deactivate(); // nur bei mehrmaliger Anmeldung mit unterschiedlichen Usern entfernen wir das FP
		}

		// Request type 5 requires the VeldeRiaActivity step before subscriptions are loaded; its
		// result comes back under REQUESTCODE_PERSONAL_MSISDN_REQUIRED.
		if (requestType == 5)
			launchVeldeRiaRequired(getCurrentLoginNameInput());
		else
			requestSubscriptionsAuthorized();
	}

	/**
	 * sends a logout request and resets the login state afterwards
	 */
	private void applyLogoutRequest()
	{
		// Success, failure and cancel all lead to the same local reset, so a failed server logout
		// still logs the user out on the device.
		final LogoutRequest req = new LogoutRequest(this, true)
		{
			@Override
			public void onSuccess(final int requestType, final int responseCode, final String content)
			{
				applyAfterLogout();
			}

			@Override
			public void onFailure(final int requestType, final int responseCode, final String content)
			{
				applyAfterLogout();
			}

			@Override
			public void onCancel()
			{
				applyAfterLogout();
			}
		};

		req.Execute();
	}

	/**
	 * Wird nachdem der Logout erledigt ist aufgerufen
	 */
	private void applyAfterLogout()
	{
		// Every logout removes the stored password, while setLoggedOut(true) keeps the stored name
		// and puts it back into the field.
		loginData.removePersistentPassword();

		setPasswordInput(null);
		setLoggedOut(true);

		UsageWidgetHelper.update(this, false);

		// Only one of the two messages appears: auto logout wins, and each flag is cleared so its
		// message is shown once.
		if (isAutoLogout)
		{
			isAutoLogout = false;
			msgAutoLogout();
		}
		else if (isTimedAutoLogout)
		{
			resetTimedAutoLogout();
			isTimedAutoLogout = false;
			msgTimedAutoLogout();
		}
	}

	private void checkAndHandleLoginAccount(final Target targetAfterRequest)
	{
		// Data marking the account as not registered leads to the registration alert with the
		// source brand; other data, a failure or a cancel all fall back to the target action.
		new LoginAccountRequest(this, true)
		{
			@Override
			public void onData(final RequestResult requestResult)
			{
				AppLogger.logInfo("Received login account data");
				final LoginAccountData loginAccountData = (LoginAccountData) requestResult.getDataModel();

				if (loginAccountData != null && loginAccountData.isNotRegistered())
					createAndShowAlertForRegistration(loginAccountData.getSourceBrand());
				else
					goToTarget();
			}

			@Override
			public void onFailure(final RequestResult requestResult)
			{
				goToTarget();
			}

			@Override
			public void onCancel(final RequestResult arg0)
			{
				goToTarget();
			}

			private void goToTarget()
			{
				// LOGIN shows the not-registered message; PASSWORD_FORGOTTEN opens the password
				// reset screen.
				if (targetAfterRequest == Target.LOGIN)
					msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedNotRegistered), 0);
				else if (targetAfterRequest == Target.PASSWORD_FORGOTTEN)
					launchForgotten();
			}
		}.Execute(false);
	}

	private void checkStorageAndRunMockRecordFinish()
	{
		// 0 == permission granted
		if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0)
			mockRecorder.finishRecording(this, alertService);
		else
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 42);
	}

	private Boolean getCancelContractTabBarSwitch()
	{
		// Reads the contractTermination CMS entry; the result decides whether the contract
		// termination link is shown.
		return LoginUtils.getContractTerminationTabSwitchAsPerAppEnv(getCMSString("contractTermination"));
	}

	private void initUsercentrics(){
		// The callback returns Unit.INSTANCE because it is a Kotlin function type. Only
		// SHOW_REQUEST_DIALOG opens the consent banner; ERROR does nothing and any other state
		// just logs.
		usercentricsService.checkReadyStatus(isReady -> {
			switch (isReady) {
				case SHOW_REQUEST_DIALOG:
					startUsercentricsActivity();
					break;

				case ERROR:
					break;

				default:
					AppLogger.logVerbose("Usercentrics successfully initalized ");
			}
			return Unit.INSTANCE;
		});
	}


	/**
	 * Runs as the completion callback of the CMS update started in continueStartFlow.
	 */
	private void cmsPreloadFinished(){

		// Sunset teaser data takes precedence: the popup controller is built and the consent and
		// link setup below is skipped.
		if(getSunsetTeaserData() != null)
			applySunsetTeaserData();
		else
		{
			// The callback may arrive after the activity has stopped, in which case nothing is
			// touched.
			if(!isRunning()) return;

			if(usercentricsService.isConsentEnabled())
			{
				// Tracking is disabled before the consent readiness check, which may then show the
				// banner.
				usercentricsService.disableTracking();
				initUsercentrics();
			}
			setupWebLink();
			VertrageKundigenLinkVisibilityCheck();
		}
	}

	private void applySunsetTeaserData()
	{
		// Built at most once per instance; the flag is computed again from the current teaser
		// data.
		if (popupController == null)
			popupController = new PopupController(this, getView(), getSunsetTeaserData() != null);
	}

	private boolean linkMatchesType(final boolean isPrepaid)
	{
		return (isPrepaid && loginData.isLoginPrePaid()) || (!isPrepaid && loginData.isLoginPostPaid());
	}

	private boolean isPrepaidLink(final String link)
	{
		return link.contains("prepaid");
	}

	private void configureBiometricLogin(){
		// Runs at the end of every start flow, so the biometric button starts out hidden.
		if(passwordInput != null)
			passwordInput.setCustomButtonVisible(false);
	}

	private void continueStartFlow()
	{
		((O2Application) getApplicationContext()).updateCmsEntry(this::cmsPreloadFinished);

		// Branches are checked in order and only the first match runs: unsupported OS, missing
		// terms consent, wrong stored credentials, auto-login with stored credentials, stored name
		// with a password kept after logout, intent credentials, then plain logout.
		if (isUnsupportedOS)
		{
			applyAfterLogout();
			showUnsupportedOSDialog();
		}
		else if (!loginData.hasPersistentCredentials() && !hasReadTermsOfUse)
		{
			// With no stored credentials and no terms extra, this screen is replaced by the terms
			// screen.
			startActivity(new Intent(this, TermsOfUseActivity.class));
			finish();
		}
		else if (storedCredentialsWasWrong)
		{
			logout(false);
			msgLoginFailed(getResources().getString(StringResourceIds.NewLogin_MsgLoginFailedPasswordWrong), 0);
		}
		else if (isAutoLogin && loginData.hasPersistentCredentials())
		{
			setCredentialsInput(loginData.getPersistentLoginName(), loginData.getPersistentPassword());
			login();
		}
		else if(loginData.hasPersistentUsername() && loginData.hasPasswordAfterLogout())
		{
			// Only the name is filled; the password kept after logout is used later through the
			// biometric button.
			setCredentialsInput(loginData.getPersistentLoginName(), null);
		}
		else if (hasCredentials(intentLoginName, intentPassword))
		{
			setCredentialsInput(intentLoginName, intentPassword);
			login();
		}
		else if (isLogout)
		{
			logout(true);
		}

		// Skipped when a branch has finished the activity, as the terms redirect does.
		if(!isFinishing()) configureBiometricLogin();
	}

	private void initDebugElements()
	{
		// The feature manager container in the layout is always hidden.
		mainLayout.findViewById(ResourceIds.login_feature_manager_container).setVisibility(View.GONE);
	}

	private void initLayout(final String loginName, final String loginPassword)
	{
		// The name here comes from the intent; setLoginNameInput refreshes this visibility when a
		// stored name is applied.
		if (savedCredentialsContainer != null)
			savedCredentialsContainer.setVisibility(!StringUtils.isEmpty(loginName) ? View.VISIBLE : View.GONE);

		if (loginHeader != null)
		{
			// The header text comes from the header field of the loginpageConfiguration CMS
			// object.
			loginHeader.setText(getCMSStringFromObjectO2Safe("loginpageConfiguration", "header"));
			loginHeader.setVisibility(View.VISIBLE);
		}

		// Inputs konfigurieren
		loginNameInput.setVisibility(View.VISIBLE);
		// Clearing the name also wipes the stored name and password, so the next start does not
		// refill them.
		loginNameInput.setDeleteOnClickListener(view -> {
			loginData.putPersistentLoginName(null);
			loginData.putPersistentPassword(null);
			setCredentialsInput(null, null);
			loginNameInput.requestFocus();
		});
		// A stored name is filled in here; intent credentials are applied later in
		// continueStartFlow.
		if(loginData.hasPersistentUsername()) setLoginNameInput(loginData.getPersistentLoginName());

		initDebugElements();

		loginNameInput.addTextWatcher(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(final Editable s)
			{
				doButtonLogic();

				MaxLengthAlerts.showNumberLimitAlert(LoginActivity.this, s.toString());
				// Names longer than USERNAME_MAX_LENGTH lose their last character: typing a 61st
				// character deletes it again, leaving 60.
				if (loginNameInput.getText().length() > USERNAME_MAX_LENGTH)
					s.delete(loginNameInput.getText().length() - 1, loginNameInput.getText().length());
			}
		});
		// Next on the keyboard moves focus to the password field and consumes the action.
		loginNameInput.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_NEXT)
			{
				passwordInput.requestFocus();
				return true;
			}
			return false;
		});

		// Outside production, a long press on the name offers the saved test accounts, if there
		// are any.
		if (buildConfigAccessor.isNotProdMode())
			loginNameInput.setOnLongClickListener(view -> {
				final TestAccountManager testAccountManager = TestAccountManager.getInstance(LoginActivity.this);
				if (testAccountManager.hasAccounts())
					testAccountManager.showAccountPopup(LoginActivity.this, mainLayout.findViewById(ResourceIds.login_input_login_name));
				return true;
			});

		passwordInput.addTextWatcher(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(final Editable arg0)
			{
				// An emptied password field allows the visibility toggle again; setPasswordInput
				// turns it off for a prefilled password.
				if (arg0 == null || arg0.length() == 0)
					passwordInput.setVisibilityChangeEnabled(true);

				doButtonLogic();

				if (arg0 != null)
					MaxLengthAlerts.showPasswordLimitAlert(LoginActivity.this, arg0.toString());
			}
		});
		passwordInput.setOnEditorActionListener((v, actionId, event) -> {
			// Done on the soft keyboard, or a hardware Enter key-down, clicks the login button
			// only when it is enabled; the action is consumed in both cases.
			if (actionId == EditorInfo.IME_ACTION_DONE
					|| (event != null
					&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER
					&& event.getAction() == KeyEvent.ACTION_DOWN))
			{
				if (loginButton.isEnabled())
					loginButton.performClick();
				return true;
			}
			return false;
		});

		// The switch writes straight to loginData; when no choice was ever stored, the default is
		// true.
		savePasswordSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> loginData.setSaveLoginPassword(isChecked));

		if (!loginData.hasSaveLoginPasswordSetting())
			loginData.setSaveLoginPassword(true);

		savePasswordSwitch.setChecked(loginData.hasSaveLoginPassword());

		if (savedCredentialsMsisdn != null)
			savedCredentialsMsisdn.setOnClickListener(view -> {
				AnalyticsTracker.getInstance(LoginActivity.this).trackStandardClick(getTrackScreenname(), "login_edit_msisdn");
				setCredentialsInput(null, null);
				passwordInput.setCustomButtonVisible(false);
				loginNameInput.requestFocus();
			});

		passwordInput.setCustomButtonVisible(false);
		passwordInput.setCustomButtonOnClickListener(view -> {
			AnalyticsTracker.getInstance(LoginActivity.this).trackStandardClick(getTrackScreenname(), "login_biometry");
			// Biometric login for the name currently typed: success fills in the password kept
			// after logout and runs login(); failure forgets that password and hides the button.
			getFingerPrintController().startAuthForUser(loginNameInput.getText(), new FingerPrintListener(){

				@Override public void onAuthSuccess()
				{
					biometricAuthDone = true;
					setPasswordInput(loginData.getPasswordAfterLogout());
					login();
				}

				@Override public void onAuthFailed()
				{
					loginData.removePasswordAfterLogout();
					passwordInput.setCustomButtonVisible(false);

				}

				@Override public void onInitFailed()
				{
					//no state change needed
				}

				@Override public void onAuthCanceled()
				{
				}
			});
		});

		// Hides the keyboard and clears focus from both fields, then runs login() with their
		// trimmed values.
		loginButton.setOnClickListener(view -> {
			AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_login");
			hideKeyboard();
			loginNameInput.clearFocus();
			passwordInput.clearFocus();
			login();
		});
		// Cancel is visible only in verify mode and performs a user-initiated logout.
		cancelButton.setOnClickListener(view -> logout(true));
		registerButton.setOnClickListener(view -> {
			hideKeyboard();
			launchEmailRegistration();
		});

		passwordInput.setPasswordForgottenClickListener(view -> {
			// In verify mode the auto-logout broadcast is sent before the reset screen opens.
			if (isLoginVerifyMode)
				broadcastAction("telefonica.de.o2business_APP_AUTO_LOGOUT_ACTION");
			hideKeyboard();
			launchForgotten();
		});

		faqDelegate = new DynamicFaqHandler(getDynamicFAQService(), true);

		// Runs again on every FAQ response: the help link appears only for VISIBLE_DEFAULT or
		// VISIBLE_UDP, and is hidden otherwise.
		faqDelegate.observe(response -> {
			final FaqNavigator.Visibility visibility = faqDelegate.getVisibilityForType(LoginActivity.this, FaqCategory.LOGIN);
			switch (visibility)
			{
				case VISIBLE_DEFAULT:
				case VISIBLE_UDP:
					helpLink.setVisibility(View.VISIBLE);
					helpLink.setOnClickListener(helpView -> {
						hideKeyboard();
						launchHelp();
					});
					break;
				default:
					helpLink.setVisibility(View.GONE);
					break;
			}
		});

		privacyLink.setOnClickListener(v -> startPrivacy());

		setupWebLink();

		// A final pass so the menu, layout mode, focus and button state match the values set
		// above.
		showMenu(true);
		updateLayout();
		doButtonLogic();
	}

	private void startUsercentricsActivity(){
		showUsercentricsBanner();
	}

	private void showUsercentricsBanner() {
		// Both banner layers use default style settings. The first layer's result carries the
		// consents, which are copied into a list for applyConsents; a null result applies nothing.
		final FirstLayerStyleSettings uiConfig = new FirstLayerStyleSettings();

		final SecondLayerStyleSettings config = new SecondLayerStyleSettings();

		final BannerSettings uiConfigSettings =
				new BannerSettings(null, uiConfig, config, null);

		new UsercentricsBanner(this, uiConfigSettings).showFirstLayer(result -> {
			if (result != null) {
				final ArrayList consentUpdatePayloadData = new ArrayList<>(result.getConsents());
				usercentricsService.applyConsents(consentUpdatePayloadData);
			}
			return Unit.INSTANCE;
		});
	}

	private void doButtonLogic()
	{
		// Enabled only when both fields are non-empty and within the length limits; called from
		// both text watchers and after layout setup.
		if (MaxLengthAlerts.isInputWithinLimit(loginNameInput, passwordInput) && loginNameInput.getTextLength() != 0 && passwordInput.getTextLength() != 0)
			loginButton.setEnabled(true);
		else
			loginButton.setEnabled(false);
	}

	@Override
	public void setLoggedOut(boolean keepLoginName)
	{
		((O2Application) getApplication()).resetSession();
		ResponseCache.getInstance(this).clearAll();
		getSubSelector().reset();

		final LiveDataCacheManager manager = LiveDataCacheManager.getInstance();
		if (manager != null) manager.clear();

		loginData.resetSessionData();

		resetIntentFlags();

		updateMenu();
		updateLayout();

		// true restores the stored name and clears the password; false keeps whatever name is
		// typed and clears only the password.
		if (keepLoginName)
			setCredentialsInput(loginData.getPersistentLoginName(), null);
		else
			setPasswordInput(null);
	}

	private boolean hasCredentials(String loginName, String loginPassword)
	{
		// Both values must pass StringUtils.isNotEmpty.
		return StringUtils.isNotEmpty(loginName) && StringUtils.isNotEmpty(loginPassword);
	}

	private void showLoginFailedPopup()
	{
		// The report button opens feedback prefilled with the typed name; both buttons track their
		// clicks.
		final Button errorButton = alertService.create().asTextButton()
				.addText(StringResourceIds.NewLoginGeneric_ButtonText_report_error)
				.setButtonListener((dialog, button) -> {
					AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_failed_report_error");
					navigationService.open(IntentFactory.openFeedbackWithUsername(FeedbackPage.MESSAGE, loginNameInput.getText(), true));
				})
				.build();

		final Button okButton = alertService.create().asTextButton()
				.addText(StringResourceIds.Generic_MsgButtonOK)
				.setButtonListener((dialog, button) -> AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_failed_ok"))
				.build();

		alertService.create().asDialogAlert()
				.addButton(okButton)
				.asDismissible(true)
				.setTitle(StringResourceIds.NewLoginGeneric_Msg_Title)
				.addText(StringResourceIds.NewLogin_MsgLoginFailedNoService)
				.addButton(errorButton)
				.show();
	}



	private boolean onMockLongClick(View v){
		mockRecorder.schedule(this.loginButton::performClick);
		return true;
	}


	private void onContractTerminationLinkClicked(View v)
	{
		// The URL comes from the contractTermination CMS entry; when it is empty, nothing is
		// tracked or opened.
		final String cancelContractLinkUrlAsPerAppEnv = LoginUtils.getContractTerminationLinkAsPerAppEnv(getCMSString("contractTermination"));
		if (StringUtils.isNotEmpty(cancelContractLinkUrlAsPerAppEnv))
		{
			AnalyticsTracker.getInstance(getApplicationContext()).trackContractCancellation(getTrackScreenname(), "click - terminate contracts", "interaction");
			launchBrowser(cancelContractLinkUrlAsPerAppEnv, null);
		}
	}

	private void onHelpLoginLinkClicked(View v){
		final String helpLoginLink = CMSResourceHelper.getInstance(getApplicationContext()).getString("helpLoginLink");
		if (helpLoginLink != null)
		{
			launchBrowser(helpLoginLink, "no_o2_customer_yet_clicked");
		}
	}

	private void setupWebLink()
	{
		// The web link is hidden every time; only the imprint listener is set, and it opens the
		// CMS impressumURL when that is non-empty.
		webLink.setVisibility(View.GONE);

		imprintLink.setOnClickListener(view -> {
			final String imprintLinkURL = getCMSString("impressumURL");
			if (StringUtils.isNotEmpty(imprintLinkURL))
				launchBrowser(imprintLinkURL, null);
		});
	}

	private void setBackground()
	{
		setMainBackground(new GradientColorDrawable(GradientColorDrawable.DEFAULT_GRADIENT));
	}

	private void startPrivacy()
	{
		startActivity(new Intent(this, PrivacyLoginActivity.class));
	}

	private void launchMainActivity()
	{
		// The launch intent's extras and action decide the deep link target.
		final Intent intent = getIntent();

		// The password kept after logout is dropped once the main screen is about to open.
		loginData.removePasswordAfterLogout();

		// wenn der Login noch aktiv ist, CMS-Update erneut triggern
		if (loginData.isLoggedIn())
		{
			((O2Application) getApplicationContext()).refreshCmsContent();
		}



		// SUCCESS finishes this screen and starts the resolved intent; EXTERNAL_STORAGE only shows
		// a message; any other result logs out and shows the no-data message.
		final DeepLinkNavigationResult result = deepLinkNavigator.invoke(intent.getExtras(), intent.getAction());
		switch (result.getType())
		{
			case SUCCESS:
				finishLogin();
				startActivity(result.getIntent());
				break;
			case EXTERNAL_STORAGE:
				msgExternalStorage();
				break;
			default:
				logout(true);
				msgNoData();
				break;
		}
	}

	@Override
	public void requestSubscriptionsAuthorized()
	{
		// A single request for SubscriptionAccount; onData ignores results for other models.
		final RequestModel[] requestModels = {new SubscriptionAccount()};
		final RDMProvider provider = new RDMProvider(this, requestModels)
		{
			@Override
			public void onData(RDMResult rdmResult)
			{
				if (rdmResult.isFor(SubscriptionAccount.class))
					handleSubscriptionAuthorizedResult(rdmResult);
			}
		};
		provider.requestModels();
	}

	private void handleSubscriptionAuthorizedResult(RDMResult rdmResult)
	{
		SubscriptionAccount auth = (SubscriptionAccount) rdmResult.getDataModel();

		// Missing data or an aborted request is checked in this order: connection codes,
		// unsupported OS, status 510 with its content as the maintenance text, status 404, then a
		// read failure with the status code. An aborted request matching none of these shows
		// nothing.
		if (auth == null || rdmResult.isAborted())
		{
			// -111: no connection, -110: connection failed, -109: secured connection failed, -112: unsupported OS
			if (rdmResult.getWhat() == -111 || rdmResult.getWhat() == -110 || rdmResult.getWhat() == -109)
				msgConnectionFailed();
			else if (rdmResult.getWhat() == -112)
				showUnsupportedOSDialog();
			else if (rdmResult.getStatusCode() == 510)
				msgMaintenance(rdmResult.getContent());
			else if (rdmResult.getStatusCode() == 404)
				msgNoData();
			else if (!rdmResult.isAborted())
				msgReadFailed(rdmResult.getStatusCode());
		}
		else
		{
			// A false result means no usable customer data and shows the no-data message.
			if (getSubSelector().applyCustomerData(auth))
			{
				if (getSubSelector().isCoaxZalnoRixUser())
				{
					// Coax users get a handover dialog with the typed credentials and are logged
					// out of this screen.
					showCoaxZalnoRixLoginHandoverDialog(getCurrentLoginNameInput(), getCurrentPasswordInput());
					logout(false);
				}
				else
				{
					// The fingerprint activation offer appears only when credentials are stored;
					// finalizeLogin then runs as its continuation, or directly otherwise.
					if (loginData.hasPersistentCredentials() && getFingerPrintController().shouldAskForActivation())
						getFingerPrintController().askForActivation(this::finalizeLogin);
					else
						finalizeLogin();
				}
			}
			else
			{
				msgNoData();
			}
		}
	}

	private void finalizeLogin()
	{
		loginUtils.incrementAppLoginCounter();

		emailVerificationHomeService.dismiss();

		AnalyticsTracker.getInstance(getApplicationContext()).updateTariffType();

		// ausserhalb der Produktion die Daten des Testkontos merken
		if (buildConfigAccessor.isNotProdMode())
			TestAccountManager.getInstance(this).saveCurrentAccount();

		// A blocked user sees a message and stays on this screen.
		if (getSubSelector().isUserBlocked())
		{
			msgUserBlocked();
		}
		else if (isLoginVerifyMode)
		{
			// In verify mode, a changed user signals a subscription change before the screen
			// closes.
			if (isLoginChanged)
				signalAppSubscriptionChanged();

			finishLogin();
		}
		else
		{
			// start main
			getPopupController().setCallback(new PopupCallback()
			{
				@Override
				public void onReady()
				{
					// resumeLifecycle(true) below drives these callbacks: onReady opens the main
					// screen only when no alert or popup is visible, and onNavigation just
					// finishes this screen.
					if (getPopupController().isNoAlertShown() && !getPopupController().hasVisiblePopup())
						launchMainActivity();
				}

				@Override
				public void onNavigation()
				{
					finishLogin();
				}

				@Override
				public void onClose()
				{
				}
			});
			getPopupController().resumeLifecycle(true);
		}
	}

	private void VertrageKundigenLinkVisibilityCheck(){
		// Visibility comes from the CMS switch; the click opens the termination URL.
		vertrageKundigenLink.setVisibility(getCancelContractTabBarSwitch() ? View.VISIBLE : View.GONE);
		vertrageKundigenLink.setOnClickListener(this::onContractTerminationLinkClicked);
	}

	@Override
	public void launchEmailRegistration()
	{
		final Intent intent = new Intent(LoginActivity.this, EmailRegistrationActivity.class);
		// The typed name is prefilled on the registration screen; results return under
		// REQUESTCODE_EMAIL_REGISTER.
		intent.putExtra(LoginActivity.LOGIN_NAME, getCurrentLoginNameInput());
		startActivityForResult(intent, REQUESTCODE_EMAIL_REGISTER);
	}

	private void launchVeldeRiaRequired(final String loginName)
	{
		AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "TODO");

		final Intent intent = new Intent(this, VeldeRiaActivity.class);
		// The name goes under EXTRA_LOGIN_NAME here, not under LOGIN_NAME.
		intent.putExtra("EXTRA_LOGIN_NAME", loginName);
		startActivityForResult(intent, REQUESTCODE_PERSONAL_MSISDN_REQUIRED);
	}

	@Override
	public void launchForgotten()
	{
		AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_password_forgotten");
		final Intent intent = new Intent(LoginActivity.this, ForgottenPasswordActivity.class);
		// The typed name is prefilled; an OK result with credentials logs in at once in
		// onActivityResult.
		intent.putExtra(LOGIN_NAME, getCurrentLoginNameInput());
		startActivityForResult(intent, REQUESTCODE_PASSWORDRESET);
	}

	@Override
	public void launchChangePassword()
	{
		// Started without a request code, so no result comes back here.
		final Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
		intent.putExtra(LOGIN_NAME, getCurrentLoginNameInput());
		startActivity(intent);
	}

	public void setCredentialsInput(String loginName, String loginPassword)
	{
		setLoginNameInput(loginName);
		setPasswordInput(loginPassword);
	}

	private void launchHelp()
	{
		AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_help");

		// createIntent may return null, in which case nothing opens.
		final Intent intent = faqDelegate.createIntent(this, FaqCategory.LOGIN, false, "login_help");
		if (intent != null)
			startActivityForResult(intent, REQUESTCODE_HELP);
	}

	/**
	 * setzt die Flags aus dem Intent zurueck
	 */
	private void resetIntentFlags()
	{
		// Clears only the three flags that would repeat an action on the next start;
		// applyAfterLogout clears the logout message flags itself.
		isLoginVerifyMode = false;
		isAutoLogin = false;
		isLogout = false;
	}

	private void updateLayout()
	{
		// Verify mode locks the name and shows only cancel. Otherwise the name is editable and the
		// save switch, register, privacy and imprint controls are shown, while the web link stays
		// as setupWebLink left it.
		if (isLoginVerifyMode)
		{
			loginNameInput.setEnabled(false);

			if (savedCredentialsMsisdn != null)
				savedCredentialsMsisdn.setEnabled(false);

			cancelButton.setVisibility(View.VISIBLE);
			savePasswordSwitch.setVisibility(View.GONE);
			registerButton.setVisibility(View.GONE);
			webLink.setVisibility(View.GONE);
			privacyLink.setVisibility(View.GONE);
			imprintLink.setVisibility(View.GONE);
		}
		else
		{
			loginNameInput.setEnabled(true);

			if (savedCredentialsMsisdn != null)
				savedCredentialsMsisdn.setEnabled(true);

			cancelButton.setVisibility(View.GONE);
			savePasswordSwitch.setVisibility(View.VISIBLE);
			registerButton.setVisibility(View.VISIBLE);
			privacyLink.setVisibility(View.VISIBLE);
			imprintLink.setVisibility(View.VISIBLE);
		}

		// Focus goes to the first empty field: a set name with an empty password focuses the
		// password, an empty name focuses the name, and with both set focus is cleared.
		if (!loginNameInput.getText().isEmpty() && passwordInput.getText().isEmpty())
		{
			passwordInput.requestFocus();
		}
		else if (loginNameInput.getText().isEmpty())
		{
			loginNameInput.requestFocus();
		}
		else
		{
			loginNameInput.clearFocus();
			passwordInput.clearFocus();
		}
	}

	@Override
	public void clearDataAndFinish()
	{
		// Local cleanup without a server logout request; the stored name stays and the activity
		// finishes.
		loginData.removePersistentPassword();

		loginData.resetSessionData();

		final LiveDataCacheManager manager = LiveDataCacheManager.getInstance();
		if (manager != null) manager.clear();

		((O2Application) getApplication()).resetSession();
		ResponseCache.getInstance(this).clearAll();

		UsageWidgetHelper.update(this, false);

		finish();
	}

	@Override
	public void finishLogin()
	{
		UsageWidgetHelper.update(this, false);

		this.finish();
	}

	private void setLoginNameInput(String name)
	{
		if (savedCredentialsMsisdn != null)
			savedCredentialsMsisdn.setText(name);

		if (savedCredentialsContainer != null)
			savedCredentialsContainer.setVisibility(!StringUtils.isEmpty(name) ? View.VISIBLE : View.GONE);

		loginNameInput.setVisibility(View.VISIBLE);
		loginNameInput.setText(name);

		// Focus is released only when a name is present, so an empty field stays ready for typing.
		if(!getCurrentLoginNameInput().isEmpty()) loginNameInput.clearFocus();
	}

	private void setPasswordInput(String pw) {
		// null becomes an empty string; the show-password toggle is allowed only while the field
		// is empty.
		passwordInput.setText(pw == null ? "" : pw);

		if (StringUtils.isEmpty(passwordInput.getText()))
			passwordInput.setVisibilityChangeEnabled(true);
		else
			passwordInput.setVisibilityChangeEnabled(false);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	private String getCurrentPasswordInput()
	{
		// Trimmed: an input of "  pw " is read as "pw".
		return passwordInput.getText().trim();
	}

	@Override
	public String getCurrentLoginNameInput()
	{
		return loginNameInput.getText().trim();
	}

	// ===========================================================
	// Inherited Methods
	// ===========================================================

	/**
	 * Android Lifecycle
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTrackScreenname("login");
		setProgressType(NavigationStyle.LAYER);

		loginData = LoginData.getInstance(this);

		setHasHelp(true);
		setBackground();

		// Removes any second-factor token before a new login starts.
		deleteSecondFactorToken();

		final Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			// Launch flags; each defaults to false when its extra is absent.
			this.isAutoLogin = extras.getBoolean("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION");
			this.isAutoLogout = extras.getBoolean("telefonica.de.o2business_APP_AUTO_LOGOUT_ACTION");
			this.isLogout = extras.getBoolean("telefonica.de.o2business_APP_LOGOUT_ACTION");
			this.isTimedAutoLogout = extras.getBoolean("telefonica.de.o2business_APP_TIMED_AUTO_LOGOUT_ACTION");
			this.storedCredentialsWasWrong = extras.getBoolean("telefonica.de.o2business_APP_STORED_CREDENTIALS_WRONG");

			this.isLoginVerifyMode = extras.getBoolean("telefonica.de.o2business_APP_LOGIN_VERIFY_ACTION");
			this.hasReadTermsOfUse = extras.getBoolean("EXTRA_READ_TERMS_OF_USE", false);

			this.intentLoginName = extras.getString(LOGIN_NAME);
			this.intentPassword = extras.getString(LOGIN_PASSWORD);
			this.isUnsupportedOS = extras.getBoolean("telefonica.de.o2business_APP_LOGOUT_UNSUPPORTED_OS_ACTION", false);
		}

		if (savedInstanceState != null)
		{
			// Saved state overrides six of the intent flags; the terms flag, the intent
			// credentials and the OS flag always come from the intent.
			this.isAutoLogin = savedInstanceState.getBoolean("autologin");
			this.isAutoLogout = savedInstanceState.getBoolean("autologout");
			this.isLogout = savedInstanceState.getBoolean("logout");
			this.isTimedAutoLogout = savedInstanceState.getBoolean("timedautologout");
			this.storedCredentialsWasWrong = savedInstanceState.getBoolean("storedcredentialswrong");
			this.isLoginVerifyMode = savedInstanceState.getBoolean("loginverify");
		}

		// Either auto-logout variant implies logout, so continueStartFlow reaches logout(true)
		// when no earlier branch matches; a timed auto logout alone sets isLogout, for example.
		if (this.isAutoLogout || this.isTimedAutoLogout)
			this.isLogout = true;

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and fully wired before setContentView.
		mainLayout = inflater.inflate(LayoutIds.o2theme_login_legacy, null);

		// UI Elemente setzen
		savedCredentialsContainer = mainLayout.findViewById(ResourceIds.login_welcome_back);
		savedCredentialsMsisdn = (TextView) mainLayout.findViewById(ResourceIds.login_welcome_msisdn);

		loginHeader = (TextView) mainLayout.findViewById(ResourceIds.login_header);
		loginNameInput = (FloatLabelInput) mainLayout.findViewById(ResourceIds.login_input_login_name);
		passwordInput = (FloatLabelInput) mainLayout.findViewById(ResourceIds.login_input_password);
		loginButton = (ExtButton) mainLayout.findViewById(ResourceIds.button_login);
		cancelButton = (ExtButton) mainLayout.findViewById(ResourceIds.button_cancel);
		registerButton = (ExtButton) mainLayout.findViewById(ResourceIds.button_register);
		savePasswordSwitch = (ExtSwitch) mainLayout.findViewById(ResourceIds.switch_save_password);
		helpLink = mainLayout.findViewById(ResourceIds.link_help);
		webLink = mainLayout.findViewById(ResourceIds.login_link_to_website);
		privacyLink = (ExtButton) mainLayout.findViewById(ResourceIds.login_link_privacy);
		imprintLink = (ExtButton) mainLayout.findViewById(ResourceIds.login_link_imprint);
		vertrageKundigenLink = (ExtButton) mainLayout.findViewById(ResourceIds.login_link_vertrage);

		// Here the intent credentials only decide the saved-name container; filling them in and
		// logging in with them happens in continueStartFlow.
		initLayout(intentLoginName, intentPassword);

		setContentView(mainLayout);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		setBackground();
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// When a tamper warning is needed, the start flow waits until it is dismissed.
		if(shouldShowTamperedWarning())
			showTamperedWarning(this::continueStartFlow);
		else
			continueStartFlow();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		AppLogger.logVerbose(" RESULT with RequestCode " + requestCode + " + and result code " + resultCode);

		// OK from password reset logs in at once with the returned credentials through applyLogin,
		// without passing through login() and its name normalization.
		if (requestCode == REQUESTCODE_PASSWORDRESET && resultCode == RESULT_OK)
		{
			if (data != null && data.getExtras() != null)
			{
				final String loginName = data.getExtras().getString(LOGIN_NAME);
				final String loginPassword = data.getExtras().getString(LOGIN_PASSWORD);

				setCredentialsInput(loginName, loginPassword);
				if (hasCredentials(loginName, loginPassword))
					applyLogin(loginName, loginPassword);
			}
		}
		else if (requestCode == REQUESTCODE_HELP && resultCode == RESULT_OK)
		{
			if (data != null && data.getExtras() != null)
			{
				// The help screen may ask for registration or password reset through buttonId.
				final String clickButtonId = data.getExtras().getString("buttonId");
				if (clickButtonId != null)
				{
					if (clickButtonId.equals("login_register"))
						launchEmailRegistration();
					else if (clickButtonId.equals("login_password_forgotten"))
						launchForgotten();
				}
			}
		}
		else if (requestCode == REQUESTCODE_EMAIL_REGISTER && resultCode == RESULT_OK)
		{
			if (data != null && data.getExtras() != null)
			{
				final String loginName = data.getExtras().getString(LOGIN_NAME);
				final String loginPassword = data.getExtras().getString(LOGIN_PASSWORD);
				setCredentialsInput(loginName, loginPassword);

				// Registration that returns credentials logs in directly; otherwise the returned
				// title and message are shown, if a message is present.
				if (hasCredentials(loginName, loginPassword))
				{
					applyLogin(loginName, loginPassword);
				}
				else
				{
					final String title = data.getExtras().getString("title");
					final String message = data.getExtras().getString("message");
					if (StringUtils.isNotEmpty(message))
						showGenericAlert(title, message);
				}
			}
		}
		// result code 11: already registered
		else if (requestCode == REQUESTCODE_EMAIL_REGISTER && resultCode == 11)
		{
			// Prefills the returned name, if there is one, and opens password reset.
			if (data != null && data.getExtras() != null)
			{
				final String loginName = data.getExtras().getString(LOGIN_NAME);
				if (StringUtils.isNotEmpty(loginName))
					setCredentialsInput(loginName, null);
				launchForgotten();
			}
		}
		else if (requestCode == REQUESTCODE_PERSONAL_MSISDN_REQUIRED)
		{
			// The VeldeRiaActivity step decides: OK retries the whole login, anything else logs
			// out.
			if (resultCode == RESULT_OK)
			{
				login();
			}
			else
			{
				logout(true);
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// In verify mode, back logs out instead of leaving the screen.
		if (this.isLoginVerifyMode)
			this.logout(true);
		else
			super.onBackPressed();
	}

	@Override
	public void onHelpClicked()
	{
		super.onHelpClicked();
		launchHelp();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Keys must match those read in onCreate.
		outState.putBoolean("autologin", isAutoLogin);
		outState.putBoolean("autologout", isAutoLogout);
		outState.putBoolean("logout", isLogout);
		outState.putBoolean("timedautologout", isTimedAutoLogout);
		outState.putBoolean("storedcredentialswrong", storedCredentialsWasWrong);
		outState.putBoolean("loginverify", isLoginVerifyMode);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Follow-up action for checkAndHandleLoginAccount when the lookup does not show an
	 * unregistered account.
	 */
	public enum Target {
		LOGIN,
		PASSWORD_FORGOTTEN;
	}

	// =================== DEBUGGING FEATURES ===================== //
	public enum BackendProfile {

		/**
		 * Each profile pairs a login mode with a box7 mode; BETA, ICT and DEV share the BETA login
		 * mode and differ only in box7 mode.
		 */
		PROD(RequestUrls.loginMode.PROD, RequestUrls.box7Mode.PROD),
		BETA(RequestUrls.loginMode.BETA, RequestUrls.box7Mode.BETA),
		ICT(RequestUrls.loginMode.BETA, RequestUrls.box7Mode.ICT),
		DEV(RequestUrls.loginMode.BETA, RequestUrls.box7Mode.DEV),
		E2E1(RequestUrls.loginMode.E2E1, RequestUrls.box7Mode.E2E1),
		E2E2(RequestUrls.loginMode.E2E2, RequestUrls.box7Mode.E2E2),
		MOCK(RequestUrls.loginMode.MOCK, RequestUrls.box7Mode.MOCK),
		CRT(RequestUrls.loginMode.CRT, RequestUrls.box7Mode.CRT),
		LOCAL(RequestUrls.loginMode.LOCAL, RequestUrls.box7Mode.LOCAL);

		private final RequestUrls.loginMode loginMode;
		private final RequestUrls.box7Mode box7Mode;

		BackendProfile(RequestUrls.loginMode loginMode, RequestUrls.box7Mode box7Mode) {
			this.loginMode = loginMode;
			this.box7Mode = box7Mode;
		}

		/**
		 * Returns the first profile whose modes both match the current RequestUrls and Box7
		 * settings, or null when no pair matches.
		 */
		public static BackendProfile getCurrent() {
			for (BackendProfile go : BackendProfile.values()) {
				if (go.box7Mode.equals(Box7.getBox7Mode()) && go.loginMode.equals(RequestUrls.getLoginMode()))
					return go;
			}
			return null;
		}

	}

	private static void applyBackendProfile(BackendProfile profile) {
		if (profile.loginMode != RequestUrls.getLoginMode())
			RequestUrls.setLoginMode(profile.loginMode);

		if (profile.box7Mode != Box7.getBox7Mode())
			Box7.setBox7Mode(profile.box7Mode);
	}

	public enum CmsProfile {

		PROD(RequestUrls.cmsMode.PROD),
		BETA(RequestUrls.cmsMode.BETA);

		private final RequestUrls.cmsMode cmsMode;

		CmsProfile(RequestUrls.cmsMode cmsMode) {
			this.cmsMode = cmsMode;
		}

		/**
		 * Returns the profile whose CMS mode matches the current RequestUrls setting, or null when
		 * none does.
		 */
		public static CmsProfile getCurrent() {
			for (CmsProfile profile : CmsProfile.values()) {
				if (profile.cmsMode.equals(RequestUrls.getCMSMode())) {
					return profile;
				}
			}
			return null;
		}
	}

	private static void applyCmsProfile(CmsProfile profile) {
		if (profile.cmsMode != RequestUrls.getCMSMode())
			RequestUrls.setCMSMode(profile.cmsMode);
	}
	// =================== /DEBUGGING FEATURES ===================== //
}
