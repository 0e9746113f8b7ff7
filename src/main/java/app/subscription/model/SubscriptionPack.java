/*
 * Models one pack of a subscription as Gson fills it from the JSON keys in the annotations. Most
 * getters replace a null field with "", an empty list, a shared EMPTY object or an UNKNOWN enum
 * value, so callers can chain calls without null checks; the getters for dates, cycle, bandwidth,
 * minimum period and a few others still return the raw, possibly null, value. The status
 * predicates all read getPackStatus, and getChangeDate uses the same status to choose between the
 * activation and deactivation dates. Cycle info, volumes, the deactivation label and the status
 * combine in the classification checks such as isUnlimitedDataPack and isPayAsYouGo. Every
 * roaming-based check goes through getRoaming, which outside production mode can return a
 * configuration from TariffLimits in place of the stored one.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import quadalia.myo2.app_datamodels.subscription.ClipSettings;
import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.RoamingConfig;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.SubscriptionOffer;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.utils.StringUtils;
import java9.util.stream.StreamSupport;
import model.Model;
import app.support.TariffLimits;
import app.usage3.WorldZone;

import static quadalia.myo2.app_datamodels.subscription.PackStatus.ACTIVATION;
import static quadalia.myo2.app_datamodels.subscription.PackStatus.ACTIVE;
import static quadalia.myo2.app_datamodels.subscription.PackStatus.BOOKABLE;
import static quadalia.myo2.app_datamodels.subscription.PackStatus.DEACTIVATION;
import static quadalia.myo2.utils.StringUtils.equalsNullSafe;
import static quadalia.myo2.utils.StringUtils.isNotEmpty;
import static java.util.Collections.emptyList;

public class SubscriptionPack extends Model {

    /**
     * Shared instance with every field null and status 0; because the class has setters, calling
     * them on this instance would change it for every caller that uses EMPTY.
     */
    public static final SubscriptionPack EMPTY = new SubscriptionPack();

    /**
     * The JSON key clipNoScreening maps to a field with a different name; the full constructor
     * does not set it, so only deserialization or setClipNoScreening fill it.
     */
    @SerializedName("clipNoScreening")
    private ClipSettings clipNoScreeningModel;

    /**
     * Neither this label nor the short one is a constructor parameter, and their getters return
     * the raw value, which can be null.
     */
    @SerializedName("frontendDeactivationDateMiddle")
    private String frontendDeactivationDateMiddle;
    @SerializedName("frontendDeactivationDateShort")
    private String frontendDeactivationDateShort;
    /**
     * The ID of the pack.
     */
    @SerializedName("id")
    private String id;

    /**
     * The deactivation date.
     */
    @SerializedName("deactivationDate")
    private Date deactivationDate;

    /**
     * A label for the deactivation date.
     */
    @SerializedName("frontendDeactivationDate")
    private String frontendDeactivationDate;

    /**
     * The next possible deactivation date of the pack, when it is cancelled.
     */
    @SerializedName("nextPossibleDeactivationDate")
    private Date nextPossibleDeactivationDate;

    /**
     * The name of the pack
     */
    @SerializedName("frontendName")
    private String frontendName;

    /**
     * The pack family
     */
    @SerializedName("packFamily")
    private String packFamily;

    /**
     * Null means the pack has no minimum period; hasMinimumPeriod tests exactly this.
     */
    @SerializedName("minimumPeriod")
    private DurationValue minimumPeriod;

    /**
     * The list can hold entries that are not data volumes; getVolumeMB and both unlimited checks
     * consider only the entries whose isDataVolume is true.
     */
    @SerializedName("volumes")
    private List<DataVolume> volumes;

    @SerializedName("productBandwidth")
    private BandwidthInfo productBandwidth;

    @SerializedName("recommendedPack")
    private String recommendedPack;

    /**
     * The price of the pack.
     */
    @SerializedName("packPrice")
    private PeriodicPrice packPrice;

    @SerializedName("serviceItemName")
    private String serviceItemName;
    @SerializedName("serviceItemCode")
    private String serviceItemCode;

    /**
     * The status of the pack.
     */
    @SerializedName("packStatus")
    private PackStatus packStatus;

    @SerializedName("packClass")
    private SourceType packClass;


    @SerializedName("activationDate")
    private Date activationDate;

    /**
     * The cancel info of the pack.
     */
    @SerializedName("cancelInfo")
    private ItemFlags cancelInfo;

    @SerializedName("cycleInfo")
    private Cycle cycleInfo;

    /**
     * A raw int kept apart from packStatus, so a missing JSON value leaves 0; the status
     * predicates read packStatus only.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("packType")
    private SubscriptionKind packType;

    @SerializedName("dataAutomatic")
    private DataPackStatus dataAutomatic;
    /**
     * The roaming configuration of the pack.
     */
    @SerializedName("roaming")
    private RoamingConfig roaming;
    @SerializedName("influencedPacks")
    private PackConflicts influencedPacks;
    @SerializedName("bookingInfo")
    private SubscriptionOffer bookingInfo;
    /**
     * The conditions for the pack.
     */
    @SerializedName("conditions")
    private Condition conditions;
    /**
     * The additional info of the pack.
     */
    @SerializedName("additionalInfo")
    private String additionalInfo;
    @SerializedName("multipackInfo")
    private SubscriptionOverview multiPackInfo;
    @SerializedName("subTextConfiguration")
    private SubTexts subTextConfiguration;
    /**
     * The subscription ID of the child (sub) pack.
     */
    @SerializedName("childSubscriptionId")
    private String childSubscriptionId;

    /**
     * The packs volumes can be reset by topping up.
     */
    @SerializedName("volumeResettable")
    private Boolean volumeResettable;

    @SerializedName("packButtonList")
    private List<AppLinkButton> packButtonList;

    @SerializedName("supplementaryOffers")
    private List<SupplementaryOffer> supplementaryOffers;

    /**
     * PeriodicPrice formats the price; with no price this gives "", and unlike the overload taking
     * a default, it formats a zero amount as well.
     */
    public String getDisplayPrice(){
        if( packPrice != null) {
            return packPrice.getPriceForDisplay();
        }
        return "";
    }

    /**
     * Leaves every reference field null and status 0; the getters then supply the empty fallbacks.
     */
    public SubscriptionPack(){
    }

    /**
     * Assigns each argument to its field as given, with no null checks; the clip settings and the
     * middle and short deactivation labels are not parameters and stay null.
     */
    public SubscriptionPack(String id, Date deactivationDate, String frontendDeactivationDate, Date nextPossibleDeactivationDate, String frontendName, String packFamily,
                                          DurationValue minimumPeriod, List<DataVolume> volumes, BandwidthInfo productBandwidth, String recommendedPack, PeriodicPrice packPrice,
                                          String serviceItemName, String serviceItemCode, final PackStatus packStatus, final SourceType packClass, Date activationDate, ItemFlags cancelInfo,
                                          Cycle cycleInfo, int status, final SubscriptionKind packType, final DataPackStatus dataAutomatic, final RoamingConfig roaming,
                                          final PackConflicts influencedPacks, final SubscriptionOffer bookingInfo, final Condition conditions, final String additionalInfo,
                                          final SubscriptionOverview multiPackInfo,
                                          final SubTexts subTextConfiguration,
                                          final String childSubscriptionId,
                                          final Boolean volumeResettable,
                                          final List<AppLinkButton> packButtonList,
                                          final List<SupplementaryOffer> supplementaryOffers) {
        this.id = id;
        this.deactivationDate = deactivationDate;
        this.frontendDeactivationDate = frontendDeactivationDate;
        this.nextPossibleDeactivationDate = nextPossibleDeactivationDate;
        this.frontendName = frontendName;
        this.packFamily = packFamily;
        this.minimumPeriod = minimumPeriod;
        this.volumes = volumes;
        this.productBandwidth = productBandwidth;
        this.recommendedPack = recommendedPack;
        this.packPrice = packPrice;
        this.serviceItemName = serviceItemName;
        this.serviceItemCode = serviceItemCode;
        this.packStatus = packStatus;
        this.packClass = packClass;
        this.activationDate = activationDate;
        this.cancelInfo = cancelInfo;
        this.cycleInfo = cycleInfo;
        this.status = status;
        this.packType = packType;

        this.dataAutomatic = dataAutomatic;
        this.roaming = roaming;
        this.influencedPacks = influencedPacks;
        this.bookingInfo = bookingInfo;
        this.conditions = conditions;

        this.additionalInfo = additionalInfo;
        this.multiPackInfo = multiPackInfo;
        this.subTextConfiguration = subTextConfiguration;

        this.childSubscriptionId = childSubscriptionId;

        this.volumeResettable = volumeResettable;

        this.packButtonList = packButtonList;
        this.supplementaryOffers = supplementaryOffers;
    }


    /**
     * An amount of 0 or less gives defaultPrice, so an amount of 0.0 shows the default text rather
     * than a formatted zero; a missing price still gives "" and not the default.
     */
    public String getDisplayPrice(final String defaultPrice) {
        if( packPrice != null) {
            return packPrice.getAmount() > 0 ? packPrice.getPriceForDisplay() : defaultPrice ;
        }
        return "";
    }

    /**
     * Guards the unboxing of the Boolean, so a missing JSON value counts as false.
     */
    private boolean isVolumeResettable() {
        return volumeResettable != null && volumeResettable;
    }

    /**
     * Needs both a resettable volume and ACTIVE status; a resettable pack that is still in
     * activation or already in deactivation cannot be topped up.
     */
    public boolean canBookTopup() {
        return isVolumeResettable() && ACTIVE.equals(getPackStatus());
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public SubscriptionOffer getBookingInfo() {
        return bookingInfo;
    }

    /**
     * Creates a fresh ItemFlags on each call when none is stored, so changes made to that returned
     * object are not kept on the pack.
     */
    public ItemFlags getCancelInfo() {
        return cancelInfo != null ? cancelInfo : new ItemFlags();
    }

    /**
     * Only the two transition statuses have a change date: ACTIVATION returns activationDate,
     * DEACTIVATION returns deactivationDate, and every other status, ACTIVE included, returns
     * null.
     */
    public Date getChangeDate() {
        if(getPackStatus() == ACTIVATION) {
            return activationDate;
        } else if(getPackStatus() == DEACTIVATION) {
            return deactivationDate;
        }

        return null;
    }

    /**
     * Mapping null to "" is what lets isChildSubscriptionPack test with isEmpty alone.
     */
    public String getChildSubscriptionId() {
        return childSubscriptionId != null ? childSubscriptionId : "";
    }

    public ClipSettings getClipNoScreening() {
        return clipNoScreeningModel;
    }

    public Condition getConditions() {
        return conditions != null ? conditions : Condition.EMPTY;
    }

    public Cycle getCycleInfo() {
        return cycleInfo;
    }


    public DataPackStatus getDataAutomatic() {
        return dataAutomatic;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    public String getFrontendDeactivationDate() {
        return frontendDeactivationDate;
    }

    public String getFrontendDeactivationDateMiddle() {
        return frontendDeactivationDateMiddle;
    }

    public String getFrontendDeactivationDateShort() {
        return frontendDeactivationDateShort;
    }

    public String getFrontendName() {
        return frontendName != null ? frontendName : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public PackConflicts getInfluencedPacks() {
        return influencedPacks != null ? influencedPacks : PackConflicts.EMPTY;
    }

    public DurationValue getMinimumPeriod() {
        return minimumPeriod;
    }

    public SubscriptionOverview getMultiPackInfo() {
        return multiPackInfo;
    }

    public Date getNextPossibleDeactivationDate() {
        return nextPossibleDeactivationDate;
    }

    public List<AppLinkButton> getPackButtonList() {
        return packButtonList != null ? packButtonList : emptyList();
    }

    public SourceType getPackClass() {
        return packClass != null ? packClass : SourceType.UNKNOWN;
    }

    /**
     * The setter stores the enum's getValue() string, and this converts it back on every call
     * through PackFamily.fromValue; getPackFamilyAsString returns the stored string itself.
     */
    public PackFamily getPackFamily() {
        return PackFamily.fromValue(packFamily);
    }

    public String getPackFamilyAsString() {
        return isNotEmpty(packFamily) ? packFamily : "";
    }

    /**
     * PeriodicPrice does the formatting; with no price the result is "".
     */
    public String getPackPriceWithoutTrailingNulls() {
        if( packPrice != null) {
            return packPrice.getPriceForDisplayWithoutTrailingNulls();
        }
        return "";

    }

    /**
     * Never null; UNKNOWN takes part in no status predicate, so a missing status makes all of them
     * false.
     */
    public PackStatus getPackStatus() {
        return packStatus != null ? packStatus : PackStatus.UNKNOWN;
    }

    public SubscriptionKind getPackType() {
        return packType != null ? packType : SubscriptionKind.UNKNOWN;
    }

    public PeriodicPrice getPrice() {
        return packPrice;
    }

    /**
     * Returns 0 when no price is set, so numeric comparisons work without a null check.
     */
    public double getPriceAmount() {
        return packPrice != null ? packPrice.getAmount() : 0;
    }

    /**
     * Returns the same object as getPrice.
     */
    public PeriodicPrice getPriceWithUnit() {
        return packPrice;
    }

    public BandwidthInfo getProductBandwidth() {
        return productBandwidth;
    }

    public String getRecommendedPack() {
        return isNotEmpty(recommendedPack) ? recommendedPack : "";
    }

    /**
     * Outside production mode, if TariffLimits reports a tariff type, its configuration for this
     * pack's class replaces the stored roaming; otherwise the stored value or RoamingConfig.EMPTY
     * is used. hasIncludedWorldZone, hasIncludedWorldZones and isFairUsePolicy all go through this
     * method, so the override applies to them too.
     */
    public RoamingConfig getRoaming() {
        if (AppConfig.getInstance().isNotProdMode() && TariffLimits.hasTariffType()) {
            return TariffLimits.getIncludedVolume(getPackClass());
        }
        return roaming != null ? roaming : RoamingConfig.EMPTY;
    }

    public String getServiceItemCode() {
        return isNotEmpty(serviceItemCode) ? serviceItemCode : "";
    }

    public String getServiceItemName() {
        return isNotEmpty(serviceItemName) ? serviceItemName : "";
    }

    public SubTexts getSubTextConfiguration() {
        return subTextConfiguration;
    }

    public List<SupplementaryOffer> getSupplementaryOffers() {
        return supplementaryOffers != null ? supplementaryOffers : emptyList();
    }

    /**
     * Takes the first data volume only, not a sum: a list of a non-data entry, a 500 MB data
     * volume and a 1000 MB data volume gives 500. With no data volume, or no list at all, the
     * result is 0.
     */
    public double getVolumeMB() {
        double volume = 0;
        for (DataVolume currentVolume : getVolumes()) {
            if (currentVolume.isDataVolume()) {
                volume = currentVolume.getVolumeMB();
                break;
            }
        }
        return volume;
    }

    public List<DataVolume> getVolumes() {
        return volumes != null ? volumes : emptyList();
    }

    /**
     * Compares the raw serviceItemCode against the fixed code, not the "" fallback from
     * getServiceItemCode.
     */
    public boolean hasDataspotServiceCode() {
        return equalsNullSafe("DATASPOT_UNLIMITED", serviceItemCode);
    }

    public boolean hasIncludedWorldZone(final WorldZone zone) {
        return getRoaming().getIncludedWorldZones().contains(zone);
    }

    public boolean hasIncludedWorldZones() {
        return !getRoaming().getIncludedWorldZones().isEmpty();
    }

    public boolean hasMinimumPeriod() {
        return minimumPeriod != null;
    }

    /**
     * A missing DataPackStatus gives false; otherwise its 3G-unlimited flag decides.
     */
    public boolean is3GUnlimited() {
        return dataAutomatic != null && dataAutomatic.getData3GUnlimited();
    }

    public boolean isActive() {
        return getPackStatus() == ACTIVE;
    }

    /**
     * True for ACTIVE and DEACTIVATION; a pack still in ACTIVATION is excluded.
     */
    public boolean isActiveOrInDeactivation() {
        return isActive() || isInDeactiviation();
    }

    /**
     * Either condition is enough: a DATA_SNACK pack type or the stackable data family.
     */
    public boolean isAdditional() {
        return getPackType() == SubscriptionKind.DATA_SNACK || (getPackFamily() == PackFamily.FAMILY_DATA_STACKABLE );
    }

    public boolean isBookable() {
        return getPackStatus() == BOOKABLE;
    }

    /**
     * Any non-empty childSubscriptionId marks a child pack.
     */
    public boolean isChildSubscriptionPack() {
        return !getChildSubscriptionId().isEmpty();
    }

    /**
     * @return true if the pack is a daily cycled pack with unlimited data that can be booked or deactivated
     */
    public boolean isDailyUnlimitedDataPack() {
        // Only a strict daily cycle counts here, unlike isDailyCycled, which also accepts 24-hour
        // cycles. Only the first data volume decides.
        boolean isDailyCycle = cycleInfo != null && cycleInfo.isDailyCycled();
        // A null list gives false; a list with no data volume falls back to a new default
        // DataVolume, and its isUnlimited result decides.
        boolean isDataPack = volumes != null && StreamSupport.stream(volumes).filter(DataVolume::isDataVolume).findAny().orElse(new DataVolume()).isUnlimited();
        // Deactivatable here means a non-blank deactivation label or BOOKABLE status; a null
        // packStatus counts as not bookable.
        boolean isDataPackDeactivatable = !StringUtils.isBlank(frontendDeactivationDate) || ( packStatus != null && packStatus.equals(PackStatus.BOOKABLE)) ;
        return  isDailyCycle && isDataPack && isDataPackDeactivatable;
    }

    /**
     * Accepts a daily or a 24-hour cycle; a missing cycle gives false.
     */
    public boolean isDailyCycled() {
        return this.cycleInfo != null && (this.cycleInfo.isDailyCycled() || this.cycleInfo.isHour24lyCycled());
    }

    public boolean isFairUsePolicy() {
        return getRoaming().isFairUsePolicyRaw();
    }

    public boolean isInActiviation() {
        return getPackStatus() == ACTIVATION;
    }

    public boolean isInDeactiviation() {
        return getPackStatus() == DEACTIVATION;
    }

    /**
     * Accepts a monthly or a calendar-monthly cycle; a missing cycle gives false.
     */
    public boolean isMonthlyCycled() {
        return this.cycleInfo != null && (this.cycleInfo.isMonthlyCycled() || this.cycleInfo.isCalendarMonthlyCycled());
    }

    public boolean isMultiPack() {
        return getPackType() == SubscriptionKind.MULTI_PACK;
    }

    /**
     * Pay as you go means a monthly cycle with no volumes at all; a null volume list counts as
     * empty through getVolumes.
     */
    public boolean isPayAsYouGo() {
        return isMonthlyCycled() && getVolumes().isEmpty();
    }

    /**
     * Without booking info the pack counts as not stackable.
     */
    public boolean isStackable() {
        if (bookingInfo != null) {
            return bookingInfo.isStackable();
        } else {
            return false;
        }
    }

    /**
     * Has the same shape as isDailyUnlimitedDataPack, but any cycle that Cycle.isCycled accepts
     * qualifies, not only a daily one.
     */
    public boolean isUnlimitedDataPack() {
        boolean isCycled = this.cycleInfo != null && this.cycleInfo.isCycled();

        // the unlimited volume is looked up and takes part in the result
        boolean hasUnlimiedVolume = false;
        // A null list leaves the flag false; a list without a data volume falls back to a new
        // default DataVolume, which then decides.
        if (volumes != null) {
            DataVolume dataVolume = StreamSupport.stream(volumes).filter(dataVolume1 -> dataVolume1.isDataVolume()).findFirst().orElse(new DataVolume());
            hasUnlimiedVolume = dataVolume.isUnlimited();
        }


        boolean hasFrontendDeactivationDate = !StringUtils.isBlank(frontendDeactivationDate);
        boolean isPackBookable = packStatus != null && packStatus.equals(PackStatus.BOOKABLE);
        // For example, a cycled pack with unlimited data, a blank deactivation label and ACTIVE
        // status gives false, while the same pack with BOOKABLE status gives true.
        return isCycled && hasUnlimiedVolume && (hasFrontendDeactivationDate || isPackBookable);
    }

    /**
     * Returns the date just assigned, so the call can be used as an expression.
     */
    public Date setActivationDate(final Date activationDate) {
        return this.activationDate = activationDate;
    }

    public void setAdditionalInfo(final String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBookingInfo(final SubscriptionOffer bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setCancelInfo(final ItemFlags cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public void setClipNoScreening(final ClipSettings clipNoScreening) {
        this.clipNoScreeningModel = clipNoScreening;
    }

    public void setConditions(final Condition conditions) {
        this.conditions = conditions;
    }

    public void setCycleInfo(final Cycle cycleInfo) {
        this.cycleInfo = cycleInfo;
    }

    public void setDeactivationDate(final Date deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public void setDebugServiceItemCode(String serviceItemCode) {
    }

    public void setFrontendName(final String frontendName) {
        this.frontendName = frontendName;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setMinimumPeriod(final DurationValue minimumPeriod) {
        this.minimumPeriod = minimumPeriod;
    }

    public void setMultiPackInfo(final SubscriptionOverview multiPackInfo) {
        this.multiPackInfo = multiPackInfo;
    }

    public void setPackClass(final SourceType packClass) {
        this.packClass = packClass;
    }

    /**
     * Stores the string from getValue(), so the argument must not be null.
     */
    public void setPackFamily(final PackFamily packFamily ) { this.packFamily = packFamily.getValue(); }

    public void setPackPrice(final PeriodicPrice packPrice) {
        this.packPrice = packPrice;
    }

    public void setPackStatus(final PackStatus packStatus) {
        this.packStatus = packStatus;
    }

    public void setPackType(final SubscriptionKind packType) {
        this.packType = packType;
    }

    public void setProductBandwidth(final BandwidthInfo productBandwidth) {
        this.productBandwidth = productBandwidth;
    }

    public void setServiceItemCode(final String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }

    public void setSubTextConfiguration(final SubTexts subTextConfiguration) {
        this.subTextConfiguration = subTextConfiguration;
    }

    /**
     * Stores the given list reference, and getVolumes returns that same list.
     */
    public void setVolumes(final List<DataVolume> volumeList) {
        this.volumes = volumeList;
    }

}
