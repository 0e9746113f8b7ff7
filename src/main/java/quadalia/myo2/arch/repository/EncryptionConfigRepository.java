/*
 * Loads the EncodedForm encryption configuration for a subscription. The request builder sets only
 * the model class and a URL built from the subscription id.
 */
package quadalia.myo2.arch.repository;

import encryption.EncodedForm;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

public class EncryptionConfigRepository extends ResourceRepository {

    public EncryptionConfigRepository(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet unusedParams) {
        // The id factory reads the subscription id from the params given when the request runs,
        // not from this method's params.
        return (RequestBuilder) (factory.createForClass(EncodedForm.class))
                .setIdFactory((paramsWithSubId) -> Box7.getEncryptionConfigModelUrl(((ParamSet) paramsWithSubId).getString(ParamKey.SUBSCRIPTION_ID)));
    }

}
