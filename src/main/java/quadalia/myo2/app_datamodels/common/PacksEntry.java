/*
 * Holds one pack entry as read from JSON by Gson, each field filled from the key named in its
 * annotation, and turns that raw data into null-free values and yes/no answers for callers. Most
 * getters swap a missing field for an empty string, empty list, UNKNOWN constant or EMPTY object,
 * so callers can chain calls without null checks. The status predicates all go through
 * getPackStatus, and the cycle, volume and price checks read cycleInfo, volumes and packPrice. An
 * entry can nest further entries of the same type through packs, so entries may form a tree.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.Condition;
import model.Model;
import quadalia.myo2.app_datamodels.subscription.BookingInfo;
import quadalia.myo2.app_datamodels.subscription.DataAutomatic;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.Roaming;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_utils.DebugTools;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import java9.util.stream.StreamSupport;

@SuppressWarnings("unused")
public class PacksEntry extends Model {

    /**
     * Shared instance with working setters, so calling a setter on it changes it for every caller
     * that uses EMPTY.
     */
    public static final PacksEntry EMPTY = new PacksEntry();

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private int status;

    @SerializedName("packClass")
    private SourceType packClass;

    @SerializedName("packType")
    private SubscriptionKind packType;

    @SerializedName("packPrice")
    private PriceForPeriod packPrice;

    @SerializedName("influencedPacks")
    private InfluencedPacks influencedPacks;

    @SerializedName("bookingInfo")
    private BookingInfo bookingInfo;

    @SerializedName("volumes")
    private List<Volume> volumes;

    @SerializedName("packButtonList")
    private List<PackButtons> packButtonList;

    @SerializedName("activationDate")
    private Date activationDate;

    @SerializedName("deactivationDate")
    private Date deactivationDate;

    @SerializedName("nextPossibleDeactivationDate")
    private Date nextPossibleDeactivationDate;

    @SerializedName("childSubscriptionId")
    private String childSubscriptionId;

    @SerializedName("cycleInfo")
    private CycleInfo cycleInfo;

    @SerializedName("roaming")
    private Roaming roaming;

    @SerializedName("frontendDeactivationDate")
    private String frontendDeactivationDate;

    @SerializedName("recommendedPack")
    private String recommendedPack;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("dataAutomatic")
    private DataAutomatic dataAutomatic;

    @SerializedName("packFamily")
    private String packFamily;

    @SerializedName("conditions")    private Condition conditions;

    @SerializedName("serviceItemName")    private String serviceItemName;

    @SerializedName("multipackInfo")
    private MultiPackInfo multiPackInfo;

    /**
     * Child entries of the same type; getPacks returns an empty list when the key is absent, so
     * callers can iterate without a null check.
     */
    @SerializedName("packs")
    private List<PacksEntry> packs;

    @SerializedName("productBandwidth")
    private ProductBandwidth productBandwidth;

    @SerializedName("packStatus")
    private PackStatus packStatus;

    @SerializedName("minimumPeriod")
    private TimePeriod minimumPeriod;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("cancelInfo")
    private CancelInfo cancelInfo;

    @SerializedName("subTextConfiguration")
    private SubTextConfiguration subTextConfiguration;

    @SerializedName("serviceItemCode")
    private String serviceItemCode;

    /**
     * Boxed so that a missing key stays null; isVolumeResettable reads null as false.
     */
    @SerializedName("volumeResettable")
    private Boolean volumeResettable;

    @NonNull
    public CancelInfo getCancelInfo() {
        // A fresh CancelInfo is built on each call when the field is null, so changes made to the
        // returned object are not kept in this entry.
        return cancelInfo != null ? cancelInfo : new CancelInfo();
    }

    @NonNull
    public String getFrontendName() {
        return frontendName != null ? frontendName : "";
    }

    @Nullable
    public Date getActivationDate() {
        return activationDate;
    }

    @Nullable
    public Date getDeactivationDate() {
        return deactivationDate;
    }

    @Nullable
    public Date getNextPossibleDeactivationDate() {
        return nextPossibleDeactivationDate;
    }

    @Nullable
    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public SubTextConfiguration getSubTextConfiguration() {
        return subTextConfiguration;
    }

    public boolean isStackable() {
        return bookingInfo != null && bookingInfo.isStackable();
    }

    @Nullable
    public Date getChangeDate() {
        // The date depends on the status: ACTIVATION gives activationDate and DEACTIVATION gives
        // deactivationDate. Any other status, including UNKNOWN for a missing status, gives null
        // even when a date is set.
        if (getPackStatus() == PackStatus.ACTIVATION)
            return activationDate;
        else if (getPackStatus() == PackStatus.DEACTIVATION)
            return deactivationDate;
        return null;
    }


    public boolean isActiveOrInDeactivation() {
        return isActive() || isInDeactiviation();
    }

    @Nullable
    public Date setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
        return activationDate;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBookingInfo(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setCycleInfo(CycleInfo cycleInfo) {
        this.cycleInfo = cycleInfo;
    }

    public void setDeactivationDate(Date deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public void setFrontendName(String frontendName) {
        this.frontendName = frontendName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackPrice(PriceForPeriod packPrice) {
        this.packPrice = packPrice;
    }

    public void setPackType(SubscriptionKind packType) {
        this.packType = packType;
    }

    public void setProductBandwidth(ProductBandwidth productBandwidth) {
        this.productBandwidth = productBandwidth;
    }



    public boolean isBookable() {
        return getPackStatus() == PackStatus.BOOKABLE;
    }

    public boolean isInDeactiviation() {
        return getPackStatus() == PackStatus.DEACTIVATION;
    }

    public boolean isInActiviation() {
        return getPackStatus() == PackStatus.ACTIVATION;
    }

    public boolean isActive() {
        return getPackStatus() == PackStatus.ACTIVE;
    }


    /**
     * @return true if the pack type is a multi pack
     */
    public boolean isMultiPack()
    {
        // Safe against a missing type, because getPackType gives UNKNOWN rather than null and the
        // constant is the receiver of equals.
        if (SubscriptionKind.MULTI_PACK.equals(getPackType()))
            return true;
        return false;
    }

    /**
     * @return true if the pack is a daily cycled pack with unlimited data that can be booked or deactivated
     */
    public boolean isDailyUnlimitedDataPack() {
        boolean isDailyCycle = cycleInfo != null && cycleInfo.isDailyCycled();
        // A null volumes list gives false. Otherwise any data volume is taken, and when there is
        // none a new Volume() is asked isUnlimited instead, so its defaults decide the result.
        boolean isDataPack = volumes != null && StreamSupport.stream(volumes).filter(Volume::isDataVolume).findAny().orElse(new Volume()).isUnlimited();
        // Reads the raw packStatus field rather than getPackStatus, so a null status counts as not
        // bookable here. Either a non-blank frontendDeactivationDate or a BOOKABLE status is
        // enough.
        boolean isDataPackDeactivatable = !StringUtils.isBlank(frontendDeactivationDate) || ( packStatus != null && packStatus.equals(PackStatus.BOOKABLE)) ;
        return  isDailyCycle && isDataPack && isDataPackDeactivatable;
    }


    /**
     * @return true if the pack is cycled daily or every 24 hours
     */
    public boolean isDailyCycled() {
        return cycleInfo != null && (cycleInfo.isDailyCycled() || cycleInfo.isHour24lyCycled());
    }

    /**
     * @return true if the pack is monthly cycled and has no volumes
     */
    public boolean isPayAsYouGo() {
        // getVolumes maps a null list to an empty one, so a monthly pack whose volumes key is
        // missing also counts here.
        return isMonthlyCycled() && getVolumes().isEmpty();
    }


    /**
     * @return true if the pack is cycled monthly or by calendar month
     */
    public boolean isMonthlyCycled() {
        return cycleInfo != null && (cycleInfo.isMonthlyCycled() || cycleInfo.isCalendarMonthlyCycled());
    }

    @Nullable
    public PriceForPeriod getPrice() {
        return packPrice;
    }


    public void setDebugServiceItemCode(String serviceItemCode) {
    }

    @NonNull
    public String getServiceItemCode() {
        return StringUtils.isNotEmpty(serviceItemCode) ? serviceItemCode : "";
    }

    @NonNull
    public String getServiceItemName() {
        return StringUtils.isNotEmpty(serviceItemName) ? serviceItemName : "";
    }

    @NonNull
    public String getDisplayPrice() {
        return packPrice != null ? packPrice.getPriceForDisplay() : "";
    }

    @NonNull
    public String getDisplayPrice(@NonNull String noCostName) {
        if (packPrice != null) {
            // A positive amount is formatted, and zero or a negative amount gives noCostName. For
            // example, an amount of 0.0 with noCostName "free" returns "free", while a missing
            // packPrice returns "" and noCostName is not used.
            if (packPrice.getAmount() > 0.0d) {
                return packPrice.getPriceForDisplay();
            } else {
                return noCostName;
            }
        } else {
            return "";
        }
    }

    @Nullable
    public String getFrontendDeactivationDate() {
        return frontendDeactivationDate;
    }

    @NonNull
    public Roaming getRoaming() {
        // In non-production builds with world zone simulation switched on, DebugTools builds the
        // roaming data from the pack class and the deserialized roaming field is ignored.
        if (BuildConfigAccessor.getInstance().isNonProd() && DebugTools.shouldSimWorldZones()) return DebugTools.getRoamingSim(getPackClass());
        return roaming != null ? roaming : Roaming.EMPTY;
    }

    public boolean hasIncludedWorldZones() {
        // Goes through getRoaming, so the debug simulation above also changes this answer and
        // hasIncludedWorldZone.
        return !getRoaming().getIncludedWorldZones().isEmpty();
    }

    public boolean hasIncludedWorldZone(WorldZone worldZone){
        return getRoaming().getIncludedWorldZones().contains(worldZone);
    }

    @NonNull
    public List<PackButtons> getPackButtonList() {
        return packButtonList != null ? packButtonList : Collections.emptyList();
    }

    @NonNull
    public SubscriptionKind getPackType() {
        return packType != null ? packType : SubscriptionKind.UNKNOWN;
    }

    @NonNull
    public String getId() {
        return id != null ? id : "";
    }

    @NonNull
    public List<PacksEntry> getPacks() {
        return packs != null ? packs : Collections.emptyList();
    }

    @NonNull
    public String getPackFamilyAsString() {
        return StringUtils.isNotEmpty(packFamily) ? packFamily : "";
    }

    @NonNull
    public PackFamily getPackFamily() {
       // Converted from the raw string on each call; getPackFamilyAsString gives the raw value
       // itself.
       return PackFamily.fromValue(packFamily);
    }

    public boolean isAdditional() {
        // An entry counts as additional by either rule alone: its type is DATA_SNACK, or its
        // family is FAMILY_DATA_STACKABLE.
        return getPackType() == SubscriptionKind.DATA_SNACK ||
               getPackFamily() == PackFamily.FAMILY_DATA_STACKABLE;
    }

    @NonNull
    public List<Volume> getVolumes() {
        return volumes != null ? volumes : Collections.emptyList();
    }

    // means can be reset by topup
    private boolean isVolumeResettable() {
        return volumeResettable != null && volumeResettable;
    }

    // the pack can be booked to the topup
    public boolean canBookTopup() {
        // Both conditions are needed: the resettable flag must be explicitly true and the status
        // must be ACTIVE. A missing flag or any other status gives false.
        return isVolumeResettable() && PackStatus.ACTIVE.equals(getPackStatus());
    }

    /**
     * @return the volume for type Data in MB
     */
    public double getVolumeMB() {

        // Only the first data volume in list order counts, and later data volumes are ignored.
        // With no data volume at all, or no volumes, the result is 0.
        for (Volume volume : getVolumes()) {
            if (volume.isDataVolume())
                return volume.getVolumeMB();
        }
        return 0d;
    }



    /**
     * @return 3g unlimited
     */
    @NonNull
    public boolean is3GUnlimited(){
        return dataAutomatic != null? dataAutomatic.getData3GUnlimited(): false;
    }

    public boolean isChildSubscriptionPack() {
        // A missing or empty childSubscriptionId gives false, because getChildSubscriptionId maps
        // null to "".
        return !getChildSubscriptionId().isEmpty();
    }

    public boolean hasMinimumPeriod() {
        return minimumPeriod != null;
    }

    @Nullable
    public TimePeriod getMinimumPeriod() {
        return minimumPeriod;
    }

    @Nullable
    public DataAutomatic getDataAutomatic() {
        return dataAutomatic;
    }

    public boolean hasDataspotServiceCode() {
        // Compares the raw serviceItemCode field, not getServiceItemCode, against the exact
        // literal, so case and spacing must match.
        return StringUtils.equalsNullSafe("DATASPOT_UNLIMITED", serviceItemCode);
    }

    @Nullable
    public String getAdditionalInfo(){
        return additionalInfo;
    }

    @NonNull
    public Condition getConditions() {
        return conditions != null ? conditions : Condition.EMPTY;
    }

    @NonNull
    public SourceType getPackClass() {
        return packClass != null ? packClass : SourceType.UNKNOWN;
    }

    @NonNull
    public InfluencedPacks getInfluencedPacks() {
        return influencedPacks != null ? influencedPacks : InfluencedPacks.EMPTY;
    }

    @NonNull
    public String getChildSubscriptionId() {
        return childSubscriptionId != null ? childSubscriptionId : "";
    }

    @Nullable
    public CycleInfo getCycleInfo() {
        return cycleInfo;
    }

    @Nullable
    public MultiPackInfo getMultiPackInfo() {
        return multiPackInfo;
    }

    @NonNull
    public String getPackPriceWithoutTrailingNulls() {
        if (packPrice != null)
            return packPrice.getPriceForDisplayWithoutTrailingNulls();
        else
            return "";
    }

    @Nullable
    public PriceForPeriod getPriceWithUnit() {
        return packPrice;
    }

    @Nullable
    public ProductBandwidth getProductBandwidth() {
        return productBandwidth;
    }

    @NonNull
    public String getRecommendedPack() {
        return StringUtils.isNotEmpty(recommendedPack) ? recommendedPack : "";
    }

    @NonNull
    public PackStatus getPackStatus() {
        // Every is* status check and canBookTopup rely on this mapping, so a missing status makes
        // all of them false.
        return packStatus != null ? packStatus : PackStatus.UNKNOWN;
    }
}
