/*
 * JSON model of a single banner: rank, identifiers, analytics tag, type, timing, conditions,
 * content, linking, background and closing. Several getters replace an absent part with an empty
 * default, and the rest may return null. The helpers below check identifier membership, SIM-card
 * activation or installation types and links, and whether the banner has the minimum data to show.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import banner2.BannerIdentifier;
import app.alerts.model.AimType;
import app.json.SerializeExclude;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class BannerModel extends Model {
	@SerializeExclude
	public static final String SIMCARD_ACTIVATION = "SIMCARD_ACTIVATION";
	@SerializeExclude
	public static final String SIMCARD_INSTALLATION = "SIMCARD_INSTALLATION";

	@SerializedName("rank")
	@Nullable
	private Integer rank;

	@SerializedName("identifier")
	@Nullable
	private List<BannerIdentifier> identifier;

	@SerializedName("tag")
	@Nullable
	private String analyticsTag;

	@SerializedName("type")
	@Nullable
	private String type;

	@SerializedName("timing")
	@Nullable
	private BannerTiming timing;

	@SerializedName("conditions")
	@Nullable
	private BannerConditions conditions;

	@SerializedName("content")
	@Nullable
	private BannerContent content;

	@SerializedName("linking")
	@Nullable
	private BannerLinking linking;

	@SerializedName("background")
	@Nullable
	private BannerBackground background;

	@SerializedName("closing")
	@Nullable
	private BannerClosing closing;

	/**
	 * Calls getId() on the identifier, so an identifier whose id is null throws here.
	 */
	static boolean matchesId(String id, BannerIdentifier bannerIdentifier) {
		return bannerIdentifier.getId().equals(id);
	}

	/**
	 * Returns false when the banner has no identifiers.
	 */
	public boolean containsId(String id) {
		return StreamSupport.stream(getIdentifier())
																								.anyMatch(bannerIdentifier -> matchesId(id, bannerIdentifier));
	}

	@Nullable
	public String getAnalyticsTag() {
		return analyticsTag;
	}

	/**
	 * Like getClosing and getContent, it builds a new empty object on each call when the part is
	 * absent and does not store it.
	 */
	@NonNull
	public BannerBackground getBackground() {
		return background == null ? new BannerBackground() : background;
	}

	@NonNull
	public BannerClosing getClosing() {
		return closing == null ? new BannerClosing() : closing;
	}

	@Nullable
	public BannerConditions getConditions() {
		return conditions;
	}

	@NonNull
	public BannerContent getContent() {
		return content == null ? new BannerContent() : content;
	}

	@NonNull
	public List<BannerIdentifier> getIdentifier() {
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

	/**
	 * Maps identifiers to their ids in order. Returns an immutable empty list when none are
	 * present.
	 */
	@NonNull
	public List<String> getStringListOfIdentifiers() {
		if (identifier != null) {
			return StreamSupport.stream(identifier).map(BannerIdentifier::getId).collect(Collectors.toList());
		} else {
			return Collections.emptyList();
		}
	}

	@NonNull
	public List<String> getTariffVariationCodes() {
		return conditions != null ? conditions.getTariffVariationCodes() : Collections.emptyList();
	}

	@NonNull
	public List<String> getTariffVariationCodesBlacklist() {
		return conditions != null ? conditions.getTariffVariationCodesBlacklist() : Collections.emptyList();
	}

	@Nullable
	public BannerTiming getTiming() {
		return timing;
	}

	@Nullable
	public String getType() {
		return type;
	}

	/**
	 * Checks only for null, so an empty picture link counts as an image here, although
	 * isValidBanner treats it as blank.
	 */
	public boolean hasBackgroundImage() {
		return getBackground().getPictureLink() != null;
	}

	/**
	 * True only when a link exists, its aim type is INTERNAL, and the aim equals
	 * SIMCARD_ACTIVATION or SIMCARD_INSTALLATION. getButton never returns null, so the chain
	 * relies on getAim() being non-null.
	 */
	public boolean hasZalviLiaOrInstallationLinking() {
		return linking != null &&
					 AimType.INTERNAL.equals(linking.getButton().getAim().getType()) &&
					 (SIMCARD_ACTIVATION.equals(linking.getButton().getAim().getAim()) ||
						SIMCARD_INSTALLATION.equals(linking.getButton().getAim().getAim()));
	}

	public boolean isZalviLiaOrInstallationType() {
		return SIMCARD_ACTIVATION.equals(getType()) || SIMCARD_INSTALLATION.equals(getType());
	}

	// a banner needs a rank and either a header text or a background image
	public boolean isValidBanner() {
		// With rank 2, a header of "  " and picture link "x.png", the banner is valid through the
		// image. With a null rank, it is invalid whatever the content.
		return
				rank != null
						&& ((content != null && !StringUtils.isBlank(content.getHeader()))
								||
								(background != null && !StringUtils.isBlank(background.getPictureLink())));
	}
}
