/*
 * Sets up the network request for FAQ contact reasons. It asks the RequestBuilderFactory for a
 * builder typed to ContactReasons and gives it two id factories built from a subscription id and
 * an FAQ tag.
 */
package app.contact.reasons;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.MapTools;

import java.util.Map;

public class FaqRequestBuilder extends ResourceRepository {

    /**
     * Wraps the FAQ tag in a one-entry map under the key faqTags.
     */
    private static Map buildFaqTags(ParamSet paramSet) {
        return MapTools.mapOf("faqTags", paramSet.getString(ParamKey.FAQ_TAG));
    }

    public FaqRequestBuilder(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet paramSet) {
        // Both lambdas read the ParamSet they are handed, not the paramSet argument. The first
        // lambda builds the URL from the subscription id and the FAQ tag.
        return factory
          .createForClass(ContactReasons.class)
          .setIdFactories(
            (p) -> Box7.getFaqAdditionalInfoUrl(((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID),((ParamSet) p).getString(ParamKey.FAQ_TAG)),
            (p) -> FaqRequestBuilder.buildFaqTags((ParamSet) p));
    }
}
