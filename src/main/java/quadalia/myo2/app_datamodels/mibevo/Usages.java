package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Container class for all usages
 */
public class Usages extends Model {

    /**
     * Gson fills these fields by key. A key missing from the JSON leaves its field null, and the
     * getters below turn that null into 0, 0.0, false or an empty collection.
     */
    @SerializedName("mobileDataMB")
    private Usage mobileDataMB;

    @SerializedName("mobileDataMinutes")
    private Usage mobileDataMinutes;

    @SerializedName("mobileDataRoamingZones")
    private Map<String, Usage> mobileDataRoamingZones;

    @SerializedName("smsTotal")
    private Usage smsTotal;

    @SerializedName("smsTMobileNet")
    private Usage smsTMobileNet;

    @SerializedName("smsVodafoneNet")
    private Usage smsVodafoneNet;

    @SerializedName("smso2Net")
    private Usage smso2Net;

    @SerializedName("smsEPlusNet")
    private Usage smsEPlusNet;

    @SerializedName("smsOtherNet")
    private Usage smsOtherNet;

    @SerializedName("smsOtherDomesticMobileNet")
    private Usage smsOtherDomesticMobileNet;

    @SerializedName("smsInternational")
    private Usage smsInternational;

    @SerializedName("smsPremium")
    private Usage smsPremium;

    @SerializedName("voiceTotal")
    private Usage voiceTotal;

    @SerializedName("voiceTMobileNet")
    private Usage voiceTMobileNet;

    @SerializedName("voiceVodafoneNet")
    private Usage voiceVodafoneNet;

    @SerializedName("voiceO2Net")
    private Usage voiceO2Net;

    @SerializedName("voiceEPlusNet")
    private Usage voiceEPlusNet;

    @SerializedName("voiceFixedNet")
    private Usage voiceFixedNet;

    @SerializedName("voiceOtherNet")
    private Usage voiceOtherNet;

    @SerializedName("voiceOtherDomesticMobileNet")
    private Usage voiceOtherDomesticMobileNet;

    @SerializedName("voiceInternational")
    private Usage voiceInternational;

    @SerializedName("voicePremium")
    private Usage voicePremium;

    @SerializedName("packUsages")
    private List<PackUsageModel> packUsages;

    @SerializedName("packCounterResettedWithoutSimCounter")
    private Boolean packCounterResettedWithoutSimCounter;

    @SerializedName("simcardsTotal")
    private Usage simcardsTotal;

    @SerializedName("simcards")
    private Map<String, SimcardUsageModel> simCards;

    @SerializedName("dataAutomatic")
    private List<Usage> dataAutomatic;

    @SerializedName("usageGroups")
    private B2BUsageGroups usageGroups;

    /**
     * Never null: when no usage groups were received, the shared B2BUsageGroups.EMPTY is returned.
     */
    @NonNull
    public B2BUsageGroups getB2BCounterGroups()
    {
        return usageGroups != null ? usageGroups : B2BUsageGroups.EMPTY;
    }

    @NonNull
    public List<Usage> getDataAutomatic() {
        // The stored list itself is returned, so a caller's changes alter this model. The empty
        // fallback cannot be modified.
        return dataAutomatic != null ? dataAutomatic : Collections.emptyList();
    }

    /**
     * @return current used mobile data in MB
     */
    public double getMobileDataMB() {
        // A missing mobileDataMB reads as 0.0, so absent data looks the same as zero usage.
        return mobileDataMB != null ? mobileDataMB.getCurrentUsageAsVolume().toMegabytes() : 0.0;
    }

    /**
     * @return estimated mobile data in MB
     */
    public double getMobileDataMBEstimated() {
        return mobileDataMB != null ? mobileDataMB.getEstimatedUsageAsVolume().toMegabytes() : 0.0;
    }

    /**
     * @return throttled mobile data in MB
     */
    public double getMobileDataMBThrottled() {
        return mobileDataMB != null ? mobileDataMB.getThrottledUsageAsVolume().toMegabytes() : 0.0;
    }

    /**
     * @return current used mobile data in minutes
     */
    public double getMobileDataMinutes() {
        // Minutes are returned as the raw usage value, with no volume conversion.
        return mobileDataMinutes != null ? mobileDataMinutes.getCurrentUsage() : 0.0;
    }

    /**
     * @return estimated mobile data in minutes
     */
    public double getMobileDataMinutesEstimated() {
        return mobileDataMinutes != null ? mobileDataMinutes.getEstimatedUsage() : 0.0;
    }

    /**
     * @return roaming zones with their consumption
     */
    @NonNull
    public Map<TechnicalZone, Usage> getMobileDataRoamingZones() {
        // The TreeMap orders zones by TechnicalZone's natural order. If fromValue maps two keys to
        // the same zone, the key iterated last replaces the earlier one.
        Map<TechnicalZone, Usage> _mobileDataRoamingZones = new TreeMap<>();
        if (mobileDataRoamingZones != null) {
            for (String tzKey : mobileDataRoamingZones.keySet()) {
                _mobileDataRoamingZones.put(TechnicalZone.fromValue(tzKey), mobileDataRoamingZones.get(tzKey));
            }
        }
        return _mobileDataRoamingZones;
    }

    /**
     * @return whether the pack counter was reset without the SIM counter
     */
    public boolean getPackCounterResettedWithoutSimCounter() {
        // A flag missing from the JSON counts as false.
        if (packCounterResettedWithoutSimCounter != null) {
            return packCounterResettedWithoutSimCounter;
        }
        return false;
    }

    /**
     * @return the influenced packs with related roaming zones
     */
    @NonNull
    public Map<String, Map<TechnicalZone,Usage>> getPackUsages() {

        // Sorted by pack id. When two packs share an id, the later one in the list replaces the
        // earlier one.
        Map<String, Map<TechnicalZone,Usage>> _packUsages = new TreeMap<>();

        if (packUsages != null) {
            for (PackUsageModel packUsage : packUsages) {
                Map<TechnicalZone, Usage> usage = packUsage.getMobileDataRoamingZones();
                // packs without an id are skipped
                if (packUsage.getPackUsageId() != null) {
                    _packUsages.put(packUsage.getPackUsageId(), usage);
                }
            }
        }
        return _packUsages;
    }

    /**
     * @return current used SMS to the E-Plus network
     */
    public int getSMSEPlusNetUsed() {
        // Counts arrive as doubles, and the int cast truncates toward zero, e.g. 12.9 becomes 12.
        // The same applies to every int getter below.
        return (smsEPlusNet!=null?(int)smsEPlusNet.getCurrentUsage():0);
    }

    /**
     * @return the estimated SMS volume recorded so far
     */
    public int getSMSEstimated() {
        return smsTotal!=null ? (int)smsTotal.getEstimatedUsage() : 0;
    }

    /**
     * @return current used SMS to foreign countries
     */
    public int getSMSForeignCountriesUsed() {
        return smsInternational!=null ? (int)smsInternational.getCurrentUsage() : 0;
    }

    /**
     * @return current used SMS to the O2 network
     */
    public int getSMSO2Used() {
        return (smso2Net!=null?(int)smso2Net.getCurrentUsage():0);
    }

    /**
     * @return current used SMS to other networks
     */
    public int getSMSOtherUsed() {
        return (smsOtherNet!=null?(int)smsOtherNet.getCurrentUsage():0);
    }

    /**
     * @return current used SMS to PREMIUM numbers
     */
    public int getSMSPremium() {
        return smsPremium!=null?(int)smsPremium.getCurrentUsage():0;
    }

    /**
     * @return current used SMS to the Telekom network
     */
    public int getSMSTelekomUsed() {
      return (smsTMobileNet!=null?(int)smsTMobileNet.getCurrentUsage():0);
    }

    /**
     * @return total used SMS volume
     */
    public int getSMSTotalUsed() {
        return smsTotal!=null? (int)smsTotal.getCurrentUsage() : 0;
    }

    /**
     * @return current used SMS to the Vodafone network
     */
    public int getSMSVodafoneUsed() {
        return smsVodafoneNet != null ? (int)smsVodafoneNet.getCurrentUsage() : 0;
    }

    /**
     * The stored map is returned directly, so changes made by a caller affect this model.
     */
    @NonNull
    public Map<String, SimcardUsageModel> getSimCards() {
        return simCards != null ? simCards : Collections.emptyMap();
    }

    /**
     * @return overall SIM Card Usage
     */
    public double getSimcardTotalUsageMB() {
        return simcardsTotal != null ? simcardsTotal.getCurrentUsageAsVolume().toMegabytes() : 0.0;
    }

    /**
     * @return currently used E-PLUS pack minutes
     */
    public int getVoiceEPlusNetUsed() {
        return (voiceEPlusNet!=null?(int)voiceEPlusNet.getCurrentUsage():0);
    }

    /**
     * @return the estimated mobile calls in minutes recorded so far
     */
    public int getVoiceEstimated() {
        return voiceTotal!=null ? (int)voiceTotal.getEstimatedUsage() : 0;
    }

    /**
     * @return currently used pack minutes to the fixed network
     */
    public int getVoiceFixedNetworkUsed() {
        return (voiceFixedNet!=null?(int)voiceFixedNet.getCurrentUsage() : 0);
    }

    /**
     * @return currently used voice minutes for international calls
     */
    public int getVoiceForeignCountriesUsed() {
        return voiceInternational!=null ? (int)voiceInternational.getCurrentUsage() : 0;
    }

    /**
     * @return currently used O2 pack minutes
     */
    public int getVoiceO2Used() {
        return (voiceO2Net!=null?(int)voiceO2Net.getCurrentUsage() : 0);
    }

    /**
     * @return currently used pack minutes to other domestic mobile networks
     */
    public int getVoiceOtherMobileUsed() {
        return (voiceOtherDomesticMobileNet!=null?(int)voiceOtherDomesticMobileNet.getCurrentUsage() :0);
    }

    /**
     * @return currently used pack minutes to other networks
     */
    public int getVoiceOtherUsed() {
        return (voiceOtherNet!=null?(int)voiceOtherNet.getCurrentUsage() : 0);
    }

    /**
     * @return currently used voice minutes for premium calls
     */
    public int getVoicePremium() {
        return voicePremium!=null?(int)voicePremium.getCurrentUsage()  : 0;
    }

    /**
     * @return currently used TELEKOM pack minutes
     */
    public int getVoiceTelekomUsed() {
        return (voiceTMobileNet!=null?(int)voiceTMobileNet.getCurrentUsage() : 0);
    }

    /**
     * @return total used voice minutes
     */
    public int getVoiceTotalUsed() {
        return (voiceTotal!=null?(int)voiceTotal.getCurrentUsage() : 0);
    }

    /**
     * @return currently used VODAFONE pack minutes
     */
    public int getVoiceVodafoneUsed() {
        return (voiceVodafoneNet!=null?(int)voiceVodafoneNet.getCurrentUsage() : 0);
    }

    /**
     * True only when groups were received and they are not empty. This reads the field directly
     * instead of using the EMPTY fallback.
     */
    public boolean hasB2BData() {
        if (usageGroups != null) {
            return !usageGroups.isEmpty();
        }
        return false;
    }

}
