/*
 * Looks up a data-snack offer and hands it on as a SubscriptionPack. get stores the offer id and
 * starts the SubscriptionGetter load. onData finds the offer in the loaded subscription, either by
 * id or through the default offer when the id is empty, builds a pack from it, and calls onDone.
 * onFailure calls onDone too, so onDone runs for both outcomes.
 */
package quadalia.myo2.app_requests.booking;

import app.packs.SubscriptionPack;

import android.content.Context;

import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.subscription.SubscriptionGetter;
import quadalia.myo2.utils.StringUtils;

public abstract class OfferGetter extends SubscriptionGetter {

    /**
     * No line here resets it, so it keeps the last pack built on this instance and is null before
     * the first one.
     */
    SubscriptionPack offerPackDto;
    String offerId;
    /**
     * Kept for building the pack in onData.
     */
    Context context;

    public OfferGetter(Context context, boolean showProgress) {
        super(context, showProgress);
        this.context = context;
    }

    public void get(String offerId) {
        this.offerId  = offerId;
        // offerId is assigned first because onData reads it. true is passed to
        // SubscriptionGetter.get.
        super.get(true);
    }

    @Override
    public void onData(Subscription subscription) {
        // A null subscription skips the lookup but still reaches onDone.
        if (subscription != null) {
            Offer offer;
            if (StringUtils.isNotEmpty(offerId)) {
                offer = subscription.findDataSnackOffer(offerId);
            }
            else {
                // Fallback: no offer id given, use the subscription's data snack offer
                offer = subscription.getDataSnackOffer();
            }
            // When no offer matches, offerPackDto keeps its previous value.
            if (offer != null) {
                offerPackDto = new SubscriptionPack.SubscriptionBuilder(context).fromOffer(offer);
            }
        }
        // Called whether or not an offer was found.
        onDone(offerPackDto);
    }

    @Override
    public void onFailure(RequestResult result) {
        // Passes whatever offerPackDto currently holds, which is null if no pack has been built on
        // this instance.
        onDone(offerPackDto);
    }

    /**
     * Receives the result of onData or onFailure, and packDto can be null.
     */
    public abstract void onDone(SubscriptionPack packDto);
}
