/*
 * Models one subscription entry in JSON. The type is kept as a raw string and parsed into
 * SubscriptionType, with UNKNOWN as the fallback, on every read. equals and hashCode compare the
 * parsed type, not the raw string, so raw strings that resolve to the same constant count as
 * equal. Builder, not this class, turns an enum into the stored string.
 */
package quadalia.myo2.authentication.veldeRia.api;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.utils.EnumUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import model.Model;

public class PersonalSubscription extends Model {

    /**
     * Sets only the display name. The id and type stay null and inUse stays false.
     */
    public PersonalSubscription(String name) {
        this.frontendName = name;
    }

    @SerializedName("frontendName")
    private String frontendName;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("subscriptionType")
    private String subscriptionType;
    @SerializedName("inUse")
    private boolean inUse;

    public PersonalSubscription() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PersonalSubscription))
            return false;

        PersonalSubscription that = (PersonalSubscription) obj;

        // Arrays.equals compares element by element with null-safe equals, boxing inUse. It uses
        // the same four values as hashCode so the two stay consistent.
        return Arrays.equals(new Object[]{this.frontendName, this.subscriptionId, this.getSubscriptionType(), inUse},
                new Object[]{that.frontendName, that.subscriptionId, that.getSubscriptionType(), that.inUse});
    }

    public String getFrontendName() {
        return frontendName;
    }

    public String getSubscriptionId() {
        // Callers get "" for a missing id. equals and hashCode still use the raw field, though, so
        // a null id and an "" id are not equal.
        if (this.subscriptionId == null)
            return "";

        return this.subscriptionId;
    }

    public SubscriptionType getSubscriptionType() {
        return (SubscriptionType) EnumUtils.parseEnumOrDefault(SubscriptionType.class, subscriptionType, SubscriptionType.UNKNOWN);
    }

    public boolean isInUse() {
        return inUse;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.frontendName, this.subscriptionId, this.getSubscriptionType(), inUse});
    }

    /**
     * The type and inUse have no with-methods and can only be set through their public fields
     * before build.
     */
    public static final class Builder {

        public String frontendName;
        public String subscriptionId;
        public SubscriptionType subscriptionType;
        public boolean inUse;

        public PersonalSubscription build() {
            PersonalSubscription personalSubscription = new PersonalSubscription();
            personalSubscription.frontendName = frontendName;
            personalSubscription.subscriptionId = subscriptionId;
            // A null type is stored as an empty string rather than null.
            personalSubscription.subscriptionType = subscriptionType != null ? subscriptionType.name() : "";
            personalSubscription.inUse = inUse;
            return personalSubscription;
        }

        public Builder withFrontendName(String frontendName) {
            this.frontendName = frontendName;
            return this;
        }

        public Builder withSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

    }
}
