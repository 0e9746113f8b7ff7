/*
 * Builds login account payloads and posts them through the store inherited from RequestFactory,
 * returning the LiveData the caller observes for the result. buildLoginAccountData places the
 * password in the activation-code slot, names the second factor by its FactorType string and
 * leaves the factor's second argument null. postLoginRequest chooses the factor type and hands the
 * built payload to wifiRequest before posting.
 */
package app.login2;

import androidx.lifecycle.LiveData;

import app.base.RequestFactory;

import app.requests.account.ExchangeInvitationRequest;

import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.ExchangeTokenRepository;
import quadalia.myo2.arch.repository.LoginAccountRepository;

import model.Model;

public class LoginRepository extends RequestFactory {

    public LoginRepository(ConnectionService connectionService, ExchangeTokenRepository exchangeTokenRepository, LoginAccountRepository loginAccountRepository, ExchangeInvitationRequest exchangeInvitationRequest) {
        super(connectionService, exchangeTokenRepository, loginAccountRepository, exchangeInvitationRequest);
    }

    public final Model buildLoginAccountData(String userName, String password, FactorType factorType, String token) {
        return new LoginAccountData.Builder(userName).activationCode(password).authenticationFactorData(new AuthenticationFactorData(factorType.toString(), null)).token(token).build();
    }

    // The second factor is either the PKK or the IBAN
    public LiveData postLoginRequest(boolean isPKK, String userName, String password, String token) {
        // The two branches differ only in the factor type; the username, password and token are
        // passed through unchanged.
        return isPKK ?
                store.postData(wifiRequest(buildLoginAccountData(userName, password, FactorType.PKK, token))) :
                store.postData(wifiRequest(buildLoginAccountData(userName, password, FactorType.IBAN, token)));
    }
}
