/*
 * Fetches Invoice data for one subscription through ResourceRepository. getNetworkBuilder asks the
 * factory for an Invoice request, and that request's id factory turns the parameter set into the
 * billing plan URL.
 */
package quadalia.myo2.arch.repository

import app.billing.Invoice
import app.network.request.RequestBuilder
import app.network.request.RequestBuilderFactory
import app.params.ParamKey
import app.params.ParamSet
import app.repository.ResourceRepository
import quadalia.myo2.app_requests._urls.RequestUrls

class BillingPlanRepository (factory: RequestBuilderFactory): ResourceRepository<Invoice>(factory) {
    override fun getNetworkBuilder(factory: RequestBuilderFactory, parameter: ParamSet): RequestBuilder<*> {
        return factory.createForClass(Invoice::class.java)
            .setIdFactory {
                // The id factory gets an untyped value, and this cast requires a non-null
                // ParamSet.
                buildUrl(it as ParamSet)
            }
    }

    private fun buildUrl(params: ParamSet): String {
        // Only the SUBSCRIPTION_ID entry of the set affects the URL.
        return RequestUrls.getBillingPlanDataUrl(params.getString(ParamKey.SUBSCRIPTION_ID))
    }
}
