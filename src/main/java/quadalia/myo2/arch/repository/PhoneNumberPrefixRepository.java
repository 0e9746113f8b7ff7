package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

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
     * whatever the subscription. Cache and refresh times come from CacheTimes.
     */
    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet params) {
        return (RequestBuilder) (factory.createForClass(PrefixListResponse.class))
                .setIdFactory((unusedParamsWithSubId) -> Box7.getPhoneNumberPrefixUrl())
                .setCacheTimes(CacheTimes.CACHETIME_PHONE_NUMBER_PREFIX_MAX, CacheTimes.CACHETIME_PHONE_NUMBER_PREFIX_FRESH);
    }

}
