/*
 * Fetches the customer PKK code through the 2FA request path. It builds a network request that
 * decodes into PkkCodeResponse, with its resource id taken from the subscription id in the request
 * parameters.
 */
package app.pkk

import analytics2.DurationConstants
import app.network.request.RequestBuilder
import app.network.request.RequestBuilderFactory
import app.params.ParamKey
import app.params.ParamSet
import app.repository.ResourceRepository
import quadalia.myo2.app_requests._urls.Box7

/**
 * Repository for the customer PKK code, requested via 2FA
 */
class Pkk2FARepository(
    factory: RequestBuilderFactory
) : ResourceRepository<PkkCodeResponse>(factory) {

    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<PkkCodeResponse> {
        // The id comes from the parameter set passed to the id factory, so SUBSCRIPTION_ID must be
        // present. The cache times match PkkCodeRepository; only the Box7 id method differs.
        return factory.createForClass(PkkCodeResponse::class.java)
            .setIdFactory { Box7.getPkkCodeFrom2FA(it.getString(ParamKey.SUBSCRIPTION_ID)) }
            .setCacheTimes(DurationConstants.CACHE_TIME, DurationConstants.CACHE_MAX_AGE)
    }
}
