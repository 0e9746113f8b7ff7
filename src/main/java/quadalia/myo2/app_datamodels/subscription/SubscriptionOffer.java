package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Describes an offer built by its constructor or by Gson: an action, a presentation name,
 * stackable and upsell flags, and a footnote. getOfferPresentationType turns the stored
 * presentation name into a SubscriptionCategory on each call.
 */
public class SubscriptionOffer extends Model {
    @SerializedName("offerPresentation")
    private String offerPresentation;
    @SerializedName("action")
    private SubscriptionChangeType action;
    @SerializedName("isStackable")
    private boolean isStackable;
    @SerializedName("isUpsellOffer")
    private boolean isUpsellOffer;
    @SerializedName("footNote")
    private String footNote;

    public SubscriptionOffer(SubscriptionChangeType subscriptionChangeType, Boolean isStackable, String offerPresentation, boolean isUpsellOffer, String footNote) {
        this.action = subscriptionChangeType;
        // Unboxing means a null isStackable argument throws NullPointerException here.
        this.isStackable = isStackable.booleanValue();
        this.offerPresentation = offerPresentation;
        this.isUpsellOffer = isUpsellOffer;
        this.footNote = footNote;
    }

    public SubscriptionChangeType getAction() {
        return this.action;
    }

    public String getFootNote() {
        return this.footNote;
    }

    public String getOfferPresentation() {
        return this.offerPresentation;
    }

    public SubscriptionCategory getOfferPresentationType() {
        // With no presentation name, returns null instead of calling
        // SubscriptionCategory.fromValue.
        if (this.offerPresentation != null) {
            return SubscriptionCategory.fromValue(this.offerPresentation);
        }
        return null;
    }

    public boolean isStackable() {
        return this.isStackable;
    }

    public boolean isUpsellOffer() {
        return this.isUpsellOffer;
    }
}
