/*
 * Supplies the ResourceRepository base with the network request that loads a customer's callback
 * request list. The repository itself is created by injection, using a RequestBuilderFactory.
 */
package quadalia.myo2.app_requests.callback_engine;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

import app.callback2.CallbackRequestList;

import quadalia.myo2.app_requests._urls.Box7;

import javax.inject.Inject;

public class CallbackRequestRepository extends ResourceRepository {

    @Inject
    public CallbackRequestRepository(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet paramSet) {
        // The builder decodes responses to CallbackRequestList. Its id factory turns the
        // CUSTOMER_ID from the params it is given into the request URL, and the paramSet argument
        // is not read here.
        return builderFactory
                .createForClass(CallbackRequestList.class)
                .setIdFactory(params -> Box7.getCallbackEngineCustomerRequestUrl(
                        params.getString(ParamKey.CUSTOMER_ID)));
    }
}
