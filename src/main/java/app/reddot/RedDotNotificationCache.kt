/*
 * Repository fetching RedDotNotificationsModel from one fixed URL, cached with one-day soft and
 * hard limits.
 */
package app.reddot

import quadalia.myo2.app_requests._urls.Box7
import analytics2.DurationConstants
import app.network.request.RequestBuilder
import app.network.request.RequestBuilderFactory
import app.params.ParamSet
import app.repository.ResourceRepository

class RedDotNotificationCache(requestBuilderFactory: RequestBuilderFactory):
    ResourceRepository<RedDotNotificationsModel>(requestBuilderFactory){

    /**
     * Params are ignored, so every parameter set yields the same URL and id.
     */
    private fun resolveUrl(params: ParamSet): String {
        return Box7.getRedDotNotificationsUrl()
    }

    /**
     * The id factory casts its argument to ParamSet, throwing if it is not one.
     */
    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<*> {
        return factory
            .createForClass(RedDotNotificationsModel::class.java)
            .setIdFactory{resolveUrl(it as ParamSet)}
            .setCacheTimes(DurationConstants.days1Soft,DurationConstants.days1Hard)
    }

}
