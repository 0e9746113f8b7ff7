/*
 * Turns one subscription pack into a display model whose getters replace missing values with empty
 * strings, empty lists or UNKNOWN/EMPTY constants. PackDtoBuilder fills the model from a
 * SubscriptionPack, and the buildFrom overloads chain into each other. The MibeVo overload adds a
 * usage warning state, the Subscription overload resolves incompatible and recommended packs, and
 * both end in the single-pack overload. That overload copies the pack's fields and calls build(),
 * which derives the speed and price strings. build() then hands the builder to the private
 * constructor, which rejects a missing service item code, name or status. An Offer can also be
 * built by forcing its first pack entry into a data snack.
 */
package quadalia.myo2.product.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import app.subscription.model.ItemFlags;
import app.subscription.model.Condition;
import app.subscription.model.Cycle;
import app.subscription.model.CycleType;
import app.subscription.model.SubscriptionOverview;
import app.subscription.model.AppLinkButton;
import app.subscription.model.SubscriptionPack;
import app.subscription.model.PeriodicPrice;
import app.subscription.model.PeriodUnit;
import app.subscription.model.PriceDetails;
import app.subscription.model.SubTexts;
import app.subscription.model.DurationValue;
import quadalia.myo2.app_datamodels.common.Volume;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionOffer;
import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.B2BUsageType;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.app_utils.display_utils.ProductUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;

import controls.WarningState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements PriceDetails, so price display code can read the price text, period, info and the
 * free/numeric flags from it. Because it is Serializable, every non-null field value must itself
 * be serializable, or Java serialization throws NotSerializableException.
 */
public class PackDto implements PriceDetails, Serializable {
    /**
     * Set only by buildFrom(Offer) or by the public constructor; otherwise it stays null and
     * getOfferId reports an empty string.
     */
    private final String offerId;

    private String serviceItemCode;
    private final String packName;
    private final PackStatus packStatus;

    private Date activationDate;
    private Date deactivationDate;
    private Date nextPossibleDeactivationDate;

    /**
     * Display price text, set in build() either from priceWithUnit or from the pack's raw price
     * text.
     */
    private String price;
    /**
     * Raw amount copied from the pack's price; it stays 0 when the pack has no price object.
     */
    private double priceAmount;
    private String pricePeriod;
    private String priceInfo;
    /**
     * True only when build() took the non-free priceWithUnit branch, which also fills pricePeriod.
     */
    private boolean isNumericPrice;
    private boolean isFreePrice;

    private PackFamily packFamily;
    private SourceType packClass;
    private SubscriptionKind packType;
    private Condition conditions;
    private ItemFlags cancelInfo;
    private Cycle cycleInfo;
    private SubscriptionOffer bookingInfo;
    private DataPackStatus dataAutomatic;

    /**
     * Null unless the pack was built together with a Subscription that has packs and the pack
     * lists incompatible entries.
     */
    private List<PackDto> incompatiblePacks;
    /**
     * Recommended pack, built recursively with the same Subscription when this pack is active.
     */
    private PackDto recomm;
    private DurationValue minimumPeriod;

    private String footNote;

    private String bandwidth;
    private String bandwidthThrottled;
    private List<Volume> volumes;
    private boolean isAdditional;

    private String additionalInfo;
    private String speed;
    private WorldZones worldZones;
    private final SubTexts subTextConfiguration;
    private SubscriptionOverview multiPackInfo;
    private boolean canBookTopup;
    private WarningState warningState;
    private boolean isDailyUnlimitedDataPack;
    private String frontendDeactivationDate;
    private List<AppLinkButton> packButtonList;

    public boolean canBookTopup() {
        return canBookTopup;
    }
    /**
     * A pack already in DEACTIVATION never offers unsubscribe. Otherwise cancelInfo must exist and
     * mark the pack as either deletable or cancelable.
     */
    public boolean canUnsubscribe() {
        return !isInDeactivation() && (cancelInfo != null && (cancelInfo.isDeletable()|| cancelInfo.isCancelable()));
    }
    @Nullable
    public Date getActivationDate() {
        return activationDate;
    }
    @NonNull
    public String getAdditionalInfo() {
        return StringUtils.nullToEmpty(additionalInfo);
    }
    @NonNull
    public String getBandwidth() {
        return StringUtils.nullToEmpty(bandwidth);
    }
    @NonNull
    public String getBandwidthThrottled() {
        return StringUtils.nullToEmpty(bandwidthThrottled);
    }
    @NonNull
    public SubscriptionChangeType getBookingAction() {
        // SubscriptionChangeType.UNKNOWN stands in when there is no booking info or no action, so the
        // change checks below read false.
        return (getBookingInfo() != null && getBookingInfo().getAction() != null)? getBookingInfo().getAction() :
                SubscriptionChangeType.UNKNOWN;
    }
    @Nullable
    public SubscriptionOffer getBookingInfo() {
        return bookingInfo;
    }
    @Nullable
    public ItemFlags getCancelInfo() {
        return cancelInfo;
    }
    /**
     * The change button is the second entry of packButtonList, and the to-app button is the first.
     * A list with one button yields a to-app button but a null change button.
     */
    @Nullable
    public AppLinkButton getChangeButtonInfo() {
        if (getPackButtonList() != null && getPackButtonList().size() > 1) {
            return getPackButtonList().get(1);
        }
        return null;
    }
    /**
     * Not annotated, but it never returns null: the Condition.EMPTY sentinel lets hasConditions
     * and hasZoneConditions skip null checks.
     */
    public Condition getConditions() {
        return conditions != null ? conditions : Condition.EMPTY;
    }
    @Nullable
    public Cycle getCycleInfo() {
        return cycleInfo;
    }
    @Nullable
    public DataPackStatus getDataAutomatic() {
        return dataAutomatic;
    }
    @Nullable
    public Date getDeactivationDate() {
        return deactivationDate;
    }
    @NonNull
    public String getFootNote() {
        return StringUtils.nullToEmpty(footNote);
    }
    @Nullable
    public String getFrontendDeactivationDate() {
        return frontendDeactivationDate;
    }
    @NonNull
    public List<PackDto> getIncompatiblePacks() {
        return incompatiblePacks != null ? incompatiblePacks : Collections.emptyList();
    }
    @Nullable
    public DurationValue getMinimumPeriod() {
        return minimumPeriod;
    }
    /**
     * When unset, each call returns a new SubscriptionOverview that is not stored, so changes made
     * to it are lost on the next call.
     */
    @NonNull
    public SubscriptionOverview getMultiPackInfo() {
        return multiPackInfo != null ? multiPackInfo : new SubscriptionOverview();
    }
    @Nullable
    public Date getNextPossibleDeactivationDate() {
        return nextPossibleDeactivationDate;
    }
    @NonNull
    public String getOfferId() {
        return StringUtils.nullToEmpty(offerId);
    }
    /**
     * Maps the booking info's presentation value through SubscriptionCategory.fromValue and falls
     * back to NONE when there is no booking info.
     */
    @NonNull
    public SubscriptionCategory getOfferPresentationType() {
        return getBookingInfo() != null ? SubscriptionCategory.fromValue(getBookingInfo().getOfferPresentation()) :
                SubscriptionCategory.NONE;
    }
    @Nullable
    public List<AppLinkButton> getPackButtonList() {
        return packButtonList;
    }
    @NonNull
    public SourceType getPackClass() {
        return packClass != null ? packClass : SourceType.UNKNOWN;
    }
    @NonNull
    public PackFamily getPackFamily() {
        return packFamily != null ? packFamily : PackFamily.UNKNOWN;
    }
    @NonNull
    public String getPackName() {
        return StringUtils.nullToEmpty(packName);
    }
    /**
     * Never null: a missing type reads as UNKNOWN, so comparisons with SubscriptionKind constants are safe
     * to chain.
     */
    public SubscriptionKind getPackType() {
        return packType != null ? packType : SubscriptionKind.UNKNOWN;
    }
    @Override
    @NonNull
    public String getPrice() {
        return StringUtils.nullToEmpty(price);
    }
    public double getPriceAmount() {
        return priceAmount;
    }
    @Override
    @NonNull
    public String getPriceInfo() {
        return StringUtils.nullToEmpty(priceInfo);
    }
    @Override
    @NonNull
    public String getPricePeriod() {
        return StringUtils.nullToEmpty(pricePeriod);
    }
    @Nullable
    public PackDto getRecomm() {
        return recomm;
    }
    @NonNull
    public String getServiceItemCode() {
        return StringUtils.nullToEmpty(serviceItemCode);
    }
    @NonNull
    public String getSpeed() {
        return StringUtils.nullToEmpty(speed);
    }
    @NonNull
    public SubTexts getSubTextConfiguration() {
        // Like getMultiPackInfo, this returns a fresh, unstored SubTexts on each call when none
        // was set.
        return subTextConfiguration != null ? subTextConfiguration : new SubTexts();
    }
    @Nullable
    public AppLinkButton getToAppButtonInfo() {
        return packHasButtons() ? getPackButtonList().get(0) : null;
    }
    /**
     * Returns the MB of the first data volume and ignores later ones. For volumes [non-data, data
     * 1024 MB, data 500 MB] the result is 1024. With no data volume it returns 0, which
     * hasVolumeMB reads as absent.
     */
    public double getVolumeMB() {
        for (Volume volume : getVolumes()) {
            if (volume.isDataVolume()) {
                return volume.getVolumeMB();
            }
        }
        return 0;
    }
    @NonNull
    public List<Volume> getVolumes() {
        return volumes != null ? volumes : Collections.emptyList();
    }
    @Nullable
    public WarningState getWarningState() {
        return warningState;
    }
    @NonNull
    public WorldZones getWorldZones() {
        return worldZones != null ? worldZones : WorldZones.EMPTY;
    }
    public boolean hasAdditionalInfo() {
        return StringUtils.isNotEmpty(additionalInfo);
    }
    public boolean hasConditions() {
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
    /**
     * Zone conditions need a non-empty condition set that also reports isZones.
     */
    public boolean hasZoneConditions() {
        return hasConditions() && getConditions().isZones();
    }
    public boolean isActive() {
        return packStatus == PackStatus.ACTIVE;
    }
    public boolean isAdditional() {
        return isAdditional;
    }
    public boolean isChangeableBookableDataPack() {
        return isChangeableBookablePack() && getPackType() == SubscriptionKind.DATA_PACK;
    }
    public boolean isChangeableBookablePack() {
        return getBookingAction() == SubscriptionChangeType.CHANGE;
    }
    /**
     * A missing cycle counts as unknown, the same as a cycle whose type is UNKNOWN.
     */
    public boolean isCycleUnknown() {
        return cycleInfo == null || cycleInfo.getCycleType() == CycleType.UNKNOWN;
    }
    /**
     * Both daily and 24-hour cycles count as daily.
     */
    public boolean isDailyCycled() {
        return cycleInfo != null && (cycleInfo.isDailyCycled() || cycleInfo.isHour24lyCycled());
    }
    public boolean isDailyUnlimitedDataPack() {
        return isDailyUnlimitedDataPack;
    }
    public boolean isDataspot() {
        return StringUtils.equalsNullSafe("DATASPOT_UNLIMITED", getServiceItemCode());
    }
    @Override
    public boolean isFreePrice() {
        return isFreePrice;
    }
    public boolean isGrace() {
        return packStatus == PackStatus.GRACE;
    }
    public boolean isInActivation() {
        return packStatus == PackStatus.ACTIVATION;
    }
    public boolean isInDeactivation() {
        return packStatus == PackStatus.DEACTIVATION;
    }
    /**
     * Always false without a minimum period; otherwise DurationValue.isSimilarTo decides, and it
     * is passed cycleInfo even when that is null.
     */
    public boolean isMinimumPeriodSimilarToCycle() {
        return minimumPeriod != null && minimumPeriod.isSimilarTo(cycleInfo);
    }
    /**
     * Both plain monthly and calendar-monthly cycles count as monthly.
     */
    public boolean isMonthlyCycled() {
        return cycleInfo != null && (cycleInfo.isMonthlyCycled() || cycleInfo.isCalendarMonthlyCycled());
    }
    /**
     * Reads the packType field directly, so a missing type gives false, as UNKNOWN would.
     */
    public boolean isMultiPack() {
        return packType == SubscriptionKind.MULTI_PACK;
    }
    /**
     * A pack with no cycle info counts as not cycled.
     */
    public boolean isNotCycled() {
        return cycleInfo == null || cycleInfo.isNotCycled();
    }
    @Override
    public boolean isNumericPrice() {
        return isNumericPrice;
    }
    /**
     * A pack counts as pay-as-you-go when it lists no volumes but has a cycle of known type.
     */
    public boolean isPayGoPack() {
        return volumes.isEmpty() && (cycleInfo != null && cycleInfo.getCycleType() != CycleType.UNKNOWN);
    }
    public boolean isSnack() {
        return getPackType() == SubscriptionKind.DATA_SNACK;
    }
    /**
     * Looks only at the first volume. For [unlimited, 1 GB] the result is true; for [1 GB,
     * unlimited] it is false.
     */
    public boolean isUnlimited() {
        return !getVolumes().isEmpty() && getVolumes().get(0).isUnlimited();
    }
    /**
     * Guards getToAppButtonInfo so it never indexes an empty or null list.
     */
    public boolean packHasButtons(){ return getPackButtonList() != null && !getPackButtonList().isEmpty();}

    /**
     * Validate.notNull throws NullPointerException for a missing service item code, frontend name
     * or status, so buildFrom fails here for such packs. Lists and objects are assigned by
     * reference from the builder.
     */
    private PackDto(PackDtoBuilder builder) {
        Validate.notNull(builder.serviceItemCode);
        Validate.notNull(builder.packName);
        Validate.notNull(builder.packStatus);

        this.offerId = builder.offerId;
        this.serviceItemCode = builder.serviceItemCode;
        this.packName = builder.packName;
        this.packStatus = builder.packStatus;
        this.activationDate = builder.activationDate;
        this.deactivationDate = builder.deactivationDate;
        this.nextPossibleDeactivationDate = builder.nextPossibleDeactivationDate;

        this.price = builder.price;
        this.priceAmount = builder.priceAmount;
        this.pricePeriod = builder.pricePeriod;
        this.priceInfo = builder.priceInfo;
        this.isNumericPrice = builder.isNumericPrice;
        this.isFreePrice = builder.isFreePrice;

        this.packFamily = builder.packFamily;
        this.packClass = builder.packClass;
        this.packType = builder.packType;
        this.conditions = builder.conditions;
        this.cancelInfo = builder.cancelInfo;
        this.cycleInfo = builder.cycleInfo;
        this.bookingInfo = builder.bookingInfo;
        this.dataAutomatic = builder.dataAutomatic;
        this.incompatiblePacks = builder.incompatiblePacks;
        this.recomm = builder.recomm;
        this.minimumPeriod = builder.minimumPeriod;
        this.footNote = builder.footNote;

        this.bandwidth = builder.bandwidth;
        this.bandwidthThrottled = builder.bandwidthThrottled;
        this.volumes = builder.volumes;
        this.isAdditional = builder.isAdditional;

        this.additionalInfo = builder.additionalInfo;
        this.speed = builder.speed;
        this.worldZones = builder.worldZones;
        this.subTextConfiguration = builder.subTextConfiguration;
        this.multiPackInfo = builder.multiPackInfo;
        this.canBookTopup = builder.canBookTopup;
        this.warningState = builder.warningState;
        this.isDailyUnlimitedDataPack = builder.isDailyUnlimitedDataPack;
        this.frontendDeactivationDate = builder.frontendDeactivationDate;
        this.packButtonList = builder.packButtonList;
    }

    /**
     * Sets only the listed fields and checks none of them at runtime. Cycle, price texts,
     * bandwidth, buttons, dates beyond these two and other fields stay null, zero or false, so
     * their getters give the empty or UNKNOWN fallbacks.
     */
    public PackDto(final String offerId, @Nullable final SubTexts subTextConfiguration, @Nullable final Date activationDate, @Nullable final Date deactivationDate, @Nullable final String additionalInfo, @NotNull final SubscriptionOffer bookingInfo, final boolean canBookTopup, @NotNull final ItemFlags cancelInfo, @NotNull final Condition conditions, @NotNull final DurationValue minimumPeriod, @NotNull final SubscriptionOverview multiPackInfo, @NotNull final SourceType packClass, @NotNull final PackFamily packFamily, @NotNull final String packName, @NotNull final PackStatus packStatus, @NotNull final SubscriptionKind packType, @NotNull final String serviceItemCode, @NotNull final List<Volume> volumes, @NotNull final WarningState warningState, @NotNull final WorldZones worldZones)
    {
        this.offerId = offerId;
        this.subTextConfiguration = subTextConfiguration;
        this.activationDate = activationDate;
        this.deactivationDate = deactivationDate;
        this.additionalInfo = additionalInfo;
        this.bookingInfo = bookingInfo;
        this.canBookTopup = canBookTopup;
        this.cancelInfo = cancelInfo;
        this.conditions = conditions;
        this.minimumPeriod = minimumPeriod;
        this.multiPackInfo = multiPackInfo;
        this.packClass = packClass;
        this.packFamily = packFamily;
        this.packName = packName;
        this.packStatus = packStatus;
        this.packType = packType;
        this.serviceItemCode = serviceItemCode;
        this.volumes = volumes;
        this.warningState = warningState;
        this.worldZones = worldZones;
    }

    /**
     * Holds the target fields plus the intermediates that build() consumes. Values persist between
     * calls, so reusing one builder carries over fields that a later buildFrom does not overwrite,
     * such as incompatiblePacks, recomm, warningState, offerId, speedClass or price fields when
     * the new pack has no price. Nested packs are therefore built with fresh builders.
     */
    public static class PackDtoBuilder {
        private String offerId;
        private String serviceItemCode;
        private String packName;
        private PackStatus packStatus;

        private Date activationDate;
        private Date deactivationDate;
        private Date nextPossibleDeactivationDate;

        private String price;
        private double priceAmount;
        private String pricePeriod;
        private String priceInfo;
        private boolean isNumericPrice;
        private boolean isFreePrice;

        private PackFamily packFamily;
        private SourceType packClass;
        private SubscriptionKind packType;
        private Condition conditions;
        private ItemFlags cancelInfo;
        private Cycle cycleInfo;
        private SubscriptionOffer bookingInfo;
        private DataPackStatus dataAutomatic;

        private List<PackDto> incompatiblePacks;
        private PackDto recomm;
        private DurationValue minimumPeriod;

        private String footNote;

        private String bandwidth;
        private String bandwidthThrottled;
        private List<Volume> volumes;
        private boolean isAdditional;

        private String additionalInfo;
        private String speed;
        private WorldZones worldZones;
        private SubTexts subTextConfiguration;
        private SubscriptionOverview multiPackInfo;
        private boolean canBookTopup;
        private WarningState warningState;
        private boolean isDailyUnlimitedDataPack = false;
        private String frontendDeactivationDate;
        private List<AppLinkButton> packButtonList;

        /**
         * Raw price text from the pack's price. In build() it overrides any price derived from
         * priceWithUnit.
         */
        private String priceText;
        private SubscriptionPack packsEntry;
        private PeriodicPrice priceWithUnit;
        /**
         * Key into the CMS "speed_classes" JSON object; build() resolves it into the speed text.
         */
        private String speedClass;
        /**
         * Localized period labels keyed by PeriodUnit, built once from the context and used for
         * the numeric price period.
         */
        private Map<PeriodUnit, String> pricePeriodMap;
        private Context context;

        /**
         * A Context is required because the period labels, the zero-currency text and the CMS
         * speed classes are all resolved through it.
         */
        public PackDtoBuilder(final Context context) {
            Validate.notNull(context, "Must have context!");
            this.pricePeriodMap = ContentDisplayUtils.makePricePeriodMap(context);
            this.context = context;
        }

        /**
         * When speedClass is null, speed keeps its earlier value (null on a fresh builder), and
         * getSpeed then returns an empty string.
         */
        private PackDto build() {
            if (speedClass != null) {
                speed = JSONUtils.getJSONStringDef(CMSResourceHelper.getInstance(context).getJsonObject("speed_classes"), speedClass);
            }

            if (priceWithUnit != null && priceWithUnit.hasValidPrice()) {
                // build() is only reached through buildFrom(SubscriptionPack), which sets packsEntry
                // first, so here a price without its own period always takes it from cycleInfo.
                if (!priceWithUnit.hasPeriod() && packsEntry != null) {
                    priceWithUnit.setFromCycleInfo(cycleInfo);
                }
                // A free price shows the localized zero-currency text and sets isFreePrice.
                // pricePeriod is left untouched and isNumericPrice stays false.
                if (priceWithUnit.isFree()) {
                    price = context.getString(R.string.Generic_Currency_ZeroText);
                    isFreePrice = true;
                }
                else {
                    price = priceWithUnit.getPriceForDisplay();
                    pricePeriod = priceWithUnit.getPricePeriodForDisplay(pricePeriodMap);
                    isNumericPrice = true;
                }
            }

            // The raw text wins over the derived price. If a period was already derived, a
            // trailing period label is split off the text and becomes the period. For text "9.99
            // per month" with a map label "per month", price becomes "9.99" and pricePeriod
            // becomes "per month". Without a derived period, the text is kept whole.
            if (StringUtils.isNotEmpty(priceText)) {
                price = priceText;
                if (StringUtils.isNotEmpty(pricePeriod)){
                    // The label map is rebuilt from the context here. Each label is tested in turn
                    // against the price as already trimmed by earlier matches.
                    Map<PeriodUnit, String> stringMap = ContentDisplayUtils.makePricePeriodMap(context);
                    for (String value : stringMap.values()) {
                        if (price.endsWith(value)) {
                            price = StringUtils.replaceLast(price, value, "").trim();
                            pricePeriod = value;
                        }
                    }
                }
            }
            // The constructor runs the null checks, so a missing code, name or status only
            // surfaces at this point.
            return new PackDto(this);
        }

        /**
         * Copies the pack's fields into the builder and then derives the display values in
         * build(). packsEntry is assigned first because build() tests it before borrowing the
         * period from cycleInfo.
         */
        public PackDto buildFrom(SubscriptionPack packsEntry) {
            Validate.notNull(packsEntry, "Must have packsEntry!");
            this.packsEntry = packsEntry;
            this.serviceItemCode = packsEntry.getServiceItemCode();
            this.cancelInfo = packsEntry.getCancelInfo();
            this.cycleInfo = packsEntry.getCycleInfo();
            this.bookingInfo = packsEntry.getBookingInfo();
            this.dataAutomatic = packsEntry.getDataAutomatic();

            this.packName = packsEntry.getFrontendName();
            this.packStatus = packsEntry.getPackStatus();
            this.activationDate = packsEntry.getActivationDate();
            this.deactivationDate = packsEntry.getDeactivationDate();
            this.nextPossibleDeactivationDate = packsEntry.getNextPossibleDeactivationDate();

            this.packClass = packsEntry.getPackClass();
            this.packFamily = packsEntry.getPackFamily();
            this.packType = packsEntry.getPackType();
            this.priceWithUnit = packsEntry.getPriceWithUnit();
            this.subTextConfiguration = packsEntry.getSubTextConfiguration();
            // The speed class and the bandwidth texts are read only when the pack has product
            // bandwidth; otherwise they keep their earlier values.
            if (packsEntry.getProductBandwidth() != null) {
                this.speedClass = packsEntry.getProductBandwidth().getSpeedClass();
            }
            this.additionalInfo = packsEntry.getAdditionalInfo();
            this.multiPackInfo = packsEntry.getMultiPackInfo();
            // A new list is created on each call, so a reused builder does not collect volumes
            // from earlier packs.
            this.volumes = new ArrayList<>();
            for (app.subscription.model.DataVolume volume : packsEntry.getVolumes()) {
                this.volumes.add(new Volume(volume.getTotal(), volume.getUnit(), volume.isUnlimited()));
            }
            this.isAdditional = packsEntry.isAdditional();
            this.minimumPeriod = packsEntry.getMinimumPeriod();

            if (packsEntry.getProductBandwidth() != null) {
                this.bandwidth = packsEntry.getProductBandwidth().getDownMaxDisplay();
                this.bandwidthThrottled = packsEntry.getProductBandwidth().getThrottledDownMaxDisplay();
            }

            if (packsEntry.getBookingInfo() != null) {
                this.footNote = packsEntry.getBookingInfo().getFootNote();
            }

            this.conditions = packsEntry.getConditions();

            // Without a price object, priceAmount, priceInfo and priceText keep their earlier
            // values, which are 0 and null on a fresh builder.
            if (packsEntry.getPrice() != null) {
                this.priceAmount = packsEntry.getPrice().getAmount();
                this.priceInfo = packsEntry.getPrice().getPriceInfo();
                this.priceText = packsEntry.getPrice().getPriceText();
            }
            // Roaming zones are converted by name: each usage zone's toString() is parsed by
            // WorldZone.from into the app's zone type.
            this.worldZones = new WorldZones();
            for (app.usage3.WorldZone zone : packsEntry.getRoaming().getIncludedWorldZones()) {
                this.worldZones.add(quadalia.myo2.app_datamodels.mibevo.WorldZone.from(zone.toString()));
            }
            this.canBookTopup = packsEntry.canBookTopup();
            this.isDailyUnlimitedDataPack = packsEntry.isDailyUnlimitedDataPack();
            this.frontendDeactivationDate = packsEntry.getFrontendDeactivationDate();
            this.packButtonList = packsEntry.getPackButtonList();
            return build();
        }

        /**
         * Resolves each incompatible entry by matching service item codes against the
         * subscription's packs. Every match is built with its own builder through the single-pack
         * overload, so it gets no incompatibles or recommendation of its own. If the subscription
         * lists a matching code twice, both copies are added.
         */
        @NonNull
        public PackDto buildFrom(SubscriptionPack packsEntry, Subscription subscription) {
            Validate.notNull(packsEntry, "Must have packsEntry!");
            Validate.notNull(subscription, "Must have Subscription!");

            if (subscription.hasPacks() && !packsEntry.getInfluencedPacks().getIncompatiblePacks().isEmpty()) {
                this.incompatiblePacks = new ArrayList<>();
                for (SubscriptionPack incompatiblePackEntry : packsEntry.getInfluencedPacks().getIncompatiblePacks())
                {
                    for (SubscriptionPack packEntry : subscription.getPacks()) {
                        if (packEntry.getServiceItemCode().equals(incompatiblePackEntry.getServiceItemCode())) {
                            this.incompatiblePacks.add(new PackDtoBuilder(context).buildFrom(packEntry));
                        }
                    }
                }
            }

            // Only an active pack with a non-empty recommended id gets a recommendation. It is
            // built with the subscription, so an active recommended pack resolves its own
            // recommendation in turn. An id the subscription cannot resolve leaves recomm null.
            if (packsEntry.isActive() && StringUtils.isNotEmpty(packsEntry.getRecommendedPack())) {
                SubscriptionPack recommendedPack = subscription.getOfferForPackId(packsEntry.getRecommendedPack());
                if (recommendedPack != null) {
                    this.recomm = new PackDtoBuilder(context).buildFrom(recommendedPack, subscription);
                }
            }
            // Delegates to the single-pack overload last, so the incompatible and recommended
            // fields set above are already in place when build() runs.
            return buildFrom(packsEntry);
        }

        /**
         * A null mibeVo skips the warning step. A DATA_PACK reads the national counter of the
         * first B2B group, and a DATA_PACK_ROAMING reads the EU/zone-2 counter of the second
         * group. Other pack types or missing groups leave warningState unset. The recommended pack
         * is built without mibeVo, so it gets no warning state.
         */
        @NonNull
        public PackDto buildFrom(SubscriptionPack packsEntry, Subscription subscription, @Nullable MibeVo mibeVo) {
            if (mibeVo != null) {
                if (packsEntry.getPackType().equals(SubscriptionKind.DATA_PACK) && mibeVo.getB2BCounterGroups().hasFirst()) {
                    this.warningState = ProductUtils.getWarningStateForPercentage(
                            mibeVo.getB2BCounterGroups().getFirst().getCounter(B2BUsageType.NATIONAL));
                }
                else if (packsEntry.getPackType().equals(SubscriptionKind.DATA_PACK_ROAMING) && mibeVo.getB2BCounterGroups().hasSecond()) {
                    this.warningState = ProductUtils.getWarningStateForPercentage(
                            mibeVo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.EU_OR_WZ2));
                }
            }

            return buildFrom(packsEntry, subscription);
        }

        /**
         * Treats the offer as a data snack: the first pack entry gets type DATA_SNACK and the
         * offer's price and cycle, so isSnack is true on the result. It is then built through the
         * single-pack overload, with the offer id kept as offerId.
         */
        @NonNull
        public PackDto buildFrom(Offer offer) {
            Validate.notNull(offer, "Must have Offer!");
            this.offerId = offer.getId();
            SubscriptionPack packsEntry = offer.getFirstPackEntry();
            packsEntry.setPackType(SubscriptionKind.DATA_SNACK);
            packsEntry.setPackPrice(offer.getPrice());
            packsEntry.setCycleInfo(offer.getCycleInfo());
            return buildFrom(packsEntry);
        }
    }
}
