/*
 * Holds one subscription's usage counters as read from JSON: each @SerializedName key fills the
 * field beside it, and a key missing from the input leaves that field null. The fields are private
 * and are read through getters, and most of those getters turn null into a neutral value: 0 for
 * counters, false for flags, and an empty collection or CounterGroups.EMPTY for groups. Voice and
 * SMS getters truncate a counter's current or estimated usage to int, and data getters convert it
 * to megabytes. The roaming and pack getters re-key their maps by TariffZone or pack id. The few
 * getters that return a raw VolumeUsage can still return null.
 */
package app.usage3;

import quadalia.myo2.app_datamodels.subscription.TariffZone;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.Model;

public class SubscriptionUsage extends Model {
	
	
	/**
	 * Each per-network voice and SMS counter below stays null when its JSON key is absent, and the
	 * matching int getter then reports 0 instead of failing.
	 */
	@SerializedName("voiceVodafoneNet")
	private VolumeUsage voiceVodafoneNet;
	@SerializedName("smsEPlusNet") 
	private VolumeUsage smsEPlusNet;
	@SerializedName("voiceTMobileNet") 
	private VolumeUsage voiceTMobileNet;
	@SerializedName("voiceEPlusNet") 
	private VolumeUsage voiceEPlusNet;
	@SerializedName("voiceTotal")
	private VolumeUsage voiceTotal;
	@SerializedName("mobileDataMB") 
	private VolumeUsage mobileDataMB;
	@SerializedName("voiceOtherDomesticMobileNet") 
	private VolumeUsage voiceOtherDomesticMobileNet;
	@SerializedName("mobileDataMinutes")
	private VolumeUsage mobileDataMinutes;
	@SerializedName("smsOtherNet") 
	private VolumeUsage smsOtherNet;
	@SerializedName("smsOtherDomesticMobileNet") 
	private VolumeUsage smsOtherDomesticMobileNet;
	@SerializedName("smsInternational")
	private VolumeUsage smsInternational;
	@SerializedName("voicePremium")
	private VolumeUsage voicePremium;
	@SerializedName("smsTotal") 
	private VolumeUsage smsTotal;
	@SerializedName("voiceOtherNet") 
	private VolumeUsage voiceOtherNet;
	@SerializedName("voiceFixedNet") 
	private VolumeUsage voiceFixedNet;
	@SerializedName("voiceInternational") 
	private VolumeUsage voiceInternational;
	@SerializedName("smsVodafoneNet") 
	private VolumeUsage smsVodafoneNet;
	@SerializedName("smsPremium") 
	private VolumeUsage smsPremium;
	@SerializedName("smsTMobileNet") 
	private VolumeUsage smsTMobileNet;
    @SerializedName("voiceO2Net")
    private VolumeUsage voiceO2Net;
    @SerializedName("smso2Net")
    private VolumeUsage smso2Net;

	/**
	 * Raw roaming data counters keyed by zone name as a string; getMobileDataRoamingZones converts
	 * each key with TariffZone.fromValue.
	 */
	@SerializedName("mobileDataRoamingZones")
	private Map<String, VolumeUsage> mobileDataRoamingZones;
	
	/**
	 * Per-SIM usage keyed by a string; getMobileDataRoamingZonesSim reads only the entry that
	 * comes first in this map's iteration order.
	 */
	@SerializedName("simcards")
	private Map<String, UsageData> simCards;
	
	@SerializedName("simcardsTotal")
	private VolumeUsage simcardsTotal;
	
	@SerializedName("usageGroups")
	private CounterGroups usageGroups;
	
	/**
	 * Boxed so that an absent key stays null; getPackCounterResettedWithoutSimCounter reads null
	 * as false.
	 */
	@SerializedName("packCounterResettedWithoutSimCounter")
	private Boolean packCounterResettedWithoutSimCounter;
	
	@SerializedName("packUsages")
	private List<PackUsage> packUsages;
	
	@SerializedName("dataAutomatic")
	private List<VolumeUsage> dataAutomatic;
	
	/**
	 * Boxed like the other flags; isLegacyTariff and isPayGoNational read null as false.
	 */
	@SerializedName("legacyTariff")
	private Boolean legacyTariff;
	
	@SerializedName("paygoNational")
	private Boolean paygoNational;
	
	
	public SubscriptionUsage() {
		
	}
	
	/**
	 * Every argument is stored as given, with no copying or null checks, so maps and lists stay
	 * shared with the caller and later changes to them show through the getters.
	 */
	public SubscriptionUsage(VolumeUsage voiceVodafoneNet, VolumeUsage smsEPlusNet, VolumeUsage voiceTMobileNet,
			VolumeUsage voiceEPlusNet, VolumeUsage voiceTotal, VolumeUsage mobileDataMB,
			VolumeUsage voiceOtherDomesticMobileNet, VolumeUsage mobileDataMinutes, VolumeUsage smsOtherNet,
			VolumeUsage smsOtherDomesticMobileNet, VolumeUsage smsInternational, VolumeUsage voicePremium,
			VolumeUsage smsTotal, VolumeUsage voiceOtherNet, VolumeUsage voiceFixedNet,
			VolumeUsage voiceInternational, VolumeUsage smsVodafoneNet, VolumeUsage smsPremium,
			VolumeUsage smsTMobileNet, VolumeUsage voiceO2Net, VolumeUsage smso2Net,
			Map<String, VolumeUsage> mobileDataRoamingZones, Map<String, UsageData> simCards, VolumeUsage simcardsTotal,
			CounterGroups usageGroups, Boolean packCounterResettedWithoutSimCounter, List<PackUsage> packUsages,
			List<VolumeUsage> dataAutomatic, Boolean legacyTariff, Boolean paygoNational) {
		super();
		this.voiceVodafoneNet = voiceVodafoneNet;
		this.smsEPlusNet = smsEPlusNet;
		this.voiceTMobileNet = voiceTMobileNet;
		this.voiceEPlusNet = voiceEPlusNet;
		this.voiceTotal = voiceTotal;
		this.mobileDataMB = mobileDataMB;
		this.voiceOtherDomesticMobileNet = voiceOtherDomesticMobileNet;
		this.mobileDataMinutes = mobileDataMinutes;
		this.smsOtherNet = smsOtherNet;
		this.smsOtherDomesticMobileNet = smsOtherDomesticMobileNet;
		this.smsInternational = smsInternational;
		this.voicePremium = voicePremium;
		this.smsTotal = smsTotal;
		this.voiceOtherNet = voiceOtherNet;
		this.voiceFixedNet = voiceFixedNet;
		this.voiceInternational = voiceInternational;
		this.smsVodafoneNet = smsVodafoneNet;
		this.smsPremium = smsPremium;
		this.smsTMobileNet = smsTMobileNet;
		this.voiceO2Net = voiceO2Net;
		this.smso2Net = smso2Net;
		this.mobileDataRoamingZones = mobileDataRoamingZones;
		this.simCards = simCards;
		this.simcardsTotal = simcardsTotal;
		this.usageGroups = usageGroups;
		this.packCounterResettedWithoutSimCounter = packCounterResettedWithoutSimCounter;
		this.packUsages = packUsages;
		this.dataAutomatic = dataAutomatic;
		this.legacyTariff = legacyTariff;
		this.paygoNational = paygoNational;
	}

	public CounterGroups getB2BCounterGroups() {
		// Returns the shared CounterGroups.EMPTY constant instead of null, so an absent group can
		// be queried like a present one; use hasB2BData to tell the two apart.
		return usageGroups != null ? usageGroups : CounterGroups.EMPTY;
	}
	
	public List<VolumeUsage> getDataAutomatic() {
		// Returns the stored list itself rather than a copy; the empty substitute is immutable, so
		// adding to the result throws UnsupportedOperationException when the key was absent.
		return dataAutomatic == null ? Collections.emptyList() : dataAutomatic;
	}

	public double getMobileDataMB() {
		// Reads the counter in its volume form and converts that to megabytes, giving 0 when the
		// key was absent; the estimated and throttled variants below follow the same path.
		return mobileDataMB != null ? mobileDataMB.getCurrentUsageAsVolume().toMegabytes()  : 0;   
	}

	public double getMobileDataMBEstimated() {
		return mobileDataMB != null ? mobileDataMB.getEstimatedUsageAsVolume().toMegabytes() : 0;
	}

	public double getMobileDataMBThrottled() {
		return mobileDataMB != null ? mobileDataMB.getThrottledUsageAsVolume().toMegabytes() : 0;
	}

	public double getMobileDataMinutes() {
		// Unlike the voice and SMS getters, the minute counters are returned as a double with no
		// int cast.
		return mobileDataMinutes != null ? mobileDataMinutes.getCurrentUsage() : 0;
	}

	public double getMobileDataMinutesEstimated() {
		return mobileDataMinutes != null ? mobileDataMinutes.getEstimatedUsage() : 0;
	}

	/**
	 * Returns the list of all Roaming Data usages. May be empty, but never null.
	 */
	public Map<TariffZone, VolumeUsage> getMobileDataRoamingZones() {
		// A fresh TreeMap is built on each call, so entries come out sorted by TariffZone and
		// callers may modify the result; two string keys that convert to the same TariffZone
		// collapse into one entry, and the later key in iteration order wins.
		Map<TariffZone, VolumeUsage> ret = new TreeMap<>();
		if (mobileDataRoamingZones != null) {
			for (String zone : mobileDataRoamingZones.keySet()) {
				ret.put(TariffZone.fromValue(zone), mobileDataRoamingZones.get(zone));
			}
		}
		return ret;
	}

	public Map<TariffZone, VolumeUsage> getMobileDataRoamingZonesSim() {
		// Starts with an empty TreeMap so that the result is empty rather than null when there are
		// no SIMs or the first SIM's entry is null.
		Map<TariffZone, VolumeUsage> ret = new TreeMap<>();
		if (simCards != null && !simCards.isEmpty()) {
			// We are only interested in the first sim
			final String key = simCards.keySet().iterator().next();
			final UsageData usageData = simCards.get(key);
			if (usageData != null) {
				// Returns UsageData's own map rather than a copy, so unlike
				// getMobileDataRoamingZones the result is not a map built fresh here.
				ret = usageData.getMobileDataRoamingZones();
			}
		}
		return ret;
	}

	public boolean getPackCounterResettedWithoutSimCounter() {
		// A null flag reads as false, and the explicit check avoids the NullPointerException that
		// unboxing null would throw.
		return packCounterResettedWithoutSimCounter != null ? packCounterResettedWithoutSimCounter : false;
	}

	public Map<String, Map<TariffZone, VolumeUsage>> getPackUsages() {
		// Keys are pack usage ids in String order; entries with a null id are dropped, and if two
		// packs share an id the later one in the list replaces the earlier.
		Map<String, Map<TariffZone, VolumeUsage>> ret = new TreeMap<>();
		if (packUsages != null) {
			for(PackUsage usage : packUsages){
				Map<TariffZone,VolumeUsage> zoneUsage = usage.getMobileDataRoamingZones(); 
				if (usage.getPackUsageId()!=null)
					ret.put(usage.getPackUsageId(), zoneUsage);
			}
		}
		return ret;
	}

	/**
	 * Returns the number of used SMS ofs E+ netz.
	 */
	public int getSMSEPlusNetUsed() {
		// The (int) cast truncates toward zero, so a counter of 12.9 reports 12, and a null
		// counter reports 0; every int SMS and voice getter below works the same way.
		return smsEPlusNet != null ?(int) smsEPlusNet.getCurrentUsage() : 0;
	}
    
	/**
	 * Returns the estimated number of used SMS.
	 */
    public int getSMSEstimated() {
    	return smsTotal != null ? (int) smsTotal.getEstimatedUsage() : 0;
    }

	/**
	 * Returns the number of used SMS for foreign countries.
	 */
    public int getSMSForeignCountriesUsed() {
    	return smsInternational != null ? (int) smsInternational.getCurrentUsage() : 0;
    }

    public int getSMSO2Used() {
    	return smso2Net != null ? (int) smso2Net.getCurrentUsage() : 0;
    }

    /**
     * Returns the SMS counter for other networks.
     */
    public int getSMSOtherUsed() {
    	return smsOtherNet != null ? (int) smsOtherNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the SMS counter for premium numbers
     */
    public int getSMSPremium() {
    	return smsPremium != null ? (int)smsPremium.getCurrentUsage() : 0;
    }
    
    /**
     * Returns the T-Mobile SMS counter.
     */
    public int getSMSTelekomUsed() {
    	return smsTMobileNet != null ? (int) smsTMobileNet.getCurrentUsage() :0;
    }

    /**
     * Returns the SMS counter for all networks accumulated.
     */
    public int getSMSTotalUsed() {
    	return smsTotal != null ? (int) smsTotal.getCurrentUsage() : 0;
    }

    /**
     * Returns the Vodafone SMS counter.
     */
    public int getSMSVodafoneUsed() {
    	return smsVodafoneNet != null ? (int) smsVodafoneNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the list of all Sim Cards. May be empty, but never null.
     */
	public Map<String, UsageData> getSimCards() {
		// Returns the stored map itself when present; the empty substitute is immutable, so
		// callers must not add to it.
		return simCards != null ? simCards : Collections.emptyMap();
	}
    
	public double getSimcardTotalUsageMB() {
		return simcardsTotal != null ? simcardsTotal.getCurrentUsageAsVolume().toMegabytes() : 0; 
	}

	public VolumeUsage getSmsInternational() {
		// Raw counter access that returns null when the key was absent, unlike
		// getSMSForeignCountriesUsed, which returns 0.
		return smsInternational;
	}

	public VolumeUsage getSmsTMobileNet() {
		return smsTMobileNet;
	}

    /**
     * Returns the number of E+ calls.
     */
    public int getVoiceEPlusNetUsed() {
    	return voiceEPlusNet != null ? (int) voiceEPlusNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the estimated usage-counter for all networks accumulated.
     * @return estimated usage
     */
    public int getVoiceEstimated() {
    	return voiceTotal != null ? (int) voiceTotal.getEstimatedUsage() : 0;
    }
    
    /**
     * Returns the number of calls to fixed line networks.
     */
    public int getVoiceFixedNetworkUsed() {
    	return voiceFixedNet != null ? (int) voiceFixedNet.getCurrentUsage() :0;
    }
    
    /**
     * Returns the number of calls to foreign countries.
     */
    public int getVoiceForeignCountriesUsed() {
    	return voiceInternational != null ? (int) voiceInternational.getCurrentUsage(): 0;
    }

    public int getVoiceO2Used() {
    	return voiceO2Net != null ? (int) voiceO2Net.getCurrentUsage(): 0;
    }

    /**
     * Returns the number of calls to other mobile providers.
     */
    public int getVoiceOtherMobileUsed() {
    	return voiceOtherDomesticMobileNet != null ? (int) voiceOtherDomesticMobileNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the number of calls to other providers.
     */
    public int getVoiceOtherUsed() {
    	return voiceOtherNet != null ? (int) voiceOtherNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the number of calls to premium numbers.
     */
    public int getVoicePremium() {
    	return voicePremium != null ? (int) voicePremium.getCurrentUsage() : 0;
    }
    
    public VolumeUsage getVoiceTMobileNet() {
		// Returns null when the key was absent; getVoiceTelekomUsed gives the null-safe int count
		// from the same counter.
		return voiceTMobileNet;
	}
    
    /**
     * Returns the number of T-Mobile calls.
     */
    public int getVoiceTelekomUsed() {
    	return voiceTMobileNet != null ? (int) voiceTMobileNet.getCurrentUsage() : 0;
    }

    /**
     * Returns the usage-counter for all networks accumulated.
     */
    public int getVoiceTotalUsed() {
    	return voiceTotal != null ? (int) voiceTotal.getCurrentUsage() : 0;
    }

    public VolumeUsage getVoiceVodafoneNet() {
		return voiceVodafoneNet;
	}
    
    /**
     * Returns the number of Vodafone calls.
     */
    public int getVoiceVodafoneUsed() {
    	return voiceVodafoneNet != null ? (int) voiceVodafoneNet.getCurrentUsage() : 0;
    }

	public boolean hasB2BData() {
		// False both when the key was absent and when the groups are empty; this complements
		// getB2BCounterGroups, which substitutes CounterGroups.EMPTY when the key is absent.
		return usageGroups != null && !usageGroups.isEmpty();
	}


	public boolean isLegacyTariff() {
		return Boolean.TRUE.equals(legacyTariff);
	}

	public boolean isPayGoNational() {
		return Boolean.TRUE.equals(paygoNational);
	}
}
