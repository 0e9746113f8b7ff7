/*
 * Repository that fetches a SubscriptionEligibility for an invitation token. The request URL is
 * built on each call from the TOKEN_ID param, so that key must be present in the ParamSet.
 */
package app.requests.account;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.registration.SubscriptionEligibility;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

import javax.inject.Inject;

public class ExchangeInvitationRequest extends ResourceRepository {

    @Inject
    public ExchangeInvitationRequest(final RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestBuilderFactory, ParamSet params) {
        // Unlike the other account requests here, this one extends ResourceRepository and sets an
        // id factory instead of success mappers.
        return requestBuilderFactory
                .createForClass(SubscriptionEligibility.class)
                .setIdFactory(p -> Box7.getExchangeInvitationTokenUrl(p.getString(ParamKey.TOKEN_ID)));
    }
}
