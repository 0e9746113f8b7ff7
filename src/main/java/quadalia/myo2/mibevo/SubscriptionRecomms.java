/*
 * Derives offer recommendations from a Subscription once, in the constructor, and stores them as
 * lists of app.packs.SubscriptionPack for views: data upgrades, generic recommendations and an
 * optional UDO offer. Each list is filled by a chain of sources, and the next source is asked only
 * while the list is still empty, so the first non-empty source wins. Packs that are already
 * booked, matched by service item code, are dropped before conversion. The getters expose the
 * first entry of each list, or null.
 */
package quadalia.myo2.mibevo;

import android.content.Context;

import app.subscription.model.SubscriptionPack;
import app.support.ServiceChecks;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.Subscription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Interne Strukturen zum Holen der Recommendations aus dem Contract und speichern in einfachen
 * Klassen für Views.
 */
public class SubscriptionRecomms implements Serializable {
    private static final boolean SHOW_UPGRADE_NOT_AS_RECOMM = false;
    private Subscription mSubscription;
    /**
     * Stays null unless the constructor finds a UDO_RC offer under the conditions it checks.
     */
    private app.packs.SubscriptionPack mUdoOffer;

    /**
     * Liste aller in Frage kommenden Upgrades für DataLimit-Pack.
     */
    private List<app.packs.SubscriptionPack> mDataUpgradeOffers = new ArrayList<>();

    /**
     * Liste aller in Frage kommenden Recommendations für irgendein anderes Pack.
     */
    private List<app.packs.SubscriptionPack> mGenericOffers = new ArrayList<>();
    /**
     * A null subscription leaves both lists empty and mUdoOffer null, so every getter then returns
     * null or false.
     */
    public SubscriptionRecomms(Subscription subscription) {
        mSubscription = subscription;
        if (mSubscription != null) {

            // The data-snack offer gives at most one entry, and only if it is absent are COMPOSITE
            // and then DATA packs tried. The COMPOSITE source also feeds the generic chain below,
            // so the same pack can end up in both lists.
            if(mSubscription.hasPacks()) {
                // Upgrades für Datenlimit-Packs
                // 1) erst in dataSnackOffer nachsehen
                mDataUpgradeOffers = offerToRecomms(mSubscription.getDataSnackOffer());

                // 2) dann in recommendedSubscriptionPacks nach passenden Classes suchen: DataUpgrade
                if(mDataUpgradeOffers.isEmpty())
                    mDataUpgradeOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.COMPOSITE));
                if(mDataUpgradeOffers.isEmpty())
                    mDataUpgradeOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.DATA));

                // 3) recommendedSubscriptionPacks nach COMPOSITE, DATA, VOICE_MISC, SMS
                // und sonst alles was recommendet ist
                mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.COMPOSITE));
                if(mGenericOffers.isEmpty())
                    mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.DATA));
                if(mGenericOffers.isEmpty())
                    mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.VOICE_MISC));
                if(mGenericOffers.isEmpty())
                    mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.SMS));
            }

            // wenn nicht gesetzt oben, werden hier die offerInfo Recommendations berücksichtigt
            if(mGenericOffers.isEmpty())
                mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.COMPOSITE));
            if(mGenericOffers.isEmpty())
                mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.DATA));
            if(mGenericOffers.isEmpty())
                mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.VOICE_MISC));
            if(mGenericOffers.isEmpty())
                mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.SMS));

            // The UDO offer needs all three conditions: UDP is possible, the flag is unset at
            // construction time, and a UDO_RC pack is among the offers.
            if (mSubscription.isUdpPossible()) {
                if (ServiceChecks.isFlagUnset(getContext())) {
                    // Verfügbar als Upgrade
                    SubscriptionPack udoPack = mSubscription.getOfferForPackId("UDO_RC");
                    if (udoPack != null) {
                        mUdoOffer = new app.packs.SubscriptionPack.SubscriptionBuilder(getContext())
                                .fromEntryWithSubscription(udoPack, mSubscription);
                    }
                }
            }
        }
    }

    /**
     * Removes booked entries from the passed list itself through the iterator, which avoids a
     * ConcurrentModificationException during the loop. A null list is ignored.
     */
    private void ensureNotBooked(List<SubscriptionPack> offers) {
        if(offers != null) {
            for (Iterator<SubscriptionPack> iterator = offers.iterator(); iterator.hasNext(); ) {
                SubscriptionPack offer = iterator.next();
                if (isBooked(offer)) iterator.remove();
            }
        }
    }

    private Context getContext() {
        return O2Application.getAppContext();
    }

    /**
     * Returns an empty list for a null offer and a one-element list otherwise.
     */
    private List<app.packs.SubscriptionPack> offerToRecomms(Offer offer) {
        List<app.packs.SubscriptionPack> recomms = new ArrayList<>();
        if(offer != null) {
            recomms.add(new app.packs.SubscriptionPack.SubscriptionBuilder(getContext()).fromOffer(offer));
        }
        return recomms;
    }

    /**
     * Null input gives an empty list. Because booked packs are dropped first, a source whose packs
     * are all booked also yields an empty list, and the caller's fallback chain moves on to the
     * next source.
     */
    private List<app.packs.SubscriptionPack> packsToRecomms(List<SubscriptionPack> offers) {

        List<app.packs.SubscriptionPack> recomms = new ArrayList<>();
        if(offers != null) {
            ensureNotBooked(offers);

            for (SubscriptionPack offer : offers) {
                app.packs.SubscriptionPack recomm = new app.packs.SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(offer, mSubscription);
                recomms.add(recomm);
            }
        }
        return recomms;
    }

    /**
     * Returns the first entry in source order; for the data-snack source that is the only entry.
     */
    public app.packs.SubscriptionPack getDataUpgradeOffer() {
        if(!mDataUpgradeOffers.isEmpty()) {
            return mDataUpgradeOffers.get(0);
        }
        return null;
    }

    public app.packs.SubscriptionPack getRecomm() {
        if (!mGenericOffers.isEmpty()) {
            return mGenericOffers.get(0);
        }
        return null;
        }

    /**
     * Gibt Offer für das UDO RC zurück.
     */
    public app.packs.SubscriptionPack getUdoOffer() {
        return mUdoOffer;
    }

    public boolean hasDataUpgradeOffer() {
        return getDataUpgradeOffer() != null;
    }

    public boolean hasRecomm() {
        return getRecomm() != null;
    }

    /**
     * A null offer counts as not booked. Otherwise the method returns true as soon as any pack of
     * the subscription has an equal service item code.
     */
    public boolean isBooked(SubscriptionPack offer) {
        if (offer != null) {
            List<SubscriptionPack> packs = mSubscription.getPacks();
            for (SubscriptionPack pack : packs) {
                if (pack.getServiceItemCode().equals(offer.getServiceItemCode())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Checkt, ob der übergebene Rec der beste Rec ist.
     */
    public boolean isRecommended(SubscriptionPack offer) {
        // Compares only against the first generic recommendation, the same one getRecomm returns.
        if(offer != null && hasRecomm())
            return getRecomm().getServiceItemCode().equals(offer.getServiceItemCode());
        return false;
    }

    /**
     * Checks the flag again at call time, in addition to the check made when the offer was built.
     */
    public boolean shouldShowUdoOffer() {
        return (getUdoOffer() != null && ServiceChecks.isFlagUnset(getContext()));
    }
}
