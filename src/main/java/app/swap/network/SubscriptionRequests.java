/*
 * Builds the network request for the main subscriptions resource of the logged-in account and
 * exposes POST and PUT through the shared repository base class. getNetworkBuilder configures one
 * builder from the factory. The id and cached URL mappers derive the subscriptions URL from the
 * LOGIN_NAME parameter, and the success mappers use the verify URL for the same login. The
 * remaining mappers rewrite selected HTTP statuses to SUCCESS. postData and putData forward
 * unchanged to the base class.
 */
package app.swap.network;

import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.authentication.veldeRia.api.PossibleSubscriptions;

import java.net.HttpURLConnection;

public class SubscriptionRequests extends SingletonRepository<ParamSet> {

    public SubscriptionRequests(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The id, cache and success URLs all read the same LOGIN_NAME value, so the resource and its
     * verify URL always address one account. Both the cached and success mappers take the param
     * set's data model as their last argument.
     */
    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet params) {
        // The POST and PUT calls treat a 400 response as success
        return factory.createForClass(PossibleSubscriptions.class).setIdFactory(p -> Box7.getMainSubscriptionsUrl(p.getString(ParamKey.LOGIN_NAME)))
                .setResponseMapper(r -> r.getHttpStatusCode() >= HttpURLConnection.HTTP_OK ? r.withStatus(ApiResponseStatus.SUCCESS) : r)
                .setCachedMappers(p -> Box7.getMainSubscriptionsUrl(p.getString(ParamKey.LOGIN_NAME)), null, p -> p.getDataModel())
                .setHeaderMapper(r -> r.getHttpStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST ? r.withStatus(ApiResponseStatus.SUCCESS) : r)
                .setSuccessMappers(p -> Box7.getMainSubscriptionsVerifyUrl(p.getString(ParamKey.LOGIN_NAME)), null, p -> p.getDataModel())
                .setStatusMapper(r -> r.getHttpStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST ? r.withStatus(ApiResponseStatus.SUCCESS) : r);
    }

    /**
     * The overrides of postData and putData only delegate to the base class and add no behaviour.
     */
    @Override
    public LiveData postData(ParamSet params) {
        return super.postData(params);
    }

    @Override
    public LiveData putData(ParamSet params) {
        return super.putData(params);
    }
}
