/*
 * Holds one supplementary offer as read from JSON: an id, a name, a pack id, a DataVolume and a
 * fee Price. The @Expose marks take effect only where Gson is built to exclude fields without
 * them. Id, name and pack id can be changed after parsing, volume and fee have getters but no
 * setters here, and every getter returns null for a missing field.
 */
package app.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.Model;

public class SupplementaryOffer extends Model
{
    @SerializedName("supplementaryOfferId")
    @Expose
    private String supplementaryOfferId;

    @SerializedName("supplementaryOfferName")
    @Expose
    private String supplementaryOfferName;

    @SerializedName("supplementaryOfferPackId")
    @Expose
    private String supplementaryOfferPackId;

    /**
     * Its unit decides whether DataVolume treats it as data or as minutes and messages.
     */
    @SerializedName("supplementaryOfferVolume")
    @Expose
    private DataVolume supplementaryOfferVolume;

    @SerializedName("supplementaryOfferFee")
    @Expose
    private Price supplementaryOfferFee;

    public String getSupplementaryOfferId()
    {
        return supplementaryOfferId;
    }

    public String getSupplementaryOfferName()
    {
        return supplementaryOfferName;
    }

    public String getSupplementaryOfferPackId()
    {
        return supplementaryOfferPackId;
    }

    public DataVolume getSupplementaryOfferVolume()
    {
        return supplementaryOfferVolume;
    }

    public Price getSupplementaryOfferFee()
    {
        return supplementaryOfferFee;
    }

    public void setSupplementaryOfferId(String supplementaryOfferId)
    {
        this.supplementaryOfferId = supplementaryOfferId;
    }

    public void setSupplementaryOfferName(String supplementaryOfferName)
    {
        this.supplementaryOfferName = supplementaryOfferName;
    }

    public void setSupplementaryOfferPackId(String supplementaryOfferPackId)
    {
        this.supplementaryOfferPackId = supplementaryOfferPackId;
    }
}
