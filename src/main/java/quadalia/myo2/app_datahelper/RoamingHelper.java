/*
 * Turns roaming JSON into lookup data for screens: per-zone voice/SMS and data pricing conditions,
 * a country list sorted by German collation, comma-joined country names per zone, and the app2sms
 * country subset. The single instance loads cached JSON through parseJSON when it is built, and
 * parseJSON can be called again later to refresh the same fields. parseJSON fills mZonesData and
 * mCountries and then calls sortCountries, which derives mZoneCountries and the app2sms fields
 * from the freshly sorted list. Every getter reads these shared fields, so its results reflect the
 * last parse.
 */
package quadalia.myo2.app_datahelper;

import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.app_globals.storage.CMSCacheProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoamingHelper {
    /**
     * One pricing line of a zone: the title is the single key of a condition object and the
     * pricing is that key's string array joined with newlines.
     */
    public class Condition {
        private String mTitle;
        private String mPricing;
        public Condition(String title, String pricing) {
            this.mTitle = title;
            this.mPricing = pricing;
        }
        public String getTitle() {
            return mTitle;
        }
        public String getPricing() {
            return mPricing;
        }
    }
    /**
     * Conditions of one zone split by pack family; either list is null when the JSON has no
     * conditions for that family.
     */
    public class ZoneData {
        private String mName;
        private ArrayList<Condition> mConditionsVoiceSMS;
        private ArrayList<Condition> mConditionsData;
        public ZoneData(String name, ArrayList<Condition> conditionsVoiceSMS, ArrayList<Condition> conditionsData) {
            this.mName = name;
            this.mConditionsVoiceSMS = conditionsVoiceSMS;
            this.mConditionsData = conditionsData;
        }
        public String getName() {
            return mName;
        }
        public ArrayList<Condition> getVoiceSMSConditions() {
            return mConditionsVoiceSMS;
        }
        public ArrayList<Condition> getDataConditions() {
            return mConditionsData;
        }
    }
    /**
     * Countries sort by name but are equal and hash by code, so two entries with the same code
     * count as duplicates in hash-based collections even when their names differ.
     */
    public class Country implements Comparable<Country> {
        private String mName;
        private String mCode;
        private String mZone;
        private String mSectionName;
        private boolean mApp2Sms;
        public Country(String name, String code, String zone, boolean app2sms) {
            this.mName = name;
            this.mCode = code;
            this.mZone = zone;
            this.mApp2Sms = app2sms;
        }
        public String getName() {
            return mName;
        }

        @Override
        public int compareTo(@NonNull Country c) {
            // SECONDARY strength treats case differences as equal but keeps accent differences,
            // and the German rules place umlauts next to their base vowels when sorting.
            Collator collator = Collator.getInstance(Locale.GERMAN);
            collator.setStrength(Collator.SECONDARY);
            return collator.compare(mName, c.mName);
        }

        public String getCode() {
            return mCode;
        }
        public String getZone() {
            return mZone;
        }
        /**
         * Falls back to 0 when the zone is not a number, the same value parseJSON stores for a
         * missing zone.
         */
        public int getZoneInt() {
            int res = 0;
            try {
                res = Integer.parseInt(mZone);
            } catch(Exception e) {
            }
            return res;
        }
        public void setSectionName(String value) { mSectionName = value; }
        public String getSectionName() { return mSectionName; }

        @Override
        public int hashCode() {
            // Null codes hash like the empty string, which keeps hashCode consistent with equals.
            return StringUtils.nullToEmpty( getCode() ).hashCode();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Country && StringUtils.nullToEmpty(((Country)other).getCode()).equals(StringUtils.nullToEmpty(this.getCode()));
        }

    }

    /**
     * Root of the last parsed JSON.
     */
    private JSONObject mData;
    /**
     * Created once; the context passed to the first getInstance call is the one kept.
     */
    private static RoamingHelper mInstance = null;
    private Context mContext;
    private ArrayList<Country> mCountries;
    /**
     * Slots 1 to 4 hold zones with those ids; slot 0 is never assigned.
     */
    private ZoneData[] mZonesData;
    /**
     * Comma-joined names per zone, rebuilt by sortCountries; slot 0 is never assigned.
     */
    private String[] mZoneCountries;
    private String mCountryDefaultSource;
    private String mCountryDefaultDestination;
    private String mDefaultWorldPackName;
    private String mDefaultWorldDataPackInfo;
    /**
     * Comma-joined names of countries flagged app2sms; mApp2SmsCountriesCount holds how many there
     * are.
     */
    private String mApp2SmsCountries = null;
    private int mApp2SmsCountriesCount = 0;
    private String mDefaultUnknownInfo;
    private static final String ROAMING_WZ_3_4_DAILY = "ROAMING_WZ_3_4_DAILY_shortdesc";
    private static final String ROAMING_WZ_3_4_PAYGO = "ROAMING_WZ_3_4_PAYGO_shortdesc";
    private static final String ROAMING_WZ_3_4_UNKNOWN = "ROAMING_WZ_3_4_UNKNOWN_shortdesc";
    private static final String[] mServiceItemKeys = new String[] {
        ROAMING_WZ_3_4_DAILY,
        ROAMING_WZ_3_4_PAYGO,
        ROAMING_WZ_3_4_UNKNOWN
    };
    /**
     * Short descriptions keyed by the full key, suffix included; each key starts as an empty
     * string so known keys return "" rather than null before any JSON is parsed.
     */
    private HashMap<String, String> mServiceItemInfo;

    /**
     * Reused by the no-argument getCountries, which clears and refills it on each call.
     */
    private ArrayList<String> countries;

    private RoamingHelper(Context context) {
        this.mContext = context;
        mCountries = new ArrayList<>();
        mZonesData = new ZoneData[5];
        mZoneCountries = new String[5];
        countries = new ArrayList<>();
        mServiceItemInfo = new HashMap<>();
        for (String key : mServiceItemKeys) {
            mServiceItemInfo.put(key, "");
        }
        // Runs last so the collections above exist before parseJSON writes into them.
        loadCachedData();
    }

    public static synchronized RoamingHelper getInstance(Context p_context) {
        if (mInstance == null) {
            mInstance = new RoamingHelper(p_context);
        }
        return mInstance;
    }

    /**
     * Without a context or cached JSON, every field keeps its constructor default until parseJSON
     * is called directly.
     */
    private void loadCachedData() {
        if (mContext != null) {
            String cachedJson = CMSCacheProvider.getInstance(mContext).getData(RequestUrls.getRoamingUrl());
            if (cachedJson != null) {
                parseJSON(cachedJson);
            }
        }
    }

    /**
     * Sorting first makes each joined zone string and the app2sms string come out in collation
     * order, e.g. zone 2 countries Spanien and Belgien become "Belgien, Spanien".
     */
    private void sortCountries() {
        Collections.sort(mCountries);
        // The strings are reset before appending so that a new parse does not add to the old
        // names.
        mZoneCountries[1] = "";
        mZoneCountries[2] = "";
        mZoneCountries[3] = "";
        mZoneCountries[4] = "";
        mApp2SmsCountriesCount = 0;
        mApp2SmsCountries = "";
        for(int i = 0; i < mCountries.size(); i++) {
            Country country = mCountries.get(i);
            // getZone never returns null here because parseJSON stores "0" for a missing zone;
            // countries whose zone is not 1 to 4 are skipped by the switch.
            switch (country.getZone()) {
                case "1" : {
                    if (mZoneCountries[1].length() > 0) {
                        mZoneCountries[1] += ", ";
                    }
                    mZoneCountries[1] += country.getName();
                    break;
                }
                case "2" : {
                    if (mZoneCountries[2].length() > 0) {
                        mZoneCountries[2] += ", ";
                    }
                    mZoneCountries[2] += country.getName();
                    break;
                }
                case "3" : {
                    if (mZoneCountries[3].length() > 0) {
                        mZoneCountries[3] += ", ";
                    }
                    mZoneCountries[3] += country.getName();
                    break;
                }
                case "4" : {
                    if (mZoneCountries[4].length() > 0) {
                        mZoneCountries[4] += ", ";
                    }
                    mZoneCountries[4] += country.getName();
                    break;
                }
            }
            if (country.mApp2Sms) {
                // The count rather than the string length decides whether a separator is needed.
                if (mApp2SmsCountriesCount > 0) {
                    mApp2SmsCountries += ", ";
                }
                mApp2SmsCountries += country.getName();
                mApp2SmsCountriesCount++;
            }
        }
    }
    public int getApp2SMSCountriesCount() {
        return mApp2SmsCountriesCount;
    }
    public String getApp2SMSCountries() {
        return mApp2SmsCountries;
    }
    /**
     * Zone must be between 0 and 4; zone 0 returns null because that slot is never set.
     */
    public String getCountries(int zone) {
        return mZoneCountries[zone];
    }
    /**
     * Each non-empty argument narrows the result, and with all three empty a new copy of the full
     * list is returned so callers cannot reorder the stored one.
     */
    public ArrayList<Country> getCountriesList(String excludeCountry, String zone, String filterCountries) {
        if (StringUtils.isNotEmpty(excludeCountry) || StringUtils.isNotEmpty(zone) || StringUtils.isNotEmpty(filterCountries)) {
            ArrayList<Country> countries = new ArrayList<>();
            for(int i = 0; i < mCountries.size(); i++) {
                Country country = mCountries.get(i);
                // exclude and include mode - both check country code
                if (StringUtils.isEmpty(excludeCountry) || !excludeCountry.equals(country.getCode())) {
                    // A zone argument of "34" keeps countries in zone "3" and zone "4".
                    if (StringUtils.isEmpty(zone) || zone.contains(country.getZone())) {
                        // A filter such as "DE,AT" keeps countries coded "DE" or "AT", and also
                        // any code that appears as a substring of it.
                        if (StringUtils.isEmpty(filterCountries) || filterCountries.contains(country.getCode())) {
                            countries.add(country);
                        }
                    }
                }
            }
            return countries;
        } else {
            return new ArrayList<Country>(mCountries);
        }
    }

    /**
     * Codes match regardless of case and the first match in sorted order wins; null or empty input
     * returns null.
     */
    public Country getCountry(String countryCode) {
        if (countryCode != null && countryCode.length() > 0) {
            for (int i = 0; i < mCountries.size(); i++) {
                Country country = mCountries.get(i);
                if (country != null && country.getCode().equalsIgnoreCase(countryCode)) {
                    return country;
                }
            }
        }
        return null;
    }

    public Country getDefaultDestinationCountry() {
        return getCountry(mCountryDefaultDestination);
    }

    /**
     * Returns null when either default is missing or when source and destination are the same
     * code, so a source is only offered when it differs from the destination.
     */
    public Country getDefaultSourceCountry() {
        if ((mCountryDefaultSource != null) && (mCountryDefaultDestination != null)) {
            if (!mCountryDefaultSource.equals(mCountryDefaultDestination)) {
                return getCountry(mCountryDefaultSource);
            }
        }
        return null;
    }

    public String getDefaultUnknownInfo() {
        return mDefaultUnknownInfo;
    }

    public String getDefaultWorldDataPackInfo() {
        return (mDefaultWorldDataPackInfo != null ? mDefaultWorldDataPackInfo : "");
    }

    public String getDefaultWorldPackName() {
        return (mDefaultWorldPackName != null ? mDefaultWorldPackName : mContext.getString(R.string.Roaming_DataConditionsDefaultTitle));
    }
    /**
     * Takes the id without the suffix, e.g. "ROAMING_WZ_3_4_DAILY" reads the
     * "ROAMING_WZ_3_4_DAILY_shortdesc" entry; ids other than the three known keys give null.
     */
    public String getServiceItemInfo(String serviceItemID) {
        String shortDescription = mServiceItemInfo.get(serviceItemID + "_shortdesc");
        return shortDescription;
    }
    /**
     * Out-of-range indexes return null; index 0 or a zone absent from the JSON also returns null.
     */
    public ZoneData getZoneDefaults(int zoneIndex) {
        if (zoneIndex < 0 || zoneIndex > 4) {
            return null;
        }
        return mZonesData[zoneIndex];
    }
    /**
     * Never returns null: a missing zone or zone name gives an empty string.
     */
    public String getZoneName(int zoneIndex) {
        if (zoneIndex < 0 || zoneIndex > 4) {
            return "";
        }
        return (mZonesData[zoneIndex] != null) ? (mZonesData[zoneIndex].getName() != null ? mZonesData[zoneIndex].getName() : "") : "";
    }
    /**
     * Returns false on any exception, but fields already assigned before the failure keep their
     * new values; zone slots are only overwritten for ids present in the JSON, so zones missing
     * from a new JSON keep earlier data.
     */
    public boolean parseJSON(String jsonData) {
        try {
            mData = JSONUtils.newJSONObjectDef(jsonData);
            mCountryDefaultSource = JSONUtils.getJSONStringDef(mData, "countryDefaultSource");
            mCountryDefaultDestination = JSONUtils.getJSONStringDef(mData, "countryDefaultDestination");
            mDefaultWorldPackName = JSONUtils.getJSONStringDef(mData, "defaultWorldPackName");
            mDefaultWorldDataPackInfo = JSONUtils.getJSONStringDef(mData, "defaultWorldDataPackInfo");
            mDefaultUnknownInfo = JSONUtils.getJSONStringDef(mData, "ROAMING_COMMON_UNKNOWN");
            // A key whose value is null leaves the previous description in place.
            for (String key : mServiceItemKeys) {
                String value = JSONUtils.getJSONStringDef(mData, key);
                if (value != null) {
                    mServiceItemInfo.put(key, value);
                }
            }
            String zoneID;
            String zoneName;
            JSONObject zoneJSONOBject;
            JSONObject dataRoamingObj;
            JSONArray conditionsArray;
            ArrayList<Condition> conditionsVoiceSMS;
            ArrayList<Condition> conditionsData;
            JSONArray zones = JSONUtils.getJSONArrayDef(mData, "zones");
            // Each zone object carries an id, a name, and one object per pack family whose
            // "conditions" array is turned into Condition entries.
            if (zones != null && zones.length() > 0) {
                for (int i = 0; i < zones.length(); i++) {
                    String pricing, title;
                    JSONObject countryObject;
                    JSONArray pricingArray;
                    zoneJSONOBject = JSONUtils.getJSONObjectDef(zones, i);
                    zoneID = JSONUtils.getJSONStringDef(zoneJSONOBject, "id");
                    zoneName = JSONUtils.getJSONStringDef(zoneJSONOBject, "name");
                    dataRoamingObj = JSONUtils.getJSONObjectDef(zoneJSONOBject, PackFamily.FAMILY_MOBILE_ROAMING.getValue());
                    if (dataRoamingObj != null) {
                        conditionsArray = JSONUtils.getJSONArrayDef(dataRoamingObj, "conditions");
                        if (conditionsArray != null && conditionsArray.length() > 0) {
                            conditionsVoiceSMS = new ArrayList<Condition>();
                            for (int cond = 0; cond < conditionsArray.length(); cond++) {
                                countryObject = JSONUtils.getJSONObjectDef(conditionsArray, cond);
                                if (countryObject != null && countryObject.length() > 0) {
                                    // Only the first name from names() is used, so each condition
                                    // object is read as a single key, e.g.
                                    // {"Calls":["0.10","0.20"]} becomes title "Calls" with pricing
                                    // "0.10\n0.20".
                                    title = countryObject.names().getString(0);
                                    pricingArray = JSONUtils.getJSONArrayDef(countryObject, title);
                                    pricing = "";
                                    if (pricingArray != null && pricingArray.length() > 0) {
                                        for (int notice = 0; notice < pricingArray.length(); notice++) {
                                            if (notice > 0) {
                                                pricing += '\n';
                                            }
                                            // getString throws when an entry is missing, which the
                                            // outer catch turns into a false result.
                                            pricing += pricingArray.getString(notice);
                                        }
                                    }
                                    Condition condition = new Condition(title, pricing);
                                    conditionsVoiceSMS.add(condition);
                                }
                            }
                        } else {
                            conditionsVoiceSMS = null;
                        }
                    } else {
                        conditionsVoiceSMS = null;
                    }
                    dataRoamingObj = JSONUtils.getJSONObjectDef(zoneJSONOBject, PackFamily.FAMILY_DATA_ROAMING.getValue());
                    // Reset for each zone so one zone's data conditions never carry over to the
                    // next.
                    conditionsData = null;
                    if (dataRoamingObj != null) {
                        conditionsArray = JSONUtils.getJSONArrayDef(dataRoamingObj, "conditions");
                        if (conditionsArray != null && conditionsArray.length() > 0) {
                            conditionsData = new ArrayList<Condition>();
                            for (int cond = 0; cond < conditionsArray.length(); cond++) {
                                JSONArray pricingJSONArray;
                                countryObject = JSONUtils.getJSONObjectDef(conditionsArray, cond);
                                if (countryObject != null && countryObject.length() > 0) {
                                    try {
                                        title = countryObject.names().getString(0);
                                    } catch (Exception e) {
                                        // Unlike the voice/SMS loop, a failure to read the title
                                        // stops the whole parse with false.
                                        return false;
                                    }
                                    pricingJSONArray = JSONUtils.getJSONArrayDef(countryObject, title);
                                    pricing = "";
                                    if (pricingJSONArray != null && pricingJSONArray.length() > 0) {
                                        for (int notice = 0; notice < pricingJSONArray.length(); notice++) {
                                            if (notice > 0) {
                                                pricing += '\n';
                                            }
                                            pricing += pricingJSONArray.getString(notice);
                                        }
                                    }
                                    Condition condition = new Condition(title, pricing);
                                    conditionsData.add(condition);
                                }
                            }
                        }
                    }
                    // Ids other than "1" to "4" are parsed and then dropped.
                    if (zoneID != null) {
                        switch (zoneID) {
                            case "1" : {
                                mZonesData[1] = new ZoneData(zoneName, conditionsVoiceSMS, conditionsData);
                                break;
                            }
                            case "2" : {
                                mZonesData[2] = new ZoneData(zoneName, conditionsVoiceSMS, conditionsData);
                                break;
                            }
                            case "3" : {
                                mZonesData[3] = new ZoneData(zoneName, conditionsVoiceSMS, conditionsData);
                                break;
                            }
                            case "4" : {
                                mZonesData[4] = new ZoneData(zoneName, conditionsVoiceSMS, conditionsData);
                                break;
                            }
                        }
                    }
                }
            }
            // Countries are replaced wholesale on each parse, unlike zone slots.
            mCountries.clear();
            JSONArray countries = JSONUtils.getJSONArrayDef(mData, "countries");
            if (countries != null) {
                for (int i = 0; i < countries.length(); i++) {
                    zoneJSONOBject = JSONUtils.getJSONObjectDef(countries, i);
                    String name = JSONUtils.getJSONStringDef(zoneJSONOBject, "name");
                    String code = JSONUtils.getJSONStringDef(zoneJSONOBject, "code");
                    String zone = JSONUtils.getJSONStringDef(zoneJSONOBject, "zone");
                    boolean app2sms = UnboxUtil.safeUnbox(JSONUtils.getJSONBooleanDef(zoneJSONOBject, "app2sms"));
                    if (zone == null) {
                        // Storing "0" keeps sortCountries' switch on the zone free of null and
                        // puts such countries in no zone list.
                        zone = "0";
                    }
                    Country country = new Country(name, code, zone, app2sms);
                    this.mCountries.add(country);
                }
            }
            // Must follow the country loop because the joined strings are derived from the sorted
            // list.
            sortCountries();
            return true;
        } catch (Exception e2) {
            return false;
        }
    }

	/**
	 * Returns the shared field list, so a later call clears and refills the same list a caller may
	 * still hold; names come in the sorted order.
	 */
	public List<String> getCountries(){
        countries.clear();
        for(int i = 0; i < mCountries.size(); i++) {
            Country country = mCountries.get(i);
            if (country.mApp2Sms) {
                countries.add(country.getName());
            }
        }
		return countries;
	}


    /**
     * Builds a title-to-pricing map sorted by title, with each pricing as a one-element list; an
     * unknown zone or a family other than these three gives an empty map.
     */
    public TreeMap<String, List<String>> getZoneDefaults(final int zone, final PackFamily packFamily) {

        final TreeMap<String, List<String>> treeMap = new TreeMap<String, List<String>>();
        final RoamingHelper.ZoneData zonesData = getZoneDefaults(zone);
        if (zonesData != null) {
            ArrayList<RoamingHelper.Condition> conditions = null;
            if (packFamily.equals(PackFamily.FAMILY_DATA_ROAMING)) {
                conditions = zonesData.getDataConditions();
            } else if (packFamily.equals(PackFamily.FAMILY_MOBILE_ROAMING)) {
                conditions = zonesData.getVoiceSMSConditions();
            } else if (packFamily.equals(PackFamily.FAMILY_COMPOSITE_ROAMING)) {
                conditions = zonesData.getDataConditions();
                if (conditions != null && zonesData.getVoiceSMSConditions() != null) {
                    // copy so the stored data conditions are not extended
                    conditions = new ArrayList<RoamingHelper.Condition>(conditions);
                    conditions.addAll(zonesData.getVoiceSMSConditions());
                } else if (conditions == null) {
                    conditions = zonesData.getVoiceSMSConditions();
                }
            }
            if (conditions != null) {
                for (final Condition cd : conditions) {
                    final List<String> pricing = new ArrayList<String>();
                    pricing.add(cd.getPricing());
                    // A repeated title overwrites the earlier one, so in the composite case a
                    // voice/SMS entry replaces a data entry with the same title.
                    treeMap.put(cd.getTitle(), pricing);
                }
            }
        }
        return treeMap;
    }

    /**
     * Keeps the sorted order of mCountries and matches each country through WorldZone.from of its
     * numeric zone, so a non-numeric zone is looked up as 0; a null or empty list gives an empty
     * result.
     */
    public List<String> getCountries(final List<WorldZone> zones) {
        final List<String> countries = new ArrayList<String>();
        if (zones != null && zones.size() > 0 ) {
            for (final RoamingHelper.Country c : mCountries) {
                if (zones.contains(WorldZone.from(c.getZoneInt()))) {
                    countries.add(c.getName());
                }
            }
        }
        return countries;
    }

    /**
     * An unset zone gives an empty list; otherwise WorldZones expands it into a zone list for the
     * list overload.
     */
    public List<String> getCountries(final WorldZone zones) {
        if (zones.isSet()){
            WorldZones wz = new WorldZones(zones);
            List<WorldZone> zos = wz.getZones();
            return getCountries(zos);
        }
        return new ArrayList<String>();
    }
}
