/*
 * Builds a fresh ParamSet for each call and sends the token-based sets to two collaborators.
 * loginRequest and wifiRequest read the Wi-Fi state from ConnectionService at call time, so each
 * set reflects connectivity at that moment. Tokens take one of two routes. readTokenData sends the
 * token as a TOKEN_ID parameter through ExchangeInvitationRequest. postBodyData wraps the token in
 * a TokenHolder data model and posts it through ExchangeTokenRepository.
 */
package app.base;

import app.model.TokenHolder;
import app.params.ParamKey;
import app.params.ParamSet;
import app.requests.account.ExchangeInvitationRequest;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.ExchangeTokenRepository;
import quadalia.myo2.arch.repository.LoginAccountRepository;

import model.Model;

/**
 * A new request for each access call
 */


public abstract class RequestFactory {

    public final ExchangeTokenRepository repository;
    public final LoginAccountRepository store;
    public final ConnectionService connectionService;
    public final ExchangeInvitationRequest exchangeInvitationRequest;


    public RequestFactory(ConnectionService connectionService, ExchangeTokenRepository repository, LoginAccountRepository store, ExchangeInvitationRequest exchangeInvitationRequest) {
        this.connectionService = connectionService;
        this.repository = repository;
        this.store = store;
        this.exchangeInvitationRequest = exchangeInvitationRequest;
    }

    public ParamSet loginRequest(String login, Model data) {
        return ParamSet.builder().putString(ParamKey.LOGIN_NAME, login)
            .putBoolean(ParamKey.WIFI_CONNECTED, connectionService.hasConnectedWifi())
            .setDataModel(data);
    }

    public ParamSet wifiRequest(Model data) {
        return ParamSet.builder()
            .putBoolean(ParamKey.WIFI_CONNECTED, connectionService.hasConnectedWifi())
            .setDataModel(data);
    }

    public ParamSet tokenRequest(String token) {
        return ParamSet.builder().putString(ParamKey.TOKEN_ID, token);
    }

    /**
     * Final, so subclasses cannot change how a token becomes a body. The set has no key entries;
     * it carries only the TokenHolder model.
     */
    public final ParamSet bodyRequest(String token) {
        TokenHolder data = new TokenHolder(token);
        return ParamSet.builder()
            .setDataModel(data);
    }


    public LiveData readTokenData(String token) {
        // The true flag is passed to readData unchanged.
        return exchangeInvitationRequest.readData(tokenRequest(token), true);
    }

    public LiveData postBodyData(String token) {
        return repository.postData(bodyRequest(token));
    }


};
