/*
 * Wraps one subscription's usage record, read by Gson from the usageSubscriptionId, dates, usages
 * and pollingConfig keys, and exposes it as a RequestModel. Most getters delegate to
 * SubscriptionUsage or BillCycle and return 0, null, an empty map or a fresh object when that part
 * is absent. Roaming getters turn WorldZone values into TariffZone lookups in the roaming-zone
 * maps, and WZ_4 sums TZ_4 and TZ_5. Pack getters build on these lookups and fall back to the
 * per-pack maps. In non-production mode with a TariffLimits data plan, zone usage and data
 * megabytes come from TariffLimits instead of the parsed data.
 */
package app.usage3;

import app.support.TariffLimits;
import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.usage.MibevoGetterRDM;
import quadalia.myo2.arch.services.AppConfig;
import com.google.gson.annotations.SerializedName;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import model.RequestModel;

public class UsageSubscription extends RequestModel {
    /**
     * The annotations fix the JSON keys Gson reads and writes, so renaming a field does not change
     * the wire format.
     */
    @SerializedName("usageSubscriptionId")
    private String usageSubscriptionId;
    @SerializedName("dates")
    private BillCycle dates;
    @SerializedName("usages")
    private SubscriptionUsage usages;
    @SerializedName("pollingConfig")
    private RefreshConfig pollingConfig;

    public UsageSubscription(String usageSubscriptionId, BillCycle dates, SubscriptionUsage usages, RefreshConfig pollingConfig) {
        this.usageSubscriptionId = usageSubscriptionId;
        this.dates = dates;
        this.usages = usages;
        this.pollingConfig = pollingConfig;
    }

    /**
     * Wraps the zones in a list and defers to the list overload; calling it with no zones yields
     * an empty VolumeUsage.
     */
    public VolumeUsage getMobileRoamingDataUsage(WorldZone... worldZones) {
        return getMobileRoamingDataUsage(Arrays.asList(worldZones));
    }

    public VolumeUsage getMobileRoamingPackUsage(WorldZone... worldZones) {
        return getMobileRoamingPackUsage(Arrays.asList(worldZones));
    }

    /**
     * Sums the roaming data usage of every listed zone into one new VolumeUsage. A null list gives
     * an empty result, and a null element throws a NullPointerException at the switch. Repeated
     * zones are added again, so listing WZ_1 twice counts TZ_1 twice.
     */
    public VolumeUsage getMobileRoamingDataUsage(List<WorldZone> worldZones) {
        VolumeUsage volumeUsage = new VolumeUsage();
        if (worldZones != null) {
            for (WorldZone worldZone : worldZones) {
                switch (worldZone) {
                    case WZ_1:
                        volumeUsage.add(getTZUsage(TariffZone.TZ_1));
                        break;
                    case WZ_2:
                        volumeUsage.add(getTZUsage(TariffZone.TZ_2));
                        break;
                    case WZ_3:
                        volumeUsage.add(getTZUsage(TariffZone.TZ_3));
                        break;
                    // WZ_4 spans two tariff zones, so both TZ_4 and TZ_5 are added for it.
                    case WZ_4:
                        volumeUsage.add(getTZUsage(TariffZone.TZ_4));
                        volumeUsage.add(getTZUsage(TariffZone.TZ_5));
                        break;
                }
            }
        }
        return volumeUsage;
    }

    /**
     * Walks the zones the same way as the data variant, but each zone goes through getPackUsage,
     * which may fall back to the per-pack counters.
     */
    public VolumeUsage getMobileRoamingPackUsage(List<WorldZone> worldZones) {
        VolumeUsage volumeUsage = new VolumeUsage();
        if (worldZones != null) {
            for (WorldZone worldZone : worldZones) {
                switch (worldZone) {
                    case WZ_1:
                        volumeUsage.add(getPackUsage(TariffZone.TZ_1));
                        break;
                    case WZ_2:
                        volumeUsage.add(getPackUsage(TariffZone.TZ_2));
                        break;
                    case WZ_3:
                        volumeUsage.add(getPackUsage(TariffZone.TZ_3));
                        break;
                    // getPackUsage(TZ_4) already starts from the WZ_4 roaming data, that is TZ_4
                    // plus TZ_5. getPackUsage(TZ_5) starts from a fresh VolumeUsage and reaches
                    // the pack maps only when its current usage is at most zero.
                    case WZ_4:
                        volumeUsage.add(getPackUsage(TariffZone.TZ_4));
                        volumeUsage.add(getPackUsage(TariffZone.TZ_5));
                        break;
                }
            }
        }
        return volumeUsage;
    }

    /**
     * Leaves every field null; most getters then fall back to their defaults, but getUsages and
     * getUsageSubscriptionId return null, and isLegacy and isPayGoNational throw.
     */
    public UsageSubscription() {
    }

    /**
     * Single-zone form of the roaming data lookup. For WZ_1 to WZ_3 it returns getTZUsage's result
     * directly, and it builds a fresh sum only for WZ_4. A null wz throws at the switch.
     */
    public VolumeUsage getMobileRoamingDataUsage(WorldZone wz) {
        switch (wz) {
            case WZ_1:
                return getTZUsage(TariffZone.TZ_1);
            case WZ_2:
                return getTZUsage(TariffZone.TZ_2);
            case WZ_3:
                return getTZUsage(TariffZone.TZ_3);
            case WZ_4:
                VolumeUsage ret = new VolumeUsage();
                ret.add(getTZUsage(TariffZone.TZ_4));
                ret.add(getTZUsage(TariffZone.TZ_5));
                return ret;
            // Reached only for WorldZone constants other than WZ_1 to WZ_4, which count as no
            // usage.
            default:
                return new VolumeUsage();
        }
    }


    /**
     * Builds the pack usage for one tariff zone in two stages. It starts from roaming data usage,
     * and only when that gives a current usage of zero or less does it add this zone's entry from
     * every pack in getPackUsages.
     */
    private VolumeUsage getPackUsage(TariffZone tz) {
        VolumeUsage packUsage = new VolumeUsage();
        // Only TZ_1, TZ_3 and TZ_4 are seeded from roaming data; any other zone, such as TZ_2 or
        // TZ_5, starts from a fresh VolumeUsage.
        if (tz == TariffZone.TZ_1) {
            packUsage.add(getMobileRoamingDataUsage(WorldZone.WZ_1));
        } else if (tz == TariffZone.TZ_3) {
            packUsage.add(getMobileRoamingDataUsage(WorldZone.WZ_3));
        } else if (tz == TariffZone.TZ_4) {
            // Assigned rather than added, because the WZ_4 case already returns a new VolumeUsage
            // holding TZ_4 plus TZ_5.
            packUsage = getMobileRoamingDataUsage(WorldZone.WZ_4);
        }

        // Example: if TZ_1 roaming shows 0 and two packs each hold a TZ_1 entry, both entries are
        // added into the result, and a pack without a TZ_1 entry is skipped.
        if (packUsage.getCurrentUsage() <= 0) {
            Map<String, Map<TariffZone, VolumeUsage>> packUsages = getPackUsages();

            for (String key : packUsages.keySet()) {
                Map<TariffZone, VolumeUsage> tzUsageMap = packUsages.get(key);

                if (tzUsageMap.containsKey(tz)) {
                    VolumeUsage tzPackUsage = tzUsageMap.get(tz);
                    packUsage.add(tzPackUsage);
                }
            }
        }
        return packUsage;
    }

    /**
     * Looks up one tariff zone in the parsed roaming-zone map and returns an empty VolumeUsage
     * when the zone is absent or usages is null.
     */
    private VolumeUsage getTZUsage(TariffZone tz) {
        // Outside production with a TariffLimits data plan, the parsed data is bypassed and
        // TariffLimits.getCharge supplies the value for the zone.
        if (AppConfig.getInstance().isNotProdMode() && TariffLimits.hasDataPlan()) {
            return TariffLimits.getCharge(tz);
        }

        Map<TariffZone, VolumeUsage> dataRoamingZones = getMobileDataRoamingZones();
        if (dataRoamingZones.containsKey(tz)) {
            return dataRoamingZones.get(tz);
        }

        return new VolumeUsage();
    }

    /**
     * Does the same lookup as getTZUsage, but against the SIM roaming-zone map; the non-production
     * TariffLimits override applies here as well.
     */
    private VolumeUsage getTZUsageSim(TariffZone tz) {
        if (AppConfig.getInstance().isNotProdMode() && TariffLimits.hasDataPlan()) {
            return TariffLimits.getCharge(tz);
        }

        Map<TariffZone, VolumeUsage> dataRoamingZones = getMobileDataRoamingZonesSim();
        if (dataRoamingZones.containsKey(tz)) {
            return dataRoamingZones.get(tz);
        }

        return new VolumeUsage();
    }

    /**
     * True only when days left is exactly -1. When dates are missing,
     * getDaysLeftInCurrentBillCycle gives 0, so this is then false.
     */
    public boolean dataIsFromLastInvoiceCycle() {
        return getDaysLeftInCurrentBillCycle() == -1;
    }

    public CounterGroups getB2BCounterGroups() {
        if (this.usages != null) {
            return this.usages.getB2BCounterGroups();
        }
        return CounterGroups.EMPTY;
    }

    public Date getCurrentBillCycleEndDate() {
        if (this.dates != null) {
            return this.dates.getCurrentBillCycleEndDate();
        }
        return null;
    }

    /**
     * Returns 0 both when dates or its value is missing and when the real count is 0;
     * hasDaysLeftInCurrentBillCycle tells these cases apart. The Integer is read twice, once for
     * the null check and once to unbox it.
     */
    public int getDaysLeftInCurrentBillCycle() {
        if (this.dates != null && this.dates.getDaysLeftInCurrentBillCycle() != null) {
            return this.dates.getDaysLeftInCurrentBillCycle();
        }
        return 0;
    }

    public double getEstimatedMobileDataMB() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getMobileDataMBEstimated();
    }

    public int getEstimatedSMS() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSEstimated();
    }

    public int getEstimatedVoice() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceEstimated();
    }

    /**
     * Outside production with a TariffLimits data plan, the volume limit replaces the parsed
     * megabytes; the estimated, throttled and SIM totals have no such override.
     */
    public double getMobileDataMB() {
        if (AppConfig.getInstance().isNotProdMode() && TariffLimits.hasDataPlan()) {
            return TariffLimits.getVolumeLimit();
        }

        if (this.usages == null) {
            return 0;
        }
        return this.usages.getMobileDataMB();
    }

    /**
     * Verbrauchte mobile Daten in Minuten
     */
    public double getMobileDataMinutesUsed() {
        if (this.usages == null) {
            return 0;
        }
        return usages.getMobileDataMinutes();
    }

    /**
     * Falls back to a new empty TreeMap, so getTZUsage can call containsKey without a null check.
     */
    public Map<TariffZone, VolumeUsage> getMobileDataRoamingZones() {
        if (this.usages != null) {
            return this.usages.getMobileDataRoamingZones();
        }
        return new TreeMap<>();
    }

    public Map<TariffZone, VolumeUsage> getMobileDataRoamingZonesSim() {
        if (this.usages != null) {
            return this.usages.getMobileDataRoamingZonesSim();
        }
        return new TreeMap<>();
    }

    /**
     * SIM counterpart of the single-zone roaming lookup, with the same WZ_4 sum of TZ_4 and TZ_5
     * and the same empty default.
     */
    public VolumeUsage getMobileRoamingDataUsageSim(WorldZone wz) {
        switch (wz) {
            case WZ_1:
                return getTZUsageSim(TariffZone.TZ_1);
            case WZ_2:
                return getTZUsageSim(TariffZone.TZ_2);
            case WZ_3:
                return getTZUsageSim(TariffZone.TZ_3);
            case WZ_4:
                VolumeUsage ret = new VolumeUsage();
                ret.add(getTZUsageSim(TariffZone.TZ_4));
                ret.add(getTZUsageSim(TariffZone.TZ_5));
                return ret;
            default:
                return new VolumeUsage();
        }
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> cls) {
        // Ignores cls and returns this instance itself.
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return MibevoGetterRDM.class;
    }

    /**
     * False when usages is absent, without consulting anything else.
     */
    public boolean getPackCounterResettedWithoutSimCounter() {
        return this.usages != null && this.usages.getPackCounterResettedWithoutSimCounter();
    }

    /**
     * Maps each pack key to its per-tariff-zone usage. getPackUsage walks every key of this map,
     * and an empty TreeMap comes back when usages is absent.
     */
    public Map<String, Map<TariffZone, VolumeUsage>> getPackUsages() {
        if (this.usages != null) {
            return this.usages.getPackUsages();
        }
        return new TreeMap<>();
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    public RefreshConfig getPollingConfig() {
        // Never returns null. When pollingConfig is absent, a new RefreshConfig is built on every
        // call and is not stored.
        return this.pollingConfig == null ? new RefreshConfig() : this.pollingConfig;
    }

    /**
     * Returns the SMS count to E-Plus Mobile in the current bill cycle.
     */
    public int getSMSEPlusUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSEPlusNetUsed();
    }

    /**
     * Returns the SMS count to foreign countries in the current bill cycle.
     */
    public int getSMSForeignCountriesUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSForeignCountriesUsed();
    }

    /**
     * Returns the SMS count to O2 Mobile in the current bill cycle.
     */
    public int getSMSO2Used() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSO2Used();
    }

    /**
     * Returns the SMS count to other operators in the current bill cycle.
     */
    public int getSMSOtherMobileUsed() {
        // Reads the same counter as getSMSOtherUsed, so both methods return the same value.
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSOtherUsed();
    }

    /**
     * Returns the SMS count to other operators in the current bill cycle.
     */
    public int getSMSOtherUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSOtherUsed();
    }

    /**
     * Returns the SMS count to premium in the current bill cycle.
     */
    public int getSMSPremiumUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSPremium();
    }

    /**
     * Returns the SMS count to Telekom Mobile in the current bill cycle.
     */
    public int getSMSTelekomUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSTelekomUsed();
    }

    /**
     * Returns the SMS count to Vodafone Mobile in the current bill cycle.
     */
    public int getSMSVodafoneUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSMSVodafoneUsed();
    }

    public Map<String, UsageData> getSimCards() {
        if (this.usages == null) {
            // Collections.emptyMap is immutable, so callers must not put entries into the map
            // returned when usages is absent.
            return Collections.emptyMap();
        }
        return this.usages.getSimCards();
    }

    public double getSimcardTotalUsageMB() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getSimcardTotalUsageMB();
    }

    public Date getStatementDate() {
        if (this.dates != null) {
            return this.dates.getStatementDate();
        }
        return null;
    }

    public double getThrottledMobileDataMB() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getMobileDataMBThrottled();
    }

    /**
     * @return total estimated voice in minutes
     */
    public int getTotalEstimatedVoice() {
        // Reads the same counter as getEstimatedVoice, so both give the same number.
        if (this.usages != null) {
            return this.usages.getVoiceEstimated();
        }
        return 0;
    }

    /**
     * Returns the number of minutes spent in the current bill cycle until now.
     *
     * @return number in minutes
     */
    public int getTotalUsedMinutes() {
        // Reads the same counter as getTotalUsedVoiceMinutes, so both give the same number.
        if (this.usages != null) {
            return this.usages.getVoiceTotalUsed();
        }
        return 0;
    }

    /**
     * Returns the total SMS count in the current bill cycle until now.
     */
    public int getTotalUsedSMS() {
        if (this.usages != null) {
            return this.usages.getSMSTotalUsed();
        }
        return 0;
    }

    /**
     * Returns the voice minutes used in the current bill cycle until now.
     */
    public int getTotalUsedVoiceMinutes() {
        if (this.usages != null) {
            return this.usages.getVoiceTotalUsed();
        }
        return 0;
    }

    public String getUsageSubscriptionId() {
        return this.usageSubscriptionId;
    }

    public SubscriptionUsage getUsages() {
        return this.usages;
    }

    /**
     * @return E-Plus minutes used in this bill cycle
     */
    public int getVoiceMinutesEPlusUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceEPlusNetUsed();
    }

    /**
     * @return fixed network minutes used in this bill cycle
     */
    public int getVoiceMinutesFixedNetworkUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceFixedNetworkUsed();
    }

    /**
     * @return minutes to foreign countries used in this bill cycle
     */
    public int getVoiceMinutesForeignCountriesUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceForeignCountriesUsed();
    }

    /**
     * @return O2 Mobile minutes used in this bill cycle
     */
    public int getVoiceMinutesO2Used() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceO2Used();
    }

    /**
     * @return minutes to other mobile networks used in this bill cycle
     */
    public int getVoiceMinutesOtherMobileUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceOtherMobileUsed();
    }

    /**
     * @return other minutes used in this bill cycle
     */
    public int getVoiceMinutesOtherUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceOtherUsed();
    }

    /**
     * @return premium call minutes used in this bill cycle
     */
    public int getVoiceMinutesPremiumUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoicePremium();
    }

    /**
     * @return Telekom minutes used in this bill cycle
     */
    public int getVoiceMinutesTelekomUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceTelekomUsed();
    }

    /**
     * @return Vodafone minutes used in this bill cycle
     */
    public int getVoiceMinutesVodafoneUsed() {
        if (this.usages == null) {
            return 0;
        }
        return this.usages.getVoiceVodafoneUsed();
    }

    public boolean hasB2BData() {
        return this.usages != null && this.usages.hasB2BData();
    }

    public boolean hasDates() {
        return this.dates != null;
    }

    /**
     * Lets callers tell a missing days-left value from a real zero, which
     * getDaysLeftInCurrentBillCycle cannot.
     */
    public boolean hasDaysLeftInCurrentBillCycle() {
        return this.dates != null && this.dates.getDaysLeftInCurrentBillCycle() != null;
    }

    /**
     * Has no null check, unlike the other usage getters: usages must be present or this throws a
     * NullPointerException.
     */
    public boolean isLegacy() {
        return this.usages.isLegacyTariff();
    }

    /**
     * Same precondition as isLegacy: usages must be present or this throws a NullPointerException.
     */
    public boolean isPayGoNational() {
        return this.usages.isPayGoNational();
    }
}
