/*
 * Repository for the providers response: it supplies a request builder that always targets the
 * providers URL, whatever parameters are passed, and sets its two cache durations from the shared
 * duration constants.
 */
package app.provider;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import analytics2.DurationConstants;

import porting.model.ProvidersResponse;

import quadalia.myo2.app_requests._urls.Box7;

public class ProvidersNetworkBuilder extends ResourceRepository<ProvidersResponse>
{
    public ProvidersNetworkBuilder(RequestBuilderFactory requestBuilderFactory)
    {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder<ProvidersResponse> getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet parameters)
    {
        // The id factory returns the same URL for every parameter set, so all reads share one id.
        return builderFactory.createForClass(ProvidersResponse.class)
                .setIdFactory( (param) -> Box7.getProvidersUrl() )
                .setCacheTimes(DurationConstants.days30_a0, DurationConstants.days1_b0);
    }
}
