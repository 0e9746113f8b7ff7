/*
 * Loads BottomBannersConfig through ResourceRepository. getNetworkBuilder builds a request whose
 * id factory resolves to one fixed banners URL, and it passes two DurationConstants values to
 * setCacheTimes.
 */
package quadalia.myo2.arch.repository

import analytics2.DurationConstants
import app.network.request.RequestBuilder
import app.network.request.RequestBuilderFactory
import app.params.ParamSet
import app.repository.ResourceRepository
import app.update.config.BottomBannersConfig
import quadalia.myo2.app_requests._urls.Box7

class BottomBannersRepository(factory: RequestBuilderFactory) : ResourceRepository<BottomBannersConfig>(factory) {

    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<*> {
        return factory.createForClass(BottomBannersConfig::class.java)
            .setIdFactory {
                // The cast allows null because buildUrl never reads its parameter.
                buildUrl(it as ParamSet?)
            }
            .setCacheTimes(DurationConstants.hours6_t0, DurationConstants.hours6_u0)
    }

    /**
     * Returns the same URL for any input, including null, so every parameter set maps to one
     * resource.
     */
    private fun buildUrl(params: ParamSet?): String {
        return Box7.getBottomBannersUrl()
    }

}
