/*
 * Wraps a pack entry from the subscription model and adds display values worked out once at build
 * time: price, price period, speed label, world zones, warning state, incompatible packs and a
 * recommended pack. Instances are made through the nested SubscriptionBuilder. fromOffer and
 * fromEntryWithCounters each set their own fields and then call fromEntryWithSubscription or
 * fromEntry, all of which end in build(). build() resolves the speed and price texts and passes
 * the builder to the private constructor, which copies its fields. Most getters delegate to the
 * wrapped entry and replace null strings with empty ones.
 */
package app.packs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.Condition;
import app.subscription.model.Cycle;
import app.subscription.model.CycleType;
import app.subscription.model.DataVolume;
import app.subscription.model.DurationValue;
import app.subscription.model.ItemFlags;
import app.subscription.model.PeriodicPrice;
import app.subscription.model.PriceDetails;
import app.subscription.model.SubTexts;
import app.subscription.model.SubscriptionOverview;

import app.support.JsonUtils;
import app.support.LayoutHelper;

import app.usage3.UsageSubscription;
import app.usage3.UsageType;
import app.usage3.WorldZones;

import controls.WarningState;

import app.subscription.model.AppLinkButton;

import app.talrovik.TalroVikHelper;

import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.SubscriptionOffer;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import android.content.Context;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serializable, so the builder-derived fields and the wrapped entry travel together when an
 * instance is serialized.
 */
public class SubscriptionPack implements PriceDetails, Serializable {
    /**
     * Fallback pattern used when the entry has no short deactivation text. SimpleDateFormat prints
     * the quoted parts literally: "bis", then the two-digit day and month, then "23:59 Uhr".
     */
    private final String fallbackDeactivationShortDateFormat = "'bis' dd.MM. '23:59 Uhr'";
    /**
     * Like the short pattern, but it adds a two-digit year and the literal "um" before the time.
     */
    private final String fallbackDeactivationMiddleDateFormat = "'bis' dd.MM.yy 'um 23:59 Uhr'";
    /**
     * Returned by getSubTextConfiguration when the entry has none, so callers never get null.
     */
    private final SubTexts emptySubTextConfiguration = new SubTexts();
    /**
     * Returned by getMultiPackInfo when the entry has none. Each pack holds its own empty
     * instance.
     */
    private final SubscriptionOverview emptyMultiPackInfo = new SubscriptionOverview();
    /**
     * Recommended pack. Only fromEntryWithSubscription sets it, and it stays null otherwise.
     * hasRecomm checks for that null.
     */
    private SubscriptionPack recomm;

    /**
     * Filled only when the pack was built through fromOffer. Every other path leaves it null, and
     * getOfferId then returns an empty string.
     */
    private final String offerId;
    private String price;
    private String pricePeriod;
    private boolean isNumericPrice;
    private boolean isFreePrice;
    private List<SubscriptionPack> incompatiblePacks;
    /**
     * Wrapped model entry that most getters delegate to. Builds through fromOffer and fromEntry
     * share it with the caller's entry object, so setters called on it there also affect the
     * source.
     */
    private app.subscription.model.SubscriptionPack packEntry;
    private String speed;
    private WorldZones worldZones;
    private WarningState warningState;
    private boolean canBookTopUp;

    /**
     * Only build() calls this constructor. The builder's fields are read through its static
     * accessors.
     */
    private SubscriptionPack(@NonNull final SubscriptionBuilder builder) {
        // The entry has to be taken before the checks below, which read from it.
        this.packEntry = SubscriptionBuilder.getEntry(builder);

        // check object validity
        Preconditions.notNull(this.packEntry.getServiceItemCode());
        // The frontend name backs getPackName.
        Preconditions.notNull(this.packEntry.getFrontendName());
        // The pack status backs isGrace.
        Preconditions.notNull(this.packEntry.getPackStatus());

        // assign builder field to get value from builder
        offerId = SubscriptionBuilder.getOfferId2(builder);
        price = SubscriptionBuilder.getPrice2(builder);
        pricePeriod = SubscriptionBuilder.getPricePeriod2(builder);
        isNumericPrice = SubscriptionBuilder.isNumericPrice2(builder);
        isFreePrice = SubscriptionBuilder.isFreePrice2(builder);
        incompatiblePacks = SubscriptionBuilder.getIncompatiblePacks2(builder);
        // The recommended pack was already built by a separate builder inside
        // fromEntryWithSubscription.
        recomm = SubscriptionBuilder.getRecomm2(builder);
        speed = SubscriptionBuilder.getSpeed2(builder);
        worldZones = SubscriptionBuilder.getWorldZones2(builder);
        warningState = SubscriptionBuilder.getWarningState2(builder);
        canBookTopUp = SubscriptionBuilder.isCanBookTopUp(builder);
    }

    @Deprecated
    public SubscriptionPack(String offerId,
                            SubTexts subTextConfiguration,
                            Date activationDate,
                            Date deactivationDate,
                            String additionalInfo,
                            SubscriptionOffer bookingInfo,
                            boolean canBookTopUp,
                            ItemFlags cancelInfo,
                            Condition conditions,
                            DurationValue minimumPeriod,
                            SubscriptionOverview multiPackInfo,
                            SourceType packClass,
                            PackFamily packFamily,
                            String frontendName,
                            PackStatus packStatus,
                            SubscriptionKind packType,
                            String serviceItemCode,
                            List<DataVolume> volumes,
                            WarningState warningState,
                            WorldZones worldZones
    ) {
        // This path creates a fresh model entry and sets every field directly, skipping build().
        // Price, price period, speed, recommendation and incompatible packs therefore keep their
        // defaults.
        packEntry = new app.subscription.model.SubscriptionPack();
        this.offerId = offerId;
        packEntry.setSubTextConfiguration(subTextConfiguration);
        packEntry.setActivationDate(activationDate);
        packEntry.setAdditionalInfo(additionalInfo);
        packEntry.setBookingInfo(bookingInfo);
        packEntry.setDeactivationDate(deactivationDate);
        this.canBookTopUp = canBookTopUp;
        packEntry.setCancelInfo(cancelInfo);
        packEntry.setConditions(conditions);
        packEntry.setMinimumPeriod(minimumPeriod);
        packEntry.setMultiPackInfo(multiPackInfo);
        packEntry.setPackClass(packClass);
        packEntry.setPackFamily(packFamily);
        packEntry.setFrontendName(frontendName);
        packEntry.setPackStatus(packStatus);
        packEntry.setPackType(packType);
        packEntry.setServiceItemCode(serviceItemCode);
        packEntry.setVolumes(volumes);
        this.warningState = warningState;
        this.worldZones = worldZones;
    }

    public boolean canBookTopup() {
        return canBookTopUp;
    }

    public boolean canUnsubscribe() {
        // Requires three things: the pack must not already be deactivating, cancel info must be
        // present, and the pack must be either deletable or cancelable. For example, a deletable
        // pack that is in deactivation returns false.
        return !isInDeactivation() && getCancelInfo() != null &&
                (getCancelInfo().isDeletable() || getCancelInfo().isCancelable());
    }

    public Date getActivationDate() {
        return packEntry.getActivationDate();
    }

    @NonNull
    public String getAdditionalInfo() {
        return StringUtils.nullToEmpty(packEntry.getAdditionalInfo());
    }

    @NonNull
    public String getBandwidth() {
        // With no product bandwidth the result is an empty string, and so is a null display value.
        return StringUtils.nullToEmpty(packEntry.getProductBandwidth() != null ? packEntry.getProductBandwidth().getDownMaxDisplay() : null);
    }

    @NonNull
    public String getBandwidthThrottled() {
        return StringUtils.nullToEmpty(packEntry.getProductBandwidth() != null ? packEntry.getProductBandwidth().getThrottledDownMaxDisplay() : null);
    }

    @NonNull
    public SubscriptionChangeType getBookingAction() {
        // Falls back to UNKNOWN when booking info or its action is missing.
        // isChangeableBookablePack compares this value against CHANGE.
        SubscriptionChangeType bookingAction = SubscriptionChangeType.UNKNOWN;
        SubscriptionOffer bookingInfo = getBookingInfo();
        if (bookingInfo != null && bookingInfo.getAction() != null) {
            bookingAction = getBookingInfo().getAction();
        }
        return bookingAction;
    }

    @NonNull
    public SubscriptionOffer getBookingInfo() {
        return packEntry.getBookingInfo();
    }

    public ItemFlags getCancelInfo() {
        return packEntry.getCancelInfo();
    }

    public AppLinkButton getChangeButtonInfo() {
        // The second button in the pack button list is the change button, and the first is
        // returned by getToAppButtonInfo. A list holding a single button yields null here.
        if (getPackButtonList() != null && getPackButtonList().size() > 1) {
            return getPackButtonList().get(1);
        } else {
            return null;
        }
    }

    @NonNull
    public Condition getConditions() {
        return packEntry.getConditions();
    }

    @NonNull
    public Cycle getCycleInfo() {
        return packEntry.getCycleInfo();
    }

    public DataPackStatus getDataAutomatic() {
        return packEntry.getDataAutomatic();
    }

    public Date getDeactivationDate() {
        return packEntry.getDeactivationDate();
    }

    @NonNull
    public String getFootNote() {
        // Reads the footnote from the booking info and returns an empty string when either is
        // absent.
        return StringUtils.nullToEmpty(packEntry.getBookingInfo() != null ? packEntry.getBookingInfo().getFootNote() : null);
    }

    public String getFrontendDeactivationDate() {
        return packEntry.getFrontendDeactivationDate();
    }

    public String getFrontendDeactivationDateMiddle() {

        // Returns null unless the entry has a frontend deactivation text and a deactivation date.
        // If both exist, the server-supplied middle text wins, and the fallback pattern is used
        // only when that text is null.
        if (getFrontendDeactivationDate() != null && getDeactivationDate() != null) {

            if (packEntry.getFrontendDeactivationDateMiddle() == null) {
                final SimpleDateFormat formatter = new SimpleDateFormat(fallbackDeactivationMiddleDateFormat);
                return formatter.format(getDeactivationDate());
            }

            return packEntry.getFrontendDeactivationDateMiddle();
        }
        return null;
    }

    public String getFrontendDeactivationDateShort() {

        // Same rule as the middle variant, using the short server text and the short fallback
        // pattern.
        if (getFrontendDeactivationDate() != null && getDeactivationDate() != null) {

            if (packEntry.getFrontendDeactivationDateShort() == null) {
                final SimpleDateFormat formatter = new SimpleDateFormat(fallbackDeactivationShortDateFormat);
                return formatter.format(getDeactivationDate());
            }

            return packEntry.getFrontendDeactivationDateShort();
        }
        return null;
    }

    @NonNull
    public List<SubscriptionPack> getIncompatiblePacks() {
        // Stays null for packs not built through fromEntryWithSubscription, or when no
        // incompatible pack was matched. An empty list is returned then.
        if (this.incompatiblePacks != null) {
            return this.incompatiblePacks;
        }
        return Collections.emptyList();
    }

    @NonNull
    public String getItemPackCategory() {
        // Yields "in-app-pack-free" when build() found a free price, otherwise
        // "in-app-pack-chargeable". A pack without any valid price also counts as chargeable.
        return "in-app-pack-" + (isFreePrice ? "free" : "chargeable");
    }

    @NonNull
    public DurationValue getMinimumPeriod() {
        return packEntry.getMinimumPeriod();
    }

    @NonNull
    public SubscriptionOverview getMultiPackInfo() {
        if (packEntry.getMultiPackInfo() == null) {
            return emptyMultiPackInfo;
        }
        return packEntry.getMultiPackInfo();
    }

    public Date getNextPossibleDeactivationDate() {
        return packEntry.getNextPossibleDeactivationDate();
    }

    @NonNull
    public String getOfferId() {
        return StringUtils.nullToEmpty(offerId);
    }

    public SubscriptionCategory getOfferPresentationType() {
        // Maps the booking info's presentation value through SubscriptionCategory.fromValue. NONE
        // is returned when there is no booking info.
        if (getBookingInfo() != null) {
            return SubscriptionCategory.fromValue(getBookingInfo().getOfferPresentation());
        }
        return SubscriptionCategory.NONE;
    }

    public List<AppLinkButton> getPackButtonList() {
        return packEntry.getPackButtonList();
    }

    public SourceType getPackClass() {
        return packEntry.getPackClass();
    }

    @NonNull
    public app.subscription.model.SubscriptionPack getPackEntry() {
        return packEntry;
    }

    @NonNull
    public PackFamily getPackFamily() {
        return packEntry.getPackFamily();
    }

    @NonNull
    public String getPackId() {
        return StringUtils.nullToEmpty(packEntry.getId());
    }

    @NonNull
    public String getPackName() {
        return StringUtils.nullToEmpty(packEntry.getFrontendName());
    }

    public SubscriptionKind getPackType() {
        return packEntry.getPackType();
    }

    @NonNull
    @Override
    public String getPrice() {
        return StringUtils.nullToEmpty(price);
    }

    public double getPriceAmount() {
        // Returns 0 when the entry has no price object, so a missing price and a zero price look
        // the same here.
        double price = 0;
        if (packEntry.getPrice() != null) {
            price = packEntry.getPrice().getAmount();
        }
        return price;
    }

    @Override
    @NonNull
    public String getPriceInfo() {
        // Returns an empty string when the price object or its info text is absent. hasPriceInfo
        // relies on that.
        String price = null;
        if (packEntry.getPrice() != null) {
            price = packEntry.getPrice().getPriceInfo();
        }
        return StringUtils.nullToEmpty(price);
    }

    @NonNull
    @Override
    public String getPricePeriod() {
        return StringUtils.nullToEmpty(pricePeriod);
    }

    public SubscriptionPack getRecomm() {
        return recomm;
    }

    @NonNull
    public String getServiceItemCode() {
        return StringUtils.nullToEmpty(packEntry.getServiceItemCode());
    }

    @NonNull
    public String getServiceItemName() {
        return StringUtils.nullToEmpty(packEntry.getServiceItemName());
    }

    @NonNull
    public String getSpeed() {
        return StringUtils.nullToEmpty(speed);
    }

    public SubTexts getSubTextConfiguration() {
        if (packEntry.getSubTextConfiguration() == null) {
            return emptySubTextConfiguration;
        }
        return packEntry.getSubTextConfiguration();
    }

    public AppLinkButton getToAppButtonInfo() {
        // Returns the first button of the list, or null when the list is null or empty.
        return getPackButtonList() != null && !getPackButtonList().isEmpty() ? getPackButtonList().get(0) : null;
    }

    public double getVolumeMB() {
        // Returns the megabytes of the first volume flagged as a data volume, and 0 when none is
        // flagged. hasVolumeMB treats that 0 as no volume.
        List<DataVolume> volumes = getVolumes();
        for (DataVolume volume : volumes) {
            if (volume.isDataVolume()) {
                return volume.getVolumeMB();
            }
        }
        return 0;
    }

    @NonNull
    public List<DataVolume> getVolumes() {
        return packEntry.getVolumes();
    }

    public WarningState getWarningState() {
        return warningState;
    }

    @NonNull
    public WorldZones getWorldZones() {
        // The shared EMPTY value replaces null, so hasWorldZones can call isEmpty without a null
        // check.
        return worldZones != null ? worldZones : WorldZones.EMPTY;
    }

    public boolean hasAdditionalInfo() {
        return StringUtils.isNotEmpty(packEntry.getAdditionalInfo());
    }

    public boolean hasConditions() {
        // getConditions is read without a null check here, so this relies on the entry always
        // carrying conditions.
        return !getConditions().isEmpty();
    }

    public boolean hasIncompatiblePacks() {
        return !getIncompatiblePacks().isEmpty();
    }

    @Override
    public boolean hasPrice() {
        return StringUtils.isNotEmpty(getPrice());
    }

    @Override
    public boolean hasPriceInfo() {
        return StringUtils.isNotEmpty(getPriceInfo());
    }

    @Override
    public boolean hasPricePeriod() {
        return StringUtils.isNotEmpty(getPricePeriod());
    }

    public boolean hasRecomm() {
        return recomm != null;
    }

    public boolean hasVolumeMB() {
        return getVolumeMB() > 0;
    }

    public boolean hasWorldZones() {
        return !getWorldZones().isEmpty();
    }

    public boolean hasZoneConditions() {
        // Zone conditions are only reported when conditions exist at all.
        return hasConditions() && getConditions().isZones();
    }

    public boolean isActive() {
        return packEntry.isActive();
    }

    public boolean isAdditional() {
        return packEntry.isAdditional();
    }

    public boolean isChangeableBookableDataPack() {
        // True only when the booking action is CHANGE and the pack type is DATA_PACK.
        return isChangeableBookablePack() && getPackType() == SubscriptionKind.DATA_PACK;
    }

    public boolean isChangeableBookablePack() {
        return getBookingAction() == SubscriptionChangeType.CHANGE;
    }

    public boolean isCycleUnknown() {
        // A missing cycle counts as unknown as well.
        return getCycleInfo() == null || getCycleInfo().getCycleType() == CycleType.UNKNOWN;
    }

    public boolean isDailyCycled() {
        // 24-hour cycles count as daily, next to calendar-day cycles.
        return getCycleInfo() != null && (getCycleInfo().isDailyCycled() || getCycleInfo().isHour24lyCycled());
    }

    public boolean isDailyUnlimitedDataPack() {
        return packEntry.isUnlimitedDataPack();
    }

    public boolean isDataspot() {
        // Exact, case-sensitive match on the service item code. An empty code never matches.
        return StringUtils.equalsNullSafe("DATASPOT_UNLIMITED", getServiceItemCode());
    }

    public boolean isFairUsePolicy() {
        return packEntry.isFairUsePolicy();
    }

    public boolean isFreePrice() {
        return isFreePrice;
    }

    /**
     * True if the pack is in grace status.
     */
    public boolean isGrace() {
        return packEntry.getPackStatus() == PackStatus.GRACE;
    }

    public boolean isInActivation() {
        return packEntry.isInActiviation();
    }

    public boolean isInDeactivation() {
        return packEntry.isInDeactiviation();
    }

    public boolean isMinimumPeriodSimilarToCycle() {
        // Compares the minimum period against the cycle info through DurationValue.isSimilarTo.
        return getMinimumPeriod() != null && getMinimumPeriod().isSimilarTo(getCycleInfo());
    }

    public boolean isMonthlyCycled() {
        // Both rolling-month and calendar-month cycles count as monthly.
        return getCycleInfo() != null && (getCycleInfo().isMonthlyCycled() || getCycleInfo().isCalendarMonthlyCycled());
    }

    public boolean isMultiPack() {
        return packEntry.getPackType() == SubscriptionKind.MULTI_PACK;
    }

    public boolean isNotCycled() {
        return getCycleInfo() == null || getCycleInfo().isNotCycled();
    }

    public boolean isNumericPrice() {
        return isNumericPrice;
    }

    public boolean isPayGoPack() {
        // A pack counts as pay-as-you-go when it has no volumes but has a cycle of known type.
        return getVolumes().isEmpty() && getCycleInfo() != null && getCycleInfo().getCycleType() != CycleType.UNKNOWN;
    }

    public boolean isSnack() {
        return getPackType() == SubscriptionKind.DATA_SNACK;
    }

    public boolean isUnlimited() {
        // Only the first volume is checked. A pack with no volumes is not unlimited.
        return !getVolumes().isEmpty() && getVolumes().get(0).isUnlimited();
    }

    public boolean packHasButtons() {
        return getPackButtonList() != null && !getPackButtonList().isEmpty();
    }

    /**
     * Collects pack values in public fields and turns them into a SubscriptionPack through
     * build(). State builds up on the instance across calls, which is why nested packs in
     * fromEntryWithSubscription get their own new builder: otherwise they would take over this
     * pack's entry, prices or recommendation.
     */
    public static class SubscriptionBuilder {

        public Context context;
        /**
         * Period suffixes for the context's locale. build() passes them to
         * getPricePeriodForDisplay.
         */
        public Map periodSuffixes;
        public app.subscription.model.SubscriptionPack entry;
        public String offerId;
        public String price;
        public String pricePeriod;
        public boolean isNumericPrice;
        public boolean isFreePrice;
        /**
         * Raw list filled with SubscriptionPack instances by fromEntryWithSubscription. build()
         * reads it back with an unchecked conversion.
         */
        public List incompatiblePacks;
        public SubscriptionPack recomm;
        public String speed;
        /**
         * Set by fromEntry from the product bandwidth. build() resolves it into the speed label.
         */
        public String speedClass;
        public WorldZones worldZones;
        public WarningState warningState;
        public boolean canBookTopUp;

        /**
         * Create a new SubscriptionPack builder. Context must not be {@code null}!!
         *
         * @param context Current context.
         */
        public SubscriptionBuilder(@NonNull final Context context) {
            // A context is required because build() needs it for CMS lookups, the zero-price
            // string resource and the locale map.
            quadalia.myo2.utils.Preconditions.notNullWithMessage(context, "Must have context!");
            this.periodSuffixes = app.support.LayoutHelper.getLocaleMap(context);
            this.context = context;
        }

        /**
         * The private constructor reads the builder's fields through these static accessors, one
         * per field.
         */
        public static app.subscription.model.SubscriptionPack getEntry(SubscriptionBuilder builder) {
            return builder.entry;
        }

        public static String getOfferId2(SubscriptionBuilder builder) {
            return builder.offerId;
        }

        public static WarningState getWarningState2(SubscriptionBuilder builder) {
            return builder.warningState;
        }

        public static boolean isCanBookTopUp(SubscriptionBuilder builder) {
            return builder.canBookTopUp;
        }

        public static String getPrice2(SubscriptionBuilder builder) {
            return builder.price;
        }

        public static String getPricePeriod2(SubscriptionBuilder builder) {
            return builder.pricePeriod;
        }

        public static boolean isNumericPrice2(SubscriptionBuilder builder) {
            return builder.isNumericPrice;
        }

        public static boolean isFreePrice2(SubscriptionBuilder builder) {
            return builder.isFreePrice;
        }

        public static List getIncompatiblePacks2(SubscriptionBuilder builder) {
            return builder.incompatiblePacks;
        }

        public static SubscriptionPack getRecomm2(SubscriptionBuilder builder) {
            return builder.recomm;
        }

        public static String getSpeed2(SubscriptionBuilder builder) {
            return builder.speed;
        }

        public static WorldZones getWorldZones2(SubscriptionBuilder builder) {
            return builder.worldZones;
        }

        /**
         * Builds the SubscriptionPack from the collected values, resolving the speed label and
         * the displayed price and price period.
         *
         * @return Created SubscriptionPack.
         */
        @SuppressWarnings("unchecked")
        public final SubscriptionPack build() {
            // When a speed class is present, the CMS "speed_classes" object is looked up by that
            // key. The result replaces any speed set directly on the builder.
            if (this.speedClass != null) {
                // look up the speed label for the speed class in the CMS
                this.speed = JsonUtils.getStringOrNull(
                        CMSResourceHelper.getInstance(this.context).getJsonObject("speed_classes"),
                        this.speedClass);
            }

            // The entry must be set before build() runs, because this line reads it without a null
            // check. fromEntry sets it first.
            PeriodicPrice periodicPrice = this.entry.getPriceWithUnit();

            if (periodicPrice != null && periodicPrice.hasValidPrice()) {

                // When the price has no period of its own, the period is taken from the entry's
                // cycle info. Without this, a periodic price would show no period suffix.
                if (!periodicPrice.hasPeriod() && this.entry != null) {
                    periodicPrice.setFromCycleInfo(this.entry.getCycleInfo());
                }

                // A free price shows the generic zero-currency text and sets isFreePrice.
                // pricePeriod stays unset on this branch, so the suffix stripping further down is
                // skipped for free prices.
                if (periodicPrice.isFree()) {
                    this.price = this.context.getString(app.resources.StringResourceIds.Generic_Currency_ZeroText);
                    this.isFreePrice = true;
                } else {
                    this.price = periodicPrice.getPriceForDisplay();
                    // The period text comes from the price and the locale suffix map that was
                    // loaded when the builder was constructed.
                    this.pricePeriod = periodicPrice.getPricePeriodForDisplay(periodSuffixes);

                    // isNumericPrice is only set for a valid, non-free price. A free price or a
                    // price that is only text leaves it false.
                    this.isNumericPrice = true;
                }
            }

            // a price text, if present, replaces the price
            if (StringUtils.isNotEmpty(this.entry.getPrice() != null ? this.entry.getPrice().getPriceText() : null)) {

                // A non-empty price text always overrides the price computed above, including the
                // zero-price text and the numeric price.
                this.price = this.entry.getPrice().getPriceText();

                // If the price text ends with a period suffix, cut it from the price and
                // use it as the price period instead.
                if (StringUtils.isNotEmpty(this.pricePeriod)) {
                    Map<String, String> pricePeriodMap = LayoutHelper.getLocaleMap(this.context);

                    // Every suffix in the locale map is tested against the current price in turn.
                    // On a match, the last occurrence is removed, the rest is trimmed, and that
                    // suffix becomes the period. For example, if the map held "mtl." and the price
                    // text were "9,99 € mtl.", the price would become "9,99 €" and the period
                    // "mtl.".
                    for (final String unitSuffix : pricePeriodMap.values()) {
                        if (price.endsWith(unitSuffix)) {
                            this.price = StringUtils.replaceLast(this.price, unitSuffix, "").trim();
                            this.pricePeriod = unitSuffix;
                        }
                    }
                }
            }

            // The constructor requires a service item code, a frontend name and a pack status on
            // the entry.
            return new SubscriptionPack(this);
        }

        /**
         * Create a SubscriptionPack object from a pack entry.
         *
         * @param packsEntry Pack entry to build from.
         * @return Created SubscriptionPack.
         */
        public SubscriptionPack fromEntry(@NonNull app.subscription.model.SubscriptionPack packsEntry) {
            // Works as the terminal step for every other factory method, which first set their own
            // fields on this builder.
            quadalia.myo2.utils.Preconditions.notNullWithMessage(packsEntry, "Must have packsEntry!");

            this.entry = packsEntry;

            // Top-up eligibility is copied from the entry here, so it is the same on every build
            // path.
            this.canBookTopUp = packsEntry.canBookTopup();

            // speedClass stays as it was when the entry has no product bandwidth, so build() may
            // skip the speed lookup.
            if (packsEntry.getProductBandwidth() != null) {
                this.speedClass = packsEntry.getProductBandwidth().getSpeedClass();
            }

            // The entry's roaming data must be present, because its included world zones are read
            // without a null check.
            this.worldZones = new WorldZones(packsEntry.getRoaming().getIncludedWorldZones());

            return build();
        }

        /**
         * Create a SubscriptionPack object from a pack entry, resolving its incompatible and
         * recommended packs from the subscription.
         *
         * @param packsEntry   Pack entry to build from.
         * @param subscription Subscription the pack entry belongs to.
         * @return Created SubscriptionPack.
         */
        public SubscriptionPack fromEntryWithSubscription(@NonNull app.subscription.model.SubscriptionPack packsEntry, @NonNull Subscription subscription) {
            quadalia.myo2.utils.Preconditions.notNullWithMessage(packsEntry, "Must have packsEntry!");
            quadalia.myo2.utils.Preconditions.notNullWithMessage(subscription, "Must have Subscription!");

            // Incompatible packs are resolved only when the subscription has packs and the entry
            // names at least one incompatible pack.
            if (subscription.hasPacks() && !packsEntry.getInfluencedPacks().getIncompatiblePacks().isEmpty()) {
                this.incompatiblePacks = new ArrayList();

                // For each incompatible pack entry, every subscription pack with the same service
                // item code is added. The list follows the entry's order, and duplicate codes in
                // the subscription add one pack per match.
                for (app.subscription.model.SubscriptionPack incompatibelPackEntry : packsEntry.getInfluencedPacks().getIncompatiblePacks()) {
                    for (app.subscription.model.SubscriptionPack entry : subscription.getPacks()) {

                        // Every pack of the subscription must have a service item code, since
                        // equals is called on it.
                        if (entry.getServiceItemCode().equals(incompatibelPackEntry.getServiceItemCode())) {
                            // Incompatible packs are built with fromEntry alone, so they carry no
                            // incompatible or recommended packs of their own.
                            this.incompatiblePacks.add(new SubscriptionBuilder(context).fromEntry(entry));
                        }
                    }
                }
            }

            // A recommendation is only resolved for an active entry with a non-empty recommended
            // pack id. If the subscription has no offer for that id, recomm stays unset.
            if (packsEntry.isActive() && StringUtils.isNotEmpty(packsEntry.getRecommendedPack())) {
                final app.subscription.model.SubscriptionPack recommendedPackEntry = subscription.getOfferForPackId(packsEntry.getRecommendedPack());

                // recursive: the recommended pack is built against the same subscription
                if (recommendedPackEntry != null) {
                    // The recommended pack gets its own incompatible packs and recommendation from
                    // the same subscription, but only if it is active itself.
                    this.recomm = new SubscriptionBuilder(context).fromEntryWithSubscription(recommendedPackEntry, subscription);
                }
            }
            // fromEntry runs last so that build() sees the incompatible packs and the
            // recommendation set above.
            return fromEntry(packsEntry);
        }

        /**
         * Create a SubscriptionPack object from a pack entry, taking the warning state from the
         * usage counters.
         *
         * @param packsEntry         Pack entry to build from.
         * @param subscription       Being the Subscription the PackEntry is from
         * @param subscriptionCounts Usage counters of the subscription. Can be {@code null}
         * @return Created SubscriptionPack.
         */
        public SubscriptionPack fromEntryWithCounters(
                @NonNull app.subscription.model.SubscriptionPack packsEntry,
                @NonNull Subscription subscription,
                @Nullable UsageSubscription subscriptionCounts) {

            // Without usage counters, warningState stays as set on the builder.
            if (subscriptionCounts != null) {

                // A DATA_PACK takes its warning state from the national counter of the first B2B
                // counter group. A DATA_PACK_ROAMING takes it from the EU_OR_WZ2 counter of the
                // second group. Other pack types are left untouched. The entry's pack type must
                // not be null.
                if (packsEntry.getPackType().equals(SubscriptionKind.DATA_PACK)) {
                    if (subscriptionCounts.getB2BCounterGroups().hasFirst()) {
                        this.warningState = TalroVikHelper.getUsageWarningState(
                                subscriptionCounts.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL));
                    }
                } else if (packsEntry.getPackType().equals(SubscriptionKind.DATA_PACK_ROAMING)) {
                    if (subscriptionCounts.getB2BCounterGroups().hasSecond()) {
                        this.warningState = TalroVikHelper.getUsageWarningState(
                                subscriptionCounts.getB2BCounterGroups().getSecond().getCounter(UsageType.EU_OR_WZ2));
                    }
                }
            }

            // Continues with the subscription-based resolution, so these packs also get
            // incompatible and recommended packs.
            return fromEntryWithSubscription(packsEntry, subscription);
        }

        /**
         * Create a SubscriptionPack from the first pack entry contained in an Offer.
         *
         * @param offer Offer from the API
         * @return Created SubscriptionPack.
         */
        public SubscriptionPack fromOffer(@NonNull Offer offer) {
            quadalia.myo2.utils.Preconditions.notNullWithMessage(offer, "Must have Offer!");
            // The only factory that sets offerId. Packs from the other paths return an empty offer
            // id.
            this.offerId = offer.getId();

            // Only the offer's first pack entry is used. It is changed in place, not copied.
            app.subscription.model.SubscriptionPack packsEntry = offer.getFirstPackEntry();

            // Every offer-based pack is typed DATA_SNACK, so isSnack is true for it.
            packsEntry.setPackType(SubscriptionKind.DATA_SNACK);

            // take price and cycle from the offer
            packsEntry.setPackPrice(offer.getPrice());
            // The offer's price and cycle are put on the entry before fromEntry, so build() reads
            // them when it works out the display price and fills in a missing period from the
            // cycle.
            packsEntry.setCycleInfo(offer.getCycleInfo());

            return fromEntry(packsEntry);
        }
    }
}
