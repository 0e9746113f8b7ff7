package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * Data model for a booking, read from JSON by the serialized names below.
 */
public class BookingInfo extends BaseDataModel
{
    /**
     * isStackable must not be null, because it is unboxed into a primitive field.
     */
    public BookingInfo(BookingAction action, Boolean isStackable, String offerPresentation, boolean isUpsellOffer,  @Nullable String footNote)
    {
        this.action = action;
        this.isStackable = isStackable;
        this.isUpsellOffer = isUpsellOffer;
        this.footNote = footNote;
    }

    @SerializedName("action")
    private BookingAction action;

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
    public BookingAction getAction()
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
     * PackOfferPresentationType.fromValue.
     */
    @Nullable
    public PackOfferPresentationType getOfferPresentationType()
    {
        if (offerPresentation != null)
        {
            return PackOfferPresentationType.fromValue(offerPresentation);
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
