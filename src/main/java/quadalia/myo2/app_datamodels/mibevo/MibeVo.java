/*
 * Wraps one usage response, deserialized by Gson, and gives null-tolerant read access to its usage
 * counters, bill-cycle dates and polling settings. Most getters forward to the nested usages or
 * dates object and fall back to 0, null, an empty map or a fresh default object when that part is
 * missing from the response. The roaming methods map each WorldZone to one or more TechnicalZone
 * keys and sum the matching Usage entries into a new Usage. The summing goes through Usage.add, so
 * values are unit-converted into the accumulator's unit. In non-prod builds with usage simulation
 * switched on, mobile data and per-zone roaming usage come from DebugTools instead of the
 * response.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.RequestModel;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.usage.MibevoGetterRDM;
import quadalia.myo2.app_utils.DebugTools;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MibeVo extends RequestModel {

    /**
     * Each of the four fields below is filled from the JSON key of the same name and stays null
     * when the key is absent, which is why every getter checks for null first.
     */
    @SerializedName("usageSubscriptionId")
    private String usageSubscriptionId;

    @SerializedName("usages")
    private Usages usages;

    @SerializedName("dates")
    private Dates dates;


    @SerializedName("pollingConfig")
    private PollingConfig pollingConfig;


    /**
     * getDaysLeftInCurrentBillCycle yields 0, not -1, when the value is missing, so this is true
     * only when the response itself carries -1.
     */
    public boolean dataIsFromLastInvoiceCycle() {
        return getDaysLeftInCurrentBillCycle() == -1;
    }

    @NonNull
    public B2BUsageGroups getB2BCounterGroups()
    {
        // Starts from the shared EMPTY instance, so callers always receive a non-null group
        // object.
        B2BUsageGroups b2BUsageGroups = B2BUsageGroups.EMPTY;

        if (usages != null) {
            b2BUsageGroups = usages.getB2BCounterGroups();
        }
        return b2BUsageGroups;
    }

    @Nullable
    public Date getCurrentBillCycleEndDate() {

        if (this.dates != null) {
            return dates.getCurrentBillCycleEndDate();
        }
        return null;
    }

    /**
     * A missing dates object and a missing day count both give 0, which cannot be told apart from
     * a real 0; use hasDaysLeftInCurrentBillCycle for that.
     */
    public int getDaysLeftInCurrentBillCycle() {

        int daysLeft = 0;

        if (this.dates != null  &&  dates.getDaysLeftInCurrentBillCycle() != null)
            daysLeft = this.dates.getDaysLeftInCurrentBillCycle();

        return daysLeft;
    }

    public double getEstimatedMobileDataMB() {

        if (usages == null) {
            return 0;
        }

        return usages.getMobileDataMBEstimated();
    }

    public int getEstimatedSMS() {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSEstimated();
    }

    public int getEstimatedVoice() {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceEstimated();
    }

    /**
     * The simulation check runs before the null check, so in a non-prod build with simulation on,
     * a simulated value is returned even when usages is null.
     */
    public double getMobileDataMB() {

        if (BuildConfigAccessor.getInstance().isNonProd()  &&  DebugTools.shouldSimUsage())
            return DebugTools. getMobileDataMBSim();

        if (usages == null) {
            return 0;
        }

        return usages.getMobileDataMB();
    }

    public double getMobileDataMinutesUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getMobileDataMinutes();
    }


    @NonNull
    public Map<TechnicalZone, Usage> getMobileDataRoamingZones()
    {
        if (usages != null) {
            return usages.getMobileDataRoamingZones();
        }
        // A new mutable TreeMap is built on every call when there is no usage data.
        return new TreeMap<>();
    }

    @NonNull
    public Usage getMobileRoamingDataUsage(final WorldZone... worldZones) {
        return getMobileRoamingDataUsage(Arrays.asList(worldZones));
    }

    @NonNull
    public Usage getMobileRoamingDataUsage(final List<WorldZone> worldZones)
    {
        final Usage usage = new Usage();
        if (worldZones != null) {

            for (WorldZone worldZone : worldZones) {

                // A null element in the list throws a NullPointerException here, because Java
                // cannot switch on null.
                switch (worldZone) {

                    case WZ_1:
                        usage.add(getTZUsage(TechnicalZone.TZ_1));
                        break;

                    case WZ_2:
                        usage.add(getTZUsage(TechnicalZone.TZ_2));
                        break;

                    case WZ_3:
                        usage.add(getTZUsage(TechnicalZone.TZ_3));
                        break;

                    case WZ_4:
                        usage.add(getTZUsage(TechnicalZone.TZ_4));
                        usage.add(getTZUsage(TechnicalZone.TZ_5));
                        break;

                    default:
                        break;
                }
            }
        }
        return usage;
    }

    @NonNull
    public Usage getMobileRoamingPackUsage(final WorldZone... worldZones )
    {
        return getMobileRoamingPackUsage(Arrays.asList(worldZones));
    }

    @NonNull
    public Usage getMobileRoamingPackUsage(final List<WorldZone> worldZones)
    {

        final Usage usage = new Usage();
        if (worldZones != null) {

            for (WorldZone worldZone : worldZones) {

                switch (worldZone) {

                    case WZ_1:
                        usage.add(getPackUsage(TechnicalZone.TZ_1));
                        break;

                    case WZ_2:
                        usage.add(getPackUsage(TechnicalZone.TZ_2));
                        break;

                    case WZ_3:
                        usage.add(getPackUsage(TechnicalZone.TZ_3));
                        break;

                    case WZ_4:
                        usage.add(getPackUsage(TechnicalZone.TZ_4));
                        usage.add(getPackUsage(TechnicalZone.TZ_5));
                        break;

                    default:
                        break;
                }
            }
        }
        return usage;
    }

    @NonNull
    public Usage getMobileRoamingDataUsage(final WorldZone worldZone)
    {
        switch (worldZone) {

            case WZ_1:
                return getTZUsage(TechnicalZone.TZ_1);

            case WZ_2:
                return getTZUsage(TechnicalZone.TZ_2);

            case WZ_3:
                return getTZUsage(TechnicalZone.TZ_3);

            case WZ_4:
            {
                final Usage usage = new Usage();
                usage.add(getTZUsage(TechnicalZone.TZ_4));
                usage.add(getTZUsage(TechnicalZone.TZ_5));
                return usage;
            }
            default:
                return new Usage();
        }
    }

    @NonNull
    private Usage getPackUsage(final TechnicalZone technicalZone)
    {
        final Usage usage = new Usage();

        final Map<String, Map<TechnicalZone, Usage>> packUsages = getPackUsages();
        for (final String packName : packUsages.keySet()) {

            // Each pack's map is taken to be non-null; containsKey on a null value would throw.
            final Map<TechnicalZone, Usage> packUsage = packUsages.get(packName);
            if (packUsage.containsKey(technicalZone))
            {
                usage.add(packUsage.get(technicalZone));
            }
        }

        return usage;
    }

    @NonNull
    private Usage getTZUsage(final TechnicalZone technicalZone)
    {
        if (BuildConfigAccessor.getInstance().isNonProd() && DebugTools.shouldSimUsage())
            return DebugTools.getTZUsageSim(technicalZone);

        final Map<TechnicalZone, Usage> tzUsages = getMobileDataRoamingZones();
        if (tzUsages.containsKey(technicalZone))
            return tzUsages.get(technicalZone);

        return new Usage();
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return MibevoGetterRDM.class;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> parentModelClass) {
        return this;
    }

    @Override
	public Class<? extends RequestModel> getParentModelClass() {
		return null;
	}

    public boolean getPackCounterResettedWithoutSimCounter() {
        return usages != null  &&  usages.getPackCounterResettedWithoutSimCounter();
	}

    @NonNull
    public Map<String, Map<TechnicalZone, Usage>> getPackUsages()
    {

        if (usages != null) {
            return usages.getPackUsages();
        }
        return new TreeMap<>();
    }

    @NonNull
    public PollingConfig getPollingConfig() {

        // A new default PollingConfig is created on each call when none was received, so changes
        // to it are not kept.
        return pollingConfig != null ? pollingConfig : new PollingConfig();
    }


    public int getSMSEPlusUsed()     {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSEPlusNetUsed();
    }

    public int getSMSForeignCountriesUsed()     {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSForeignCountriesUsed();
    }


    public int getSMSO2Used()  {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSO2Used();
    }


    public int getSMSOtherMobileUsed()   {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSOtherUsed();
    }

    public int getSMSOtherUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSOtherUsed();
    }

    public int getSMSPremiumUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSPremium();
    }

    public int getSMSTelekomUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSTelekomUsed();
    }

    public int getSMSVodafoneUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getSMSVodafoneUsed();
    }

    @NonNull
    public Map<String, SimcardUsageModel> getSimCards() {

        if (usages == null) {
            // Unlike the TreeMap fallbacks above, Collections.emptyMap() is immutable, so callers
            // must not add to it.
            return Collections.emptyMap();
        }

        return usages.getSimCards();
    }

    public double getSimcardTotalUsageMB() {

        if (usages == null) {
            return 0;
        }

        return usages.getSimcardTotalUsageMB();
    }

    @Nullable
    public Date getStatementDate()
    {
        if (this.dates != null) {
            return dates.getStatementDate();
        }
        return null;
    }

    public double getThrottledMobileDataMB() {

        if (usages == null) {
            return 0;
        }

        return usages.getMobileDataMBThrottled();
    }

    public int getTotalEstimatedVoice()
    {
        if (usages != null) {
            return usages.getVoiceEstimated();
        }
        return 0;
    }

    public int getTotalUsedMinutes()
    {
        if (usages != null) {
            return usages.getVoiceTotalUsed();
        }
        return 0;
    }

    @NonNull
    public int getTotalUsedSMS()
    {
        if (usages != null) {
            return usages.getSMSTotalUsed();
        }
        return 0;
    }

    public int getTotalUsedVoiceMinutes()
    {
        if (usages != null) {
            return usages.getVoiceTotalUsed();
        }
        return 0;
    }

    public String getUsageSubscriptionId() {
        return usageSubscriptionId;
    }
    @Nullable
    public Usages getUsages() {
		return usages;
	}


    public int getVoiceMinutesEPlusUsed()       {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceEPlusNetUsed();
    }

    public int getVoiceMinutesFixedNetworkUsed() {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceFixedNetworkUsed();
    }

    public int getVoiceMinutesForeignCountriesUsed()  {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceForeignCountriesUsed();
    }

    public int getVoiceMinutesO2Used()            {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceO2Used();
    }

    public int getVoiceMinutesOtherMobileUsed()   {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceOtherMobileUsed();
    }

    public int getVoiceMinutesOtherUsed()         {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceOtherUsed();
    }

    public int getVoiceMinutesPremiumUsed()       {

        if (usages == null) {
            return 0;
        }

        return usages.getVoicePremium();
    }

    public int getVoiceMinutesTelekomUsed()       {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceTelekomUsed();
    }

    public int getVoiceMinutesVodafoneUsed()      {

        if (usages == null) {
            return 0;
        }

        return usages.getVoiceVodafoneUsed();
    }


    public boolean hasB2BData() {
        return usages != null  &&  usages.hasB2BData();
    }
    public boolean hasDates() {
        return dates != null;
    }

    /**
     * Lets callers tell a reported day count from the 0 that getDaysLeftInCurrentBillCycle gives
     * when the value is missing.
     */
    public boolean hasDaysLeftInCurrentBillCycle() {

        return dates != null  &&  dates.getDaysLeftInCurrentBillCycle() != null;
    }
}
