/*
 * Holds the targeting rules a popup is checked against, filled from the JSON keys named by each
 * SerializedName. Most list getters turn an absent list into an empty one, so callers can iterate
 * without null checks. Priority and the two priority campaign flag lists are the exception and
 * stay nullable. The three check methods test the platform, the app version window and the current
 * time against the stored bounds, and pass the version and date logic to ValidUtils.
 */
package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.utils.UnboxUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PopupConditions extends Model {
    @SerializedName("places")
    private List<PopupPlace> places;
    @SerializedName("maxVersion")
    private String maxVersion;
    @SerializedName("minVersion")
    private String minVersion;
    @SerializedName("operationsystems")
    private List<String> operationsystems;
    @SerializedName("flags")
    private List<PopupFlags> flags;
    @SerializedName("deepLinkable")
    private Boolean deepLinkable;
    @SerializedName("validFrom")
    private Date validFrom;
    @SerializedName("validTo")
    private Date validTo;
    /**
     * A primitive field, so a payload without this key leaves it at 0.
     */
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("tariffVariationCodes")
    private List<String> tariffVariationCodes;
    @SerializedName("tariffVariationCodesBlacklist")
    private List<String> tariffVariationCodesBlacklist;
    @SerializedName("subscriptionTypes")
    private List<SubscriptionType> subscriptionTypes;
    /**
     * Boxed rather than int, so a missing priority can be told apart from 0; getPriority passes
     * the null through.
     */
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("priorityCampaignFlags")
    private List<String> priorityCampaignFlags;
    @SerializedName("priorityCampaignFlagsBlacklist")
    private List<String> priorityCampaignFlagsBlacklist;
    @SerializedName("bookedPacksWhitelist")
    private List<String> bookedPacksWhitelist;
    @SerializedName("bookedPacksBlacklist")
    private List<String> bookedPacksBlacklist;
    @SerializedName("bookablePacks")
    private List<String> bookablePacks;

    @NonNull
    public List<String> getBookablePacks() {
        return bookablePacks == null ? Collections.emptyList() : bookablePacks;
    }

    @NonNull
    public List<String> getBookedPacksBlacklist() {
        return bookedPacksBlacklist == null ? Collections.emptyList() : bookedPacksBlacklist;
    }

    @NonNull
    public List<String> getBookedPacksWhitelist() {
        return bookedPacksWhitelist == null ? Collections.emptyList() : bookedPacksWhitelist;
    }

    /**
     * Null handling is left to UnboxUtil.safeUnbox instead of being done here like in the list
     * getters.
     */
    @NonNull
    public Boolean getDeepLinkable() {
        return UnboxUtil.safeUnbox(deepLinkable);
    }

    @NonNull
    public List<PopupFlags> getFlags() {
        return flags == null ? Collections.emptyList() : flags;
    }

    public int getFrequency() {
        return frequency;
    }

    @NonNull
    public List<PopupPlace> getPlaces() {
        return places == null ? Collections.emptyList() : places;
    }

    @Nullable
    public Integer getPriority() {
        return priority;
    }

    /**
     * Unlike most list getters here, this returns null when the key is absent, so callers must
     * check before iterating.
     */
    @Nullable
    public List<String> getPriorityCampaignFlags() {
        return priorityCampaignFlags;
    }

    @Nullable
    public List<String> getPriorityCampaignFlagsBlacklist() {
        return priorityCampaignFlagsBlacklist;
    }

    @NonNull
    public List<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes == null ? Collections.emptyList() : subscriptionTypes;
    }

    @NonNull
    public List<String> getTariffVariationCodes() {
        return tariffVariationCodes == null ? Collections.emptyList() : tariffVariationCodes;
    }

    @NonNull
    public List<String> getTariffVariationCodesBlacklist() {
        return tariffVariationCodesBlacklist == null ? Collections.emptyList() : tariffVariationCodesBlacklist;
    }

    /**
     * Both bounds are exclusive and either may be missing; with neither set, the popup is always
     * in range.
     */
    public boolean isInTimeRange() {
        return ValidUtils.dateMatches(validFrom, validTo);
    }

    /**
     * An absent or empty list places no restriction. Otherwise the match is an exact,
     * case-sensitive lookup of "ANDROID", so "android" in the list would not match.
     */
    public boolean osMatches() {
        return operationsystems == null || operationsystems.isEmpty()
                || operationsystems.contains("ANDROID");
    }

    /**
     * Passes when the fixed version in ValidUtils lies inclusively between minVersion and
     * maxVersion; a null or empty bound is ignored.
     */
    public boolean versionMatches() {
        return ValidUtils.appVersionMatches(minVersion, maxVersion);
    }
}
