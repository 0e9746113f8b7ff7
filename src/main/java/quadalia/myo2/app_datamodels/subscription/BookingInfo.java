/*
 * Holds the booking terms for a subscription change offer: the change action, the raw offer
 * presentation string, stacking and upsell flags, and an optional footnote. Values come either
 * from the constructor or from the JSON keys named by @SerializedName. getOfferPresentationType
 * converts the stored presentation string into a SubscriptionCategory on every call instead of
 * storing the converted value.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class BookingInfo extends Model
{
    /**
     * isStackable is unboxed into a primitive field, so it must not be null or a
     * NullPointerException is thrown. footNote may be null, and getFootNote then returns null.
     */
    public BookingInfo(SubscriptionChangeType action, Boolean isStackable, String offerPresentation, boolean isUpsellOffer,  @Nullable String footNote)
    {
        this.action = action;
        this.isStackable = isStackable;
        this.offerPresentation = offerPresentation;
        this.isUpsellOffer = isUpsellOffer;
        this.footNote = footNote;
    }

    @SerializedName("action")
    private SubscriptionChangeType action;

    @SerializedName("offerPresentation")
    private String offerPresentation;

    @SerializedName("isUpsellOffer")
    private boolean isUpsellOffer;

    @SerializedName("isStackable")
    private boolean isStackable;

    @SerializedName("footNote")
    private String footNote;

    //
    // public
    //
    @Nullable
    public SubscriptionChangeType getAction()
    {
        return this.action;
    }

    @Nullable
    public String getFootNote()
    {
        return this.footNote;
    }

    @Nullable
    public String getOfferPresentation()
    {
        return this.offerPresentation;
    }

    /**
     * Returns null when offerPresentation is absent, without calling
     * SubscriptionCategory.fromValue.
     */
    @Nullable
    public SubscriptionCategory getOfferPresentationType()
    {
        if (offerPresentation != null)
        {
            return SubscriptionCategory.fromValue(offerPresentation);
        }
        return null;
    }

    public boolean isStackable()
    {
        return this.isStackable;
    }

    public boolean isUpsellOffer()
    {
        return this.isUpsellOffer;
    }
}
