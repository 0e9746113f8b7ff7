/*
 * Holds a deserialized catalog of offer groups, pack collections, recommendations and display
 * groups, and answers queries about data snack offers. getDataSnackOffers gathers the offers of
 * data snack groups that are currently within their time range. getDataSnackOffer picks the offer
 * with the latest validFrom from that list, and findDataSnackOffer looks one up by id without the
 * time check. List getters return empty lists in place of missing fields.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import model.Model;
import app.subscription.model.SubscriptionPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OfferCatalog extends Model {
    @SerializedName("offerGroups")
    private List<OfferGroup> offerGroups;
    @SerializedName("packs")
    private List<PackCollection> packs;
    @SerializedName("recommendations")
    private List<Recommendation> recommendations;
    @SerializedName("displayGroups")
    private List<DisplayGroup> displayGroups;

    public OfferCatalog(List<OfferGroup> offerGroups, List<PackCollection> packs, List<Recommendation> recommendations, List<DisplayGroup> displayGroups){
        this.offerGroups = offerGroups;
        this.packs = packs;
        this.recommendations = recommendations;
        this.displayGroups = displayGroups;
    }

    /**
     * Leaves every list null, and the getters then report empty lists.
     */
    public OfferCatalog(){
    }

    // Returns the currently valid data snack offer with the latest validFrom
    public Offer getDataSnackOffer(){
        List<Offer> dataSnackOffers = getDataSnackOffers();
        // The list is a fresh ArrayList from getDataSnackOffers, so sorting it leaves the
        // catalog's own order untouched. Every entry passed isTimeRangeValid and so has a
        // validFrom, which means the comparator's equal branch is not reached here. With validFrom
        // values 100 and 300, the 300 offer sorts last and is returned. Because the sort is
        // stable, when several offers share the latest value, the one later in catalog order wins.
        if(dataSnackOffers.size() > 1){
            Collections.sort(dataSnackOffers, new Comparator<Offer>(){//Sort by validFrom, oldest first
                @Override
                public int compare(Offer offer1, Offer offer2) {
                    if(offer1.hasValidFrom() && offer2.hasValidFrom()){
                        return offer1.getValidFrom().compareTo(offer2.getValidFrom());
                    }else{
                        return 0;
                    }
                }
            });
            return dataSnackOffers.get(dataSnackOffers.size()-1);//Take last element with max validFrom
        }else if(dataSnackOffers.size() > 0){
            return dataSnackOffers.get(0);
        }
        // Reached only when no data snack offer is currently valid.
        return null;
    }
    public List<Offer> getDataSnackOffers(){
        List<Offer> offers = new ArrayList<>();
        if (offerGroups != null){
            for (int i = 0; i  <offerGroups.size(); i ++){
                OfferGroup offerGroup = offerGroups.get(i);
                if (offerGroup.isDataSnack()){
                    List<Offer> groupOffers = offerGroup.getOffers();
                    if (groupOffers != null){
                        for (int j = 0; j < groupOffers.size(); j++){
                            Offer offer = groupOffers.get(j);
                            if(offer != null && offer.isTimeRangeValid()){
                                offers.add(offer);
                            }
                        }
                    }
                }
            }
        }
        return offers;
    }

    /**
     * Ids compare ignoring case, and an offer without an id reads as an empty string. A null
     * offerId matches nothing and yields null.
     */
    public Offer findDataSnackOffer(String offerId){
        if (offerGroups != null){
            for (int i = 0; i  <offerGroups.size(); i ++){
                OfferGroup offerGroup = offerGroups.get(i);
                if (offerGroup.isDataSnack()){
                    List<Offer> offers = offerGroup.getOffers();
                    if (offers != null){
                        for (int j = 0; j < offers.size(); j++){
                            Offer offer = offers.get(j);
                            if (offer != null && offer.getId().equalsIgnoreCase(offerId))
                                return offer;
                        }
                    }
                }
            }
        }
        return null;
    }

    public List<Recommendation> getOfferInfoRecomms() {
        return recommendations != null ? recommendations : Collections.<Recommendation>emptyList();
    }

    public List<OfferGroup> getOfferGroups() {
        return offerGroups != null ? offerGroups : Collections.<OfferGroup>emptyList();
    }

    public boolean hasOfferGroups(){
        return offerGroups != null && offerGroups.size() > 0;
    }

    public List<DisplayGroup> getDisplayGroups() {
        return displayGroups != null ? displayGroups : Collections.<DisplayGroup>emptyList();
    }

    /**
     * Flattens the packs of every collection, in order, into a new list built on each call. A
     * collection with null packs contributes nothing.
     */
    public List<SubscriptionPack> getPacks() {
        if (packs != null){
            List<SubscriptionPack> result = new ArrayList<>();
            for (PackCollection pack : packs){
                result.addAll(pack.getPacks());
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Orders two dates as -1, 1 or 0, treating a null on either side as equal.
     */
    private int compareDate(Date from, Date to){
        if (from == null || to == null)
            return 0;
        return from.before(to) ? -1 : to.before(from) ? 1 : 0;
    }
}
