/*
 * Fetches the customer PKK code without 2FA. It builds a network request that decodes into
 * PkkCodeResponse, with its resource id derived from the subscription id in the request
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
 * Repository for the customer PKK code
 */
class PkkCodeRepository(
    factory: RequestBuilderFactory
) : ResourceRepository<PkkCodeResponse>(factory) {

    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<PkkCodeResponse> {
        // SUBSCRIPTION_ID is read from the parameters handed to the id factory. The shared cache
        // times are the same as in Pkk2FARepository.
        return factory.createForClass(PkkCodeResponse::class.java)
            .setIdFactory { Box7.getPkkCode(it.getString(ParamKey.SUBSCRIPTION_ID)) }
            .setCacheTimes(DurationConstants.CACHE_TIME, DurationConstants.CACHE_MAX_AGE)
    }
}
