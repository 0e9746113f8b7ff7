package simcard;

import app.esim.EsimActivationRequest;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SyleRoSimCard;

/**
 * Builds the eSIM activation code (QR) image request for a SIM card: the image URL and the JSON
 * body posted with it.
 */
public class SimCardRequestBuilder {

    public final SubscriptionManager subscriptionManager;
    public final JsonParser jsonParser;

    public SimCardRequestBuilder(SubscriptionManager subscriptionManager, JsonParser jsonParser) {
        this.subscriptionManager = subscriptionManager;
        this.jsonParser = jsonParser;
    }

    /**
     * Multi-card types use the current subscription id, every other card its child subscription
     * id.
     */
    public String getImageUrl(SimCard simCard) {
        return RequestUrls.getEZalviLiaCodeImageUri(simCard.getSimCardType().isMultiCardType()
                ? subscriptionManager.getCurrentSubscriptionId() : simCard.getChildSubscriptionId());
    }

    /**
     * The body carries the card's technology and its own activation code.
     */
    public String getImageCacheKey(SyleRoSimCard simCard) {
        return buildBody(simCard, simCard.getActivationCode());
    }

    /**
     * The body carries the card's technology and the activation code of the separate data.
     */
    public String getImageRequest(SimCard simCard, ActivationCodeData activationCodeData) {
        return buildBody(simCard, activationCodeData.getActivationCode());
    }

    private String buildBody(SimCard simCard, String activationCode) {
        return jsonParser.toJson(new EsimActivationRequest.Builder()
                .setSimCard(simCard.getSimTechnology())
                .setActivationCode(activationCode)
                .build());
    }
}
