/*
 * Builds login request bodies and parameter sets and hands them to the inherited store, returning
 * the LiveData the store gives back. The SMS and email factor posts send a body that names only
 * the authentication factor. The account post sends the login name, token, both passwords and an
 * activation code chosen by factor type. The login read sends the login name with the current
 * Wi-Fi state, and openUrl turns a text key into a URI and launches it as a view action.
 */
package login.viewmodel;

import android.content.Intent;

import app.base.RequestFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.requests.account.ExchangeInvitationRequest;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.ExchangeTokenRepository;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;

import model.Model;

public class LoginViewModel extends RequestFactory {

	/**
	 * Used only by openUrl, as are intentLauncher and urlProvider.
	 */
	public final CMSResourceHelper resourceHelper;
	public final NavigationHelper intentLauncher;
	public final UriParser urlProvider;

	public LoginViewModel(CMSResourceHelper resourceHelper,
						  ConnectionService connection,
						  ExchangeTokenRepository store,
						  ExchangeInvitationRequest invitation,
						  LoginAccountRepository store2,
						  NavigationHelper intentLauncher,
						  UriParser urlProvider) {

		// The other four dependencies go to RequestFactory; the store and connectionService fields
		// used below are inherited from it.
		super(connection, store, store2, invitation);

		this.resourceHelper = resourceHelper;
		this.intentLauncher = intentLauncher;
		this.urlProvider = urlProvider;
	}

	/**
	 * Always sets token and both passwords on a builder keyed by the login name; the factor type
	 * then decides the activation code and factor fields.
	 */
	public final Model buildLoginAccountData(String loginName,
										String token,
										String password,
										String passwordConfirmation,
										FactorType factorType,
										String activationCode) {

		LoginAccountData.Builder builder = new LoginAccountData.Builder(loginName);
		builder.token(token)
		       .password(password)
		       .passwordConfirmation(passwordConfirmation);

		// A null factorType throws NullPointerException here, and a factor type with no case below
		// adds neither an activation code nor factor data.
		switch (factorType) {
			case EMAIL:
			case BIRTH_DATE:
			case PKK:
			case SMS:
				// For these four factors the caller's code is kept and the factor data is named by
				// factorType.toString(), with null as its second argument.
				builder.activationCode(activationCode);
				builder.authenticationFactorData(new AuthenticationFactorData(factorType.toString(), null));
				break;

			case NETWORK:
				// Network identification replaces the code: it is set to null even when the caller
				// passed one.
				builder.networkIdentified(true);
				builder.activationCode(null);
				break;
		}

		return builder.build();
	}

	/**
	 * The body carries only login name, token and factor data; no password or activation code is
	 * set.
	 */
	public final Model buildFactorAccountData(String loginName,
										 String token,
										 FactorType factorType) {

		return new LoginAccountData.Builder(loginName)
				.authenticationFactorData(new AuthenticationFactorData(factorType.toString(), null))
				.token(token)
				.build();
	}

	public final ParamSet buildLoginRequest(String loginName) {

		// Wi-Fi state is read at call time, so each call reflects the connection at that moment.
		return ParamSet.builder()
		               .putString(ParamKey.LOGIN_NAME, loginName)
		               .putBoolean(ParamKey.WIFI_CONNECTED, connectionService.hasConnectedWifi());
	}

	public void openUrl(final String key, final String arg) {

		// The text stored under key is parsed into a URI and opened with ACTION_VIEW; arg is only
		// passed on to the launch-and-track call.
		intentLauncher.launchUriAndTrack(Intent.ACTION_VIEW, urlProvider.parseUri(resourceHelper.getText(key)), arg);
	}

	public LiveData postSmsFactor(String loginName, String token) {

		Model model = buildFactorAccountData(loginName, token, FactorType.SMS);
		return store.postData(loginRequest(loginName, model));
	}

	public LiveData postEmailFactor(String loginName, String token) {

		Model model = buildFactorAccountData(loginName, token, FactorType.EMAIL);
		return store.postData(loginRequest(loginName, model));
	}

	public LiveData postAccountData(String loginName,
									String token,
									String password,
									String passwordConfirmation,
									FactorType factorType,
									String activationCode) {

		// A null code becomes an empty string, so postAccountData(..., SMS, null) sends "" as the
		// code. For NETWORK the builder then overwrites it with null anyway.
		String code = (activationCode == null) ? "" : activationCode;
		Model model = buildLoginAccountData(loginName, token, password, passwordConfirmation, factorType, code);
		return store.postData(loginRequest(loginName, model));
	}

	public LiveData readLoginData(String loginName) {

		// Parameters come from buildLoginRequest, so the read includes the current Wi-Fi state.
		return store.readData(buildLoginRequest(loginName), true);
	}
}
