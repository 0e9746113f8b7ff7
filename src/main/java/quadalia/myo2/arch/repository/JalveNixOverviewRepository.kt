/*
 * Supplies JalveNixOverview data through ResourceRepository. It builds a request whose id factory
 * ignores its parameters and always yields the single overview URL from RequestUrls.
 */
package quadalia.myo2.arch.repository

import app.network.request.RequestBuilder
import app.network.request.RequestBuilderFactory
import app.params.ParamSet
import app.repository.ResourceRepository
import quadalia.myo2.app_requests._urls.RequestUrls
import jalvenix.overview.JalveNixOverview

class JalveNixOverviewRepository(factory: RequestBuilderFactory) : ResourceRepository<JalveNixOverview>(factory) {

    /**
     * A plain GET whose result is parsed as JalveNixOverview.
     */
    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<*> {
        return factory.createForClass(JalveNixOverview::class.java)
            .setIdFactory {
                // Unlike BillingPlanRepository, this cast tolerates a null parameter set, since
                // buildUrl never reads it and sets no cache times.
                buildUrl(it as ParamSet?)
            }
    }

    private fun buildUrl(params: ParamSet?): String {
        return RequestUrls.getJalveNixOverviewDataUrl()
    }
}
