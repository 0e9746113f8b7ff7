/*
 * Wraps a collection of offers and filters it for Android. getAndroidOffers builds a new list on
 * every call, skipping null entries and non-Android offers; a null collection, which the
 * no-argument constructor leaves, gives an empty list, and hasAndroidOffers tests whether that
 * list has anything in it.
 */
package quadalia.myo2.app_datamodels.benefitsoffers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdOffers {

    public Collection<AdOffer> offers;

    public AdOffers(Collection<AdOffer> offers) {
        this.offers = offers;

    }

    public AdOffers() {
    }

    public List<AdOffer> getAndroidOffers() {
        List<AdOffer> list = new ArrayList<>();
        if (offers != null) {
            for (AdOffer offer : offers) {
                if (offer != null && offer.isAndroid()) {
                    list.add(offer);
                }
            }
        }
        return list;
    }

    public boolean hasAndroidOffers() {
        return getAndroidOffers().isEmpty() == false;
    }
}
