/*
 * Holds the offer catalogue read from JSON: pack groups, recommendations, display groups and offer
 * groups. getPacks flattens the pack groups into one new list, and the data-snack methods scan
 * only offer groups whose isDataSnack is true. getDataSnackOffers keeps only offers with a valid
 * time range, and getDataSnackOffer picks the offer with the latest validFrom from that list.
 * Missing lists are returned as immutable empty lists.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PacksEntry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OfferInfo extends Model
{
	@SerializedName("packs")
	private List<OfferInfoPackGroup> packs;

	@SerializedName("recommendations")
	private List<OfferInfoRecomm> recommendations;

	@SerializedName("displayGroups")
	private List<DisplayGroup> displayGroups;

	@SerializedName("offerGroups")
	private List<OfferGroup> offerGroups;

    @NonNull
    public List<PacksEntry> getPacks()
    {
        if (packs != null)
        {
            // Builds a new list on each call by joining the groups' packs in group order; for
            // example, groups holding 2 and 3 packs give 5 entries.
            List<PacksEntry> result = new ArrayList<>();
            for (OfferInfoPackGroup opg: packs)
            {
                result.addAll(opg.getPacks());
            }
            return result;
        }
        return Collections.emptyList();
    }

	public boolean hasOfferGroups()
	{
		return offerGroups != null && offerGroups.size() > 0;
	}

    /**
     * Orders two dates, returning 0 when either date is null or both are equal.
     */
    private int l_compareDate(Date date1, Date date2)
    {
        if (date1 != null && date2 != null)
        {
            if (date1.before(date2))
            {
                return -1;
            }
            else if (date2.before(date1))
            {
                return +1;
            }
        }
        return 0;
    }

    @Nullable
    public Offer findDataSnackOffer (String offerId)
    {
        if (offerGroups != null)
        {
            for (int i = 0; i < offerGroups.size(); i++)
            {
                OfferGroup group = offerGroups.get(i);
                if (group.isDataSnack())
                {
                    List<Offer> offers = group.getOffers();
                    if (offers != null)
                    {
                        for (int j = 0; j < offers.size(); j++)
                        {
                            Offer offer = offers.get(j);
                            if (offer != null)
                            {
                                // The match ignores case and returns the first hit in group order,
                                // then offer order. Unlike getDataSnackOffers, this search ignores
                                // the time range. A null offerId never matches.
                                if (offer.getId().equalsIgnoreCase(offerId))
                                {
                                    return offer;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

	@Nullable
	public Offer getDataSnackOffer()
	{
		List<Offer> datasnackOffers = getDataSnackOffers();
		if (datasnackOffers.size() > 1)
		{
			// The list can be sorted in place because getDataSnackOffers returns a new ArrayList.
			// Pairs where either offer lacks validFrom compare as equal, so the stable sort leaves
			// their relative order unchanged.
			Collections.sort(datasnackOffers, (o1, o2) -> {
				if (o1.hasValidFrom() && o2.hasValidFrom())
					return o1.getValidFrom().compareTo(o2.getValidFrom());
				else
					return 0;
			});
			// Sorted by validFrom ascending, so the last one started latest.
			return datasnackOffers.get(datasnackOffers.size() - 1);
		} 
		else if (datasnackOffers.size() > 0)
			return datasnackOffers.get(0);
		return null;
	}

	@NonNull
	public List<Offer> getDataSnackOffers()
	{
		List<Offer> result = new ArrayList<>();
		if (offerGroups != null)
		{
			for (int i = 0; i < offerGroups.size(); i++)
			{
				OfferGroup group = offerGroups.get(i);
				if (group.isDataSnack())
				{
					List<Offer> offers = group.getOffers();
					if (offers != null)
					{
						for (int j = 0; j < offers.size(); j++)
						{
							Offer offer = offers.get(j);
							if (offer != null)
							{
								// Offers that fail isTimeRangeValid are dropped here, so
								// getDataSnackOffer never considers them.
								if (offer.isTimeRangeValid())
								{
									result.add(offer);
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	@NonNull
	public List<DisplayGroup> getDisplayGroups()
	{
		return (this.displayGroups != null) ? this.displayGroups : Collections.<DisplayGroup>emptyList();
	}

	@NonNull
	public List<OfferGroup> getOfferGroups()
	{
		return (this.offerGroups != null) ? this.offerGroups : Collections.<OfferGroup>emptyList();
	}

    @NonNull
    public List<OfferInfoRecomm> getOfferInfoRecomms()
    {
        return (this.recommendations != null) ? this.recommendations : Collections.<OfferInfoRecomm>emptyList();
    }
}
