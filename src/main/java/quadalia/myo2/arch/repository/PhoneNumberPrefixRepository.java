package quadalia.myo2.arch.repository;

import analytics2.DurationConstants;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

import porting.model.PrefixListResponse;

public class PhoneNumberPrefixRepository extends ResourceRepository {

    public PhoneNumberPrefixRepository(RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    /**
     * The id factory ignores its params, so every request resolves to the same prefix list URL
     * whatever the subscription. Cache and refresh times come from DurationConstants.
     */
    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet params) {
        return (RequestBuilder) (factory.createForClass(PrefixListResponse.class))
                .setIdFactory((unusedParamsWithSubId) -> Box7.getPhoneNumberPrefixUrl())
                .setCacheTimes(DurationConstants.PHONE_PREFIX_CACHE_TIME, DurationConstants.PHONE_PREFIX_REFRESH_TIME);
    }

}
