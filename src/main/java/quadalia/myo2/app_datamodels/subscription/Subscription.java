/*
 * Holds one subscription's booked packs, offer catalog, contract details and SIM data, filled from
 * JSON by Gson through the serialized names, and answers questions about them. Most pack queries
 * walk getPacks() in list order and return the first match or null, while offer queries go through
 * getOfferInfo(), which swaps in an empty catalog when none was sent. Contract dates come first
 * from contractExtensionDetail, then from the stored activation and deactivation dates, and only
 * then from the tariff duration through calculateEndDate. Tariff data, subscription type and SIM
 * card lists come from the inherited SubscriptionInfo side through getTariffInfo() and
 * getSubTypeModel(). No field changes after construction except through the two setters.
 */
package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.DurationValue;
import app.subscription.model.TimeUnit2;
import app.subscription.model.SubscriptionPack;
import app.subscription.model.CardType;
import app.usage3.WorldZone;
import date.CalendarDate;
import date.DateRangeException;
import collections.CollectionUtils;

import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class Subscription extends SubscriptionInfo {

    @SerializedName("tariffFrontendName")
    private String tariffFrontendName;
    @SerializedName("deactivationDate")
    private Date deactivationDate;
    @SerializedName("releaseName")
    private String releaseName;
    /**
     * Can be absent in the JSON, so reads go through getOfferInfo() or an explicit null check
     * instead of using the field directly.
     */
    @SerializedName("offerInfo")
    private OfferCatalog offerInfo;
    /**
     * Booked packs of this subscription; null when not sent, which getPacks() turns into an empty
     * list.
     */
    @SerializedName("packs")
    private List<SubscriptionPack> packs;
    @SerializedName("displayGroups")
    private List<DisplayGroup> displayGroups;
    @SerializedName("variationName")
    private String variationName;
    /**
     * When present, this wins over activationDate, deactivationDate and the tariff duration in
     * every contract date getter, even if the value it returns is null.
     */
    @SerializedName("contractExtensionDetail")
    private ContractInfo contractExtensionDetail;
    @SerializedName("vvlStatus")
    private Boolean vvlStatus;
    @SerializedName("activationDate")
    private Date activationDate;
    @SerializedName("homeZoneAddress")
    private String homeZoneAddress;
    @SerializedName("connectionDetailsSettings")
    private NumberMaskResponse connectionDetailsSettings;
    @SerializedName("portOutRequested")
    private boolean portOutRequested;
    @SerializedName("plannedDeactivationStatus")
    private String plannedDeactivationStatus;

    /**
     * Stores each argument as given, lists included, so later changes to the caller's lists show
     * through here. Tariff info and the subscription type model belong to the superclass and are
     * not set by this constructor.
     */
    public Subscription(String tariffFrontendName, Date deactivationDate, String releaseName, OfferCatalog offerInfo, List<SubscriptionPack> packs, List<DisplayGroup> displayGroups, String variationName, ContractInfo contractInfo, Boolean vvlStatus, Date activationDate, String homeZoneAddress, NumberMaskResponse connectionDetailsSettings, boolean portOutRequested, String plannedDeactivationStatus) {
        this.tariffFrontendName = tariffFrontendName;
        this.deactivationDate = deactivationDate;
        this.releaseName = releaseName;
        this.offerInfo = offerInfo;
        this.packs = packs;
        this.displayGroups = displayGroups;
        this.variationName = variationName;
        this.contractExtensionDetail = contractInfo;
        this.vvlStatus = vvlStatus;
        this.activationDate = activationDate;
        this.homeZoneAddress = homeZoneAddress;
        this.connectionDetailsSettings = connectionDetailsSettings;
        this.portOutRequested = portOutRequested;
        this.plannedDeactivationStatus = plannedDeactivationStatus;
    }

    /**
     * Takes the first roaming data pack that belongs to the main subscription rather than a child
     * card and is active or being deactivated.
     */
    public SubscriptionPack getCurrentRoamingDataPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING && !pack.isChildSubscriptionPack() && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Same match as the no-argument form, and when onlyFairUsePolicy is true the pack must also be
     * fair use. With false, the second filter lets every pack through.
     */
    public SubscriptionPack getCurrentRoamingDataPack(boolean onlyFairUsePolicy) {
        return StreamSupport.stream(getPacks())
                .filter(pack -> pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING && !pack.isChildSubscriptionPack() && pack.isActiveOrInDeactivation())
                .filter(pack -> !onlyFairUsePolicy || pack.isFairUsePolicy())
                .findFirst().orElse(null);
    }

    /**
     * offerType must not be null, because equals is called on it. The first display group of the
     * catalog with that type is returned.
     */
    public DisplayGroup getOfferInfoOptionsBookable(OfferType offerType) {
        for (DisplayGroup displayGroup : getOfferInfo().getDisplayGroups()) {
            if (offerType.equals(displayGroup.getType())) {
                return displayGroup;
            }
        }
        return null;
    }

    /**
     * Recursive test: a group counts when it has items itself or when any nested group, at any
     * depth, counts. For example, a group with no items whose only child holds one item gives
     * true, and a group with neither items nor subgroups gives false.
     */
    private boolean hasAnyPackItemInDisplayGroup(DisplayGroup displayGroup) {
        if (displayGroup == null) {
            return false;
        }
        if (!CollectionUtils.isEmpty(displayGroup.getItems())) {
            return true;
        }
        // Nested groups count if any of them contains items
        if (CollectionUtils.isEmpty(displayGroup.getGroups()) || !StreamSupport.stream(displayGroup.getGroups()).filter(group -> hasAnyPackItemInDisplayGroup(group)).findAny().isPresent()) {
            return false;
        }
        return true;
    }

    /**
     * A missing group of that type yields false, because the helper treats null as empty.
     */
    public boolean hasOffersForDisplayGroupType(OfferType offerType) {
        return hasAnyPackItemInDisplayGroup(getOfferInfoOptionsBookable(offerType));
    }

    /**
     * Tries the types in array order and stops at the first that has items; an empty array gives
     * false.
     */
    public boolean hasOffersForDisplayGroupType(OfferType[] offerTypes) {
        for (OfferType offerType : offerTypes) {
            if (hasOffersForDisplayGroupType(offerType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the boolean form, this returns the first group that exists for a type, even if that
     * group is empty.
     */
    public DisplayGroup getOfferInfoOptionsBookable(OfferType[] offerTypes) {
        for (OfferType offerType : offerTypes) {
            DisplayGroup displayGroup = getOfferInfoOptionsBookable(offerType);
            if (displayGroup != null) {
                return displayGroup;
            }
        }
        return null;
    }

    public boolean hasPacks() {
        return !getPacks().isEmpty();
    }

    /**
     * Builds a new list on each call, keeping the order of getPacks(); the pack class is matched
     * by identity.
     */
    public List<SubscriptionPack> getPacksForClass(SourceType sourceType) {
        List<SubscriptionPack> packsForClass = new ArrayList<>();
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackClass() == sourceType) {
                packsForClass.add(pack);
            }
        }
        return packsForClass;
    }

    /**
     * Looks only at booked packs and ignores their status; packName must not be null, since equals
     * is called on it.
     */
    private boolean hasBookedPack(String packName) {
        return StreamSupport.stream(getPacks()).filter(pack -> packName.equals(pack.getServiceItemCode())).findAny().isPresent();
    }

    /**
     * True when none of the listed service item codes is among the booked packs, so an empty list
     * gives true.
     */
    public boolean hasNotBookedPacks(List<String> list) {
        for (SubscriptionPack pack : getPacks()) {
            if (list.contains(pack.getServiceItemCode())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Searches the offer catalog, not the booked packs, and returns null at once for a null or
     * empty id.
     */
    public SubscriptionPack getOfferForPackId(String packName) {
        if (StringUtils.isNotEmpty(packName)) {
            for (SubscriptionPack pack : getOfferInfo().getPacks()) {
                if (pack.getServiceItemCode().equals(packName)) {
                    return pack;
                }
            }
        }
        return null;
    }

    // Returns the only active pack of the same family; null if there is none or more than one
    public SubscriptionPack getUniqueWillReplacePack(SubscriptionPack pack) {
        // Candidates must be active or being deactivated and have a non-empty family equal to the
        // given pack's family. The reducer discards the result as soon as a second candidate shows
        // up. The given pack counts as well if it is booked itself.
        return StreamSupport.stream(getPacks())
                .filter(candidate -> candidate.isActiveOrInDeactivation() && !candidate.getPackFamilyAsString().isEmpty() && candidate.getPackFamilyAsString().equals(pack.getPackFamilyAsString()))
                .collect(Collectors.reducing((first, second) -> null))
                .orElse(null);
    }

    /**
     * All ids must map to a bookable offer; an unknown id fails the whole check, and an empty list
     * gives true.
     */
    public boolean hasBookablePacks(List<String> list) {
        for (String packId : list) {
            SubscriptionPack offer = getOfferForPackId(packId);
            if (offer == null || !offer.isBookable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * At least one id must map to a bookable offer; an empty list gives false.
     */
    public boolean hasBookablePack(List<String> list) {
        for (String packId : list) {
            SubscriptionPack offer = getOfferForPackId(packId);
            if (offer != null && offer.isBookable()) {
                return true;
            }
        }
        return false;
    }

    public boolean isBookablePack(String packId) {
        SubscriptionPack offer = getOfferForPackId(packId);
        return offer != null && offer.isBookable();
    }

    // True if every given pack is booked
    public boolean hasBookedPacks(List<String> list) {
        // For an empty list this gives true, since noneMatch on nothing holds. A list longer than
        // the booked packs is rejected before any lookup is done.
        return list.size() <= getPacks().size() && StreamSupport.stream(list).map(packId -> hasBookedPack(packId)).noneMatch(isBooked -> !isBooked);
    }

    public Offer getDataSnackOffer() {
        if (this.offerInfo != null) {
            return this.offerInfo.getDataSnackOffer();
        }
        return null;
    }

    public Offer findDataSnackOffer(String snackId) {
        if (this.offerInfo != null) {
            return this.offerInfo.findDataSnackOffer(snackId);
        }
        return null;
    }

    /**
     * Walks offer groups in order and returns the first offer with this id whose time range is
     * valid. An offer with the same id but an invalid range is skipped, and the search goes on.
     */
    public Offer getValidOfferForId(String offerId) {
        Iterator<OfferGroup> iterator = getOfferInfo().getOfferGroups().iterator();
        while (iterator.hasNext()) {
            for (Offer offer : iterator.next().getOffers()) {
                if (offer.getId().equals(offerId) && offer.isTimeRangeValid()) {
                    return offer;
                }
            }
        }
        return null;
    }

    /**
     * Prefers the tariff's own frontend name, falls back to this object's field, and gives an
     * empty string rather than null when both are empty.
     */
    public String getTariffFrontendName() {
        if (StringUtils.isNotEmpty(getTariffInfo().getTariffFrontendName())) {
            return getTariffInfo().getTariffFrontendName();
        }
        if (StringUtils.isNotEmpty(this.tariffFrontendName)) {
            return this.tariffFrontendName;
        }
        return "";
    }

    public Date getDeactivationDate() {
        return this.deactivationDate;
    }

    /**
     * Contract detail wins even when its start date is null; only without contract detail is the
     * activation date used.
     */
    public Date getCurrentContractStartDate() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getCurrentContractStartDate();
        }
        if (this.activationDate != null) {
            return this.activationDate;
        }
        return null;
    }

    /**
     * Order of sources: contract detail, then deactivation date, then a calculation from the
     * tariff duration that starts at getCurrentContractStartDate() and is measured against today.
     */
    public Date getCurrentContractEndDate() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getCurrentContractEndDate();
        }
        if (this.deactivationDate != null) {
            return this.deactivationDate;
        }
        if (this.tariffInfo == null || this.tariffInfo.getTariffIdentifier().getDuration() == null) {
            return null;
        }
        DurationValue durationValue = this.tariffInfo.getTariffIdentifier().getDuration();
        return calculateEndDate(new CalendarDate(getCurrentContractStartDate()), new CalendarDate(), durationValue);
    }

    /**
     * Starts from a copy of today, not from startDate, and moves it to the next end date of a
     * period. A unit other than month, day or year leaves today unchanged. In all branches the
     * result is converted back to a Date.
     */
    public Date calculateEndDate(CalendarDate startDate, CalendarDate today, DurationValue duration) {
        CalendarDate endDate = new CalendarDate(today);
        if (duration.getUnit() == TimeUnit2.MONTH) {
            // Months are added unless today is already in month startMonth + amount on or before
            // the start day. Example: start month 1 day 15, amount 2, today month 3 day 10 gives
            // no addition and an end of month 3 day 15. Today month 4 gives month 6 day 15.
            if (today.getMonthValue() != startDate.getMonthValue() + duration.getAmount().intValue() || today.getDayOfMonth() > startDate.getDayOfMonth()) {
                endDate.addMonths(duration.getAmount());
            }
            try {
                // The day is set after the month move, so the range check uses the target month. A
                // start day of 31 in a 30-day month ends up as day 30.
                endDate.setDayOfMonth(startDate.getDayOfMonth());
            } catch (DateRangeException e) {
                // Day does not exist in the target month, use its last day
                endDate.setDayOfMonth(e.getUpperBound());
            }
        } else if (duration.getUnit() == TimeUnit2.DAY) {
            // The day unit ignores startDate and simply counts the amount forward from today.
            endDate.addDays(duration.getAmount());
        } else if (duration.getUnit() == TimeUnit2.YEAR) {
            // Years are added only once today has passed the start month and day. Otherwise the
            // start month and day in the current year are taken as the end.
            if (endDate.getMonthValue() > startDate.getMonthValue() || (endDate.getMonthValue() == startDate.getMonthValue() && endDate.getDayOfMonth() > startDate.getDayOfMonth())) {
                // Example: start month 6 day 10, amount 1. Today in month 8 moves to next year,
                // giving month 6 day 10 of that year. Today in month 3 stays in the current year
                // and ends on month 6 day 10.
                endDate.addYears(duration.getAmount());
            }
            // Month is set before day so that the day range check below is done against the start
            // month in the chosen year.
            endDate.setMonthValue(startDate.getMonthValue());
            try {
                endDate.setDayOfMonth(startDate.getDayOfMonth());
            } catch (DateRangeException e) {
                // Day does not exist in the target month, use its last day
                endDate.setDayOfMonth(e.getUpperBound());
            }
        }
        return endDate.getDate();
    }

    /**
     * Only delegates; the 24-month check itself lives in the superclass.
     */
    public boolean is24Month() {
        return durationIsTwentyfourMonths();
    }

    public boolean isO2Flex() {
        return getTariffInfo().getTariffIdentifier().isFlexDuration();
    }

    /**
     * True if any code in the list equals the tariff's variation code; an empty list gives false.
     */
    public boolean isTariffVariationCodeContainedIn(List<String> list) {
        return StreamSupport.stream(list).filter(code -> getTariffInfo().getTariffIdentifier().getTariffVariationCode().equals(code)).findAny().isPresent();
    }

    public DurationValue getCurrentContractNoticePeriod() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getCurrentContractNoticePeriod();
        }
        return null;
    }

    public Date getEarliestPossibleExtensionDate() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getEarliestPossibleExtensionDate();
        }
        return null;
    }

    /**
     * Extensible once the earliest extension date is at or before the current time, comparing
     * epoch milliseconds. Without contract detail or a date it stays false.
     */
    public boolean isContractExtensible() {
        Date earliestPossibleExtensionDate = getEarliestPossibleExtensionDate();
        boolean extensible = false;
        if (earliestPossibleExtensionDate != null) {
            Date now = new Date();
            if (getEarliestPossibleExtensionDate().getTime() <= now.getTime()) {
                extensible = true;
            }
        }
        return extensible;
    }

    public Date getLatestCancellationDate() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getLatestCancellationDate();
        }
        return null;
    }

    /**
     * Falls back to UNKNOWN instead of null, so callers can compare without a null check.
     */
    public ContractStatus getCurrentContractStatus() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getCurrentContractStatus();
        }
        return ContractStatus.UNKNOWN;
    }

    public DurationValue getRemainingDeactivationDuration() {
        if (this.contractExtensionDetail != null) {
            return this.contractExtensionDetail.getRemainingDeactivationDuration();
        }
        return null;
    }

    public NumberMaskResponse getConnectionDetailsSettings() {
        // A fresh empty object is returned each time the field is null and is not stored, so
        // changes made to it are lost.
        return this.connectionDetailsSettings != null ? this.connectionDetailsSettings : new NumberMaskResponse();
    }

    public ContractInfo getContractExtensionDetail() {
        return this.contractExtensionDetail;
    }

    public OfferCatalog getOfferInfo() {
        // Same pattern: callers can chain calls on the result, but the new empty catalog is never
        // kept on this object.
        return this.offerInfo != null ? this.offerInfo : new OfferCatalog();
    }

    /**
     * Checks the stored field directly, so a missing catalog gives false without building an empty
     * one.
     */
    public boolean hasOffers() {
        if (this.offerInfo != null) {
            return !this.offerInfo.getPacks().isEmpty();
        }
        return false;
    }

    public List<DisplayGroup> getDisplayGroups() {
        return this.displayGroups;
    }

    public void setDisplayGroups(List<DisplayGroup> displayGroups) {
        this.displayGroups = displayGroups;
    }

    /**
     * For each recommendation of type "PACK" from the given source, adds every offered pack whose
     * service item code matches the recommended id. A pack named by two recommendations is added
     * twice, and the order follows the recommendations.
     */
    public List<SubscriptionPack> getOfferInfoRecommsByClass(SourceType sourceType) {
        List<SubscriptionPack> recommendedPacks = new ArrayList<>();
        if (this.offerInfo != null) {
            for (Recommendation recommendation : this.offerInfo.getOfferInfoRecomms()) {
                if (recommendation.getType().equals("PACK") && recommendation.getSourceId() == sourceType) {
                    for (SubscriptionPack pack : this.offerInfo.getPacks()) {
                        if (pack.getServiceItemCode().equals(recommendation.getRecommendedId())) {
                            recommendedPacks.add(pack);
                        }
                    }
                }
            }
        }
        return recommendedPacks;
    }

    /**
     * Two steps: pick the booked packs of that class, then swap each one for the offered pack it
     * recommends.
     */
    public List<SubscriptionPack> getOfferForPackClass(SourceType sourceType) {
        return getOfferPacksEntry(getPacksForClass(sourceType));
    }

    /**
     * Only fully active packs count here, not ones being deactivated, and the pack must name a
     * recommended pack. Each match in the catalog is added, in booked-pack order.
     */
    private List<SubscriptionPack> getOfferPacksEntry(List<SubscriptionPack> list) {
        List<SubscriptionPack> offerPacks = new ArrayList<>();
        for (SubscriptionPack subscriptionPack : list) {
            if (subscriptionPack.isActive() && StringUtils.isNotEmpty(subscriptionPack.getRecommendedPack())) {
                for (SubscriptionPack offerPack : getOfferInfo().getPacks()) {
                    if (offerPack.getServiceItemCode().equals(subscriptionPack.getRecommendedPack())) {
                        offerPacks.add(offerPack);
                    }
                }
            }
        }
        return offerPacks;
    }

    /**
     * When packs is null the shared empty list from Collections is returned, and that list cannot
     * be changed. Otherwise the stored list itself comes back.
     */
    public List<SubscriptionPack> getPacks() {
        if (this.packs != null) {
            return this.packs;
        }
        return Collections.emptyList();
    }

    public Date getActivationDate() {
        return this.activationDate;
    }

    public Boolean getVvlStatus() {
        return this.vvlStatus;
    }

    public boolean getPortOutRequested() {
        return this.portOutRequested;
    }

    public void setPlannedDeactivationStatus(String plannedDeactivationStatus) {
        this.plannedDeactivationStatus = plannedDeactivationStatus;
    }

    public String getPlannedDeactivationStatus() {
        return this.plannedDeactivationStatus;
    }

    /**
     * The unlimited pack is found regardless of status, and the active-or-deactivating check is
     * applied afterwards to that one pack.
     */
    public boolean hasActiveUnlimitedDataPack() {
        SubscriptionPack unlimitedDataPack = getUnlimitedDataPack();
        return unlimitedDataPack != null && unlimitedDataPack.isActiveOrInDeactivation();
    }

    public SubscriptionPack getUnlimitedDataPack() {
        return StreamSupport.stream(getPacks()).filter(pack -> pack.isUnlimitedDataPack()).findAny().orElse(null);
    }

    /**
     * No-argument form that Gson can use to create the object before it fills the fields by
     * reflection.
     */
    public Subscription() {
    }

    /**
     * Searches booked packs, not the catalog; a null or empty code returns null without scanning.
     */
    public SubscriptionPack getBookedPackFromServiceItemCode(String serviceItemCode) {
        if (StringUtils.isNotEmpty(serviceItemCode)) {
            for (SubscriptionPack pack : getPacks()) {
                if (pack.getServiceItemCode().equals(serviceItemCode)) {
                    return pack;
                }
            }
        }
        return null;
    }

    /**
     * Returns the offered pack with the item's id only while no booked pack has that id, so an
     * already booked item yields null.
     */
    public SubscriptionPack getOfferPackforPackItem(SubscriptionItem subItem) {
        for (SubscriptionPack pack : getOfferInfo().getPacks()) {
            if (pack.getId().equals(subItem.getId()) && getBookedPackForPackItem(subItem) == null) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getBookedPackForPackItem(SubscriptionItem subItem) {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getId().equals(subItem.getId())) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Only JALVENIX subscriptions carry contract number, termination status, device name, purchase
     * date and IMEI. All others get "", null or UNKNOWN.
     */
    public String getContractNumber() {
        // The type check comes first, so getSubTypeModel() is only read for that subscription
        // type.
        if (getSubscriptionType() == SubscriptionType.JALVENIX) {
            return getSubTypeModel().getContractNumber();
        }
        return "";
    }

    public EarlyDeactivationStatus getContractTerminationStatus() {
        if (getSubscriptionType() == SubscriptionType.JALVENIX) {
            return getSubTypeModel().getContractTerminationStatus();
        }
        return EarlyDeactivationStatus.UNKNOWN;
    }

    public String getDeviceName() {
        if (getSubscriptionType() == SubscriptionType.JALVENIX) {
            return getSubTypeModel().getArticleName();
        }
        return "";
    }

    public Date getPurchaseDate() {
        if (getSubscriptionType() == SubscriptionType.JALVENIX) {
            return getSubTypeModel().getPurchaseDate();
        }
        return null;
    }

    public String getImei() {
        if (getSubscriptionType() == SubscriptionType.JALVENIX) {
            return getSubTypeModel().getImei();
        }
        return "";
    }

    /**
     * Picks the first pack whose CLIP no-screening feature flag is set, and does not look at pack
     * status.
     */
    public SubscriptionPack getCurrentCNSPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getClipNoScreening() != null && pack.getClipNoScreening().isClipFeatureStatus()) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Unlimited data packs are left out here; they are reached through getUnlimitedDataPack().
     */
    public SubscriptionPack getCurrentDataPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK && pack.isActiveOrInDeactivation() && !pack.isUnlimitedDataPack()) {
                return pack;
            }
        }
        return null;
    }

    public List<SubscriptionPack> getCurrentDataSnacks() {
        List<SubscriptionPack> dataSnacks = new ArrayList<>();
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_SNACK && pack.isActiveOrInDeactivation()) {
                dataSnacks.add(pack);
            }
        }
        return dataSnacks;
    }

    /**
     * Unlike the other current-pack getters, this one does not look at status and returns the
     * first multi pack found.
     */
    public SubscriptionPack getCurrentMultiPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.MULTI_PACK) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getCurrentRoamingCompositePack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackFamily() == PackFamily.FAMILY_COMPOSITE_ROAMING && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Counterpart of getCurrentRoamingDataPack() for packs that belong to a child subscription,
     * such as an extra card.
     */
    public SubscriptionPack getCurrentRoamingDataCardPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING && pack.isChildSubscriptionPack() && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Same as getDataDailyPack() but also requires the fair use flag.
     */
    public SubscriptionPack getCurrentRoamingDataDailyPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK && pack.isFairUsePolicy() && pack.getPackFamily() == PackFamily.FAMILY_DATA_DAILY && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getCurrentRoamingVoiceSmsPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackFamily() == PackFamily.FAMILY_MOBILE_ROAMING && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getCurrentWorldRoamingDataPack() {
        for (SubscriptionPack pack : getPacks()) {
            // Roaming data packs that include world zone 3; getWorldZone2DataPack() applies the
            // same test for zone 2.
            if (pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING && pack.hasIncludedWorldZone(WorldZone.WZ_3) && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getWorldZone2DataPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING && pack.hasIncludedWorldZone(WorldZone.WZ_2) && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    public SubscriptionPack getDataDailyPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.getPackType() == SubscriptionKind.DATA_PACK && pack.getPackFamily() == PackFamily.FAMILY_DATA_DAILY && pack.isActiveOrInDeactivation()) {
                return pack;
            }
        }
        return null;
    }

    public boolean hasDataDailyPack() {
        return getDataDailyPack() != null;
    }

    public boolean hasDataPack() {
        return getCurrentDataPack() != null;
    }

    public boolean hasDataPackWithRoaming() {
        // Needs a current non-unlimited data pack that also lists included world zones.
        return hasDataPack() && getCurrentDataPack() != null && getCurrentDataPack().hasIncludedWorldZones();
    }

    public boolean hasFairUsePolicyPack() {
        for (SubscriptionPack pack : getPacks()) {
            if (pack.isFairUsePolicy()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasRoamingCompositePack() {
        return getCurrentRoamingCompositePack() != null;
    }

    public boolean hasRoamingDataPack() {
        // When any booked pack is fair use, only a fair-use roaming pack counts. For example, a
        // fair-use daily pack plus a roaming pack without the flag gives false.
        return getCurrentRoamingDataPack(hasFairUsePolicyPack()) != null;
    }

    public boolean hasWorldRoamingDataPack() {
        return getCurrentWorldRoamingDataPack() != null;
    }

    public boolean hasAnyEsim() {
        // Checks the main SIM list first and then the UDP card list; the first eSIM found ends the
        // search.
        for (SimCard simCard : getSubTypeModel().getSimcardInfos()) {
            if (simCard.getSimTechnology() == CardType.ESIM) {
                return true;
            }
        }
        for (SimCard udpSimCard : getSubTypeModel().getUdpSimCards()) {
            if (udpSimCard.getSimTechnology() == CardType.ESIM) {
                return true;
            }
        }
        return false;
    }

    public boolean has3GUnlimited() {
        // False when there is no current data pack or it has no automatic data settings.
        if (getCurrentDataPack() == null || getCurrentDataPack().getDataAutomatic() == null) {
            return false;
        }
        return getCurrentDataPack().getDataAutomatic().getData3GUnlimited();
    }

    public SimCard getSimCardByUsageId(String usageId) {
        // Main SIM cards are searched before UDP cards and the first usage id match is returned.
        // The main list may be null or empty and is then skipped.
        if (!(getSubTypeModel().getSimcardInfos() == null || getSubTypeModel().getSimcardInfos().isEmpty())) {
            for (SimCard simCard : getSubTypeModel().getSimcardInfos()) {
                if (StringUtils.equalsNullSafe(simCard.getUsageId(), usageId)) {
                    return simCard;
                }
            }
        }
        if (!getSubTypeModel().getUdpSimCards().isEmpty()) {
            for (SimCard udpSimCard : getSubTypeModel().getUdpSimCards()) {
                if (StringUtils.equalsNullSafe(udpSimCard.getUsageId(), usageId)) {
                    return udpSimCard;
                }
            }
        }
        return null;
    }

    public boolean hasUdpDataCard() {
        // The UDP card list is read as child subscriptions here, and the first one whose card type
        // is a data card gives true.
        if (!getSubTypeModel().getUdpSimCards().isEmpty()) {
            for (ChildSubscription childSubscription : getSubTypeModel().getUdpSimCards()) {
                if (childSubscription.getSimcardCardType() == SimCardType.DATA_CARD) {
                    return true;
                }
            }
        }
        return false;
    }
}
