/*
 * Loads tariff section details from a fixed URL, with tariff cache times and a set load strategy.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_requests._urls.RequestUrls;

public class TariffDetailsRepository extends ResourceRepository {

    public TariffDetailsRepository(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet unusedParams) {
        // The id factory ignores its params, so every request resolves to the same tariff details
        // URL whatever the subscription.
        return (RequestBuilder) ((RequestBuilder) (factory.createForClass(TariffSections.class))
                .setIdFactory((unusedParamSet) -> RequestUrls.getTARIFFDETAILS_DATA_URL())
                .setCacheTimes(CacheTimes.CACHETIME_TARIFF_MAX, CacheTimes.CACHETIME_TARIFF_FRESH))
                .setLoadStrategy(3);
    }

}
