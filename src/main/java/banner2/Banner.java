/*
 * Parsed banner read from JSON by its @SerializedName keys, with nested background, closing,
 * content, linking and timing parts. Several getters return fresh empty objects or lists in place
 * of absent parts. The helper checks combine these parts to decide whether a banner is valid,
 * whether its type or link targets SIM activation or installation, and which identifiers it
 * carries.
 */
package banner2;

import quadalia.myo2.utils.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import app.alerts.model.AimType;

import app.json.SerializeExclude;
import quadalia.myo2.banner.model.BannerConditions;

import model.Model;

public class Banner extends Model {

    /**
     * Matched both against the banner type and against the aim of the linking button.
     */
    @SerializeExclude
    public static final String SIMCARD_ACTIVATION = "SIMCARD_ACTIVATION";

    @SerializeExclude
    public static final String SIMCARD_INSTALLATION = "SIMCARD_INSTALLATION";

    @SerializedName("tag")
    private String analyticsTag;

    @SerializedName("background")
    private BannerBackground background;

    @SerializedName("campaignID")
    private String campaignID;

    @SerializedName("closing")
    private BannerClosing closing;

    @SerializedName("conditions")
    private BannerConditions conditions;

    @SerializedName("content")
    private BannerContent content;

    @SerializedName("identifier")
    private List<BannerIdentifier> identifier;

    @SerializedName("linking")
    private BannerLinking linking;

    @SerializedName("rank")
    private Integer rank;

    @SerializedName("timing")
    private BannerTiming timing;

    @SerializedName("type")
    private String type;

    /**
     * False when no identifiers were parsed; otherwise true if any entry's id equals the given
     * one.
     */
    public boolean containsId(@NonNull String id) {
        return identifier != null
                && StreamSupport.stream(identifier).anyMatch(value -> value.getId().equals(id));
    }

    @Nullable
    public String getAnalyticsTag() {
        return analyticsTag;
    }

    @Nullable
    public BannerBackground getBackground() {
        // A missing background yields a new empty BannerBackground on each call, so callers can
        // chain getters without a null check; closing and content below work the same way.
        return background == null ? new BannerBackground() : background;
    }

    @Nullable
    public String getCampaignId() {
        return campaignID;
    }

    @Nullable
    public BannerClosing getClosing() {
        return closing == null ? new BannerClosing() : closing;
    }

    @Nullable
    public BannerConditions getConditions() {
        return conditions;
    }

    @Nullable
    public BannerContent getContent() {
        return content == null ? new BannerContent() : content;
    }

    @NonNull
    public List<BannerIdentifier> getIdentifier() {
        // Returns an immutable empty list when absent, so callers must not add to the result in
        // that case.
        return identifier == null ? Collections.emptyList() : identifier;
    }

    @Nullable
    public BannerLinking getLinking() {
        return linking;
    }

    @Nullable
    public Integer getRank() {
        return rank;
    }

    @NonNull
    public List<String> getStringListOfIdentifiers() {
        // Maps each identifier to its id in list order, e.g. entries with ids "a" and "b" give
        // ["a", "b"].
        return identifier != null
                ? StreamSupport.stream(identifier)
                .map(BannerIdentifier::getId)
                .collect(Collectors.toList())
                : Collections.emptyList();
    }

    @NonNull
    public List<String> getTariffVariationCodes() {
        // Returns an empty list whatever was parsed; the blacklist getter below does the same.
        return Collections.emptyList();
    }

    @NonNull
    public List<String> getTariffVariationCodesBlacklist() {
        return Collections.emptyList();
    }

    @Nullable
    public BannerTiming getTiming() {
        return timing;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public boolean hasBackgroundImage() {
        // Goes through getBackground, so a missing background counts as no image instead of
        // throwing.
        return getBackground().getPictureLink() != null;
    }

    public boolean hasZalviLiaOrInstallationLinking() {
        // Needs a linking part plus an internal aim whose value is one of the two constants;
        // getButton substitutes an empty button when none was parsed.
        return linking != null
                && AimType.INTERNAL.equals(linking.getButton().getAim().getType())
                && (SIMCARD_ACTIVATION.equals(linking.getButton().getAim().getAim())
                || SIMCARD_INSTALLATION.equals(linking.getButton().getAim().getAim()));
    }

    public boolean isZalviLiaOrInstallationType() {
        return SIMCARD_ACTIVATION.equals(getType()) || SIMCARD_INSTALLATION.equals(getType());
    }

    public boolean isValidBanner() {
        // Reads the raw fields, not the substituting getters. A banner is valid only with a rank
        // and either a non-blank header or a non-blank picture link: rank 2 with a blank header
        // and an imageUrl set is valid, while any banner without a rank is not.
        return rank != null &&
                ((content != null && !StringUtils.isBlank(content.getHeader())) ||
                        (background != null && !StringUtils.isBlank(background.getPictureLink())));
    }
}
