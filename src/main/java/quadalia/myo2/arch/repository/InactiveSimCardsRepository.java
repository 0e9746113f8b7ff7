/*
 * Fetches InactiveSimCardModel data through SingletonRepository, picking a subscription-scoped or
 * general URL from the params; both cache durations are the hours2 constant.
 */
package quadalia.myo2.arch.repository;

import analytics2.DurationConstants;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_requests._urls.RequestUrls;

public class InactiveSimCardsRepository extends SingletonRepository<InactiveSimCardModel> {
    public InactiveSimCardsRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The id lambda casts its argument to ParamSet and delegates URL choice to
        // buildInactiveSimCardsUrl.
        return requestFactory.createForClass(InactiveSimCardModel.class)
                .setIdFactory((p) -> buildInactiveSimCardsUrl((ParamSet) p))
                .setCacheTimes(DurationConstants.hours2, DurationConstants.hours2);
    }

    /**
     * A subscription id that is null or empty falls back to the parameterless URL. For example, an
     * id of "" gives getINACTIVE_SIMCARDS_URL(), while any non-empty id goes into the one-argument
     * variant.
     */
    private static String buildInactiveSimCardsUrl(ParamSet paramSet) {
        String subscriptionId = paramSet.getString(ParamKey.SUBSCRIPTION_ID);
        if ((subscriptionId != null) && (subscriptionId.length() > 0)) {
            return RequestUrls.getINACTIVE_SIMCARDS_URL(subscriptionId);
        }

        return RequestUrls.getINACTIVE_SIMCARDS_URL();
    }
}
