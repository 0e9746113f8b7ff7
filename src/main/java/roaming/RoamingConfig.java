/*
 * Holds roaming settings read from a cached JSON document: default source and destination
 * countries, texts, up to four zone tariffs with mobile and data conditions, and a country list.
 * The constructor seeds short descriptions with empty strings and then loads the cache through
 * parseConfig. That method sets defaults, zones and countries, then calls buildZoneDescriptions to
 * sort the countries and list their names per zone. getInstance keeps one shared instance. The
 * query methods read this state to filter countries, look them up by code and return zone names,
 * texts and conditions.
 */
package roaming;

import app.prefs.ResourceCache;
import app.resources.StringResourceIds;
import app.support.JsonUtils;
import app.usage3.WorldZone;
import app.usage3.WorldZones;

import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.utils.StringUtils;

import android.content.Context;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoamingConfig {
   /**
    * Keys read from the JSON root; getShortDescription finds them when given the part before
    * "_shortdesc", such as ROAMING_WZ_3_4_DAILY.
    */
   public static final String[] SHORT_DESC_KEYS = new String[]{"ROAMING_WZ_3_4_DAILY_shortdesc", "ROAMING_WZ_3_4_PAYGO_shortdesc", "ROAMING_WZ_3_4_UNKNOWN_shortdesc"};
   /**
    * Created by the first getInstance call with that call's context; contexts passed later are
    * ignored.
    */
   public static RoamingConfig instance = null;
   /**
    * The last parsed JSON root, assigned first in parseConfig even when later steps fail.
    */
   public JSONObject config;
   /**
    * Country objects, cleared and refilled by each parse and sorted by name in
    * buildZoneDescriptions.
    */
   public ArrayList countries;
   /**
    * Indexed by zone id; only slots 1 to 4 are ever filled, so slot 0 stays null.
    */
   public ZoneTariff[] zones;
   /**
    * Comma-separated country names for zones 1 to 4, written by buildZoneDescriptions; slot 0 is
    * never set.
    */
   public String[] zoneDescriptions;
   public String defaultWorldPackName;
   public String defaultWorldDataPackInfo;
   public String defaultSource;
   public String defaultDestination;
   public String commonUnknown;
   /**
    * Starts with every SHORT_DESC_KEYS entry mapped to an empty string, so lookups of those keys
    * never give null.
    */
   public HashMap shortDescriptions;
   public Context context;

   public RoamingConfig(Context context) {
      this.context = context;
      this.countries = new ArrayList();
      this.zones = new ZoneTariff[5];
      this.zoneDescriptions = new String[5];
      this.shortDescriptions = new HashMap();

      for (String key : SHORT_DESC_KEYS) {
         this.shortDescriptions.put(key, "");
      }

      // Parses cached data, if any, so a new instance already holds the last cached configuration.
      this.loadFromCache();
   }

   public static synchronized RoamingConfig getInstance(Context context) {
      if (instance == null) {
         instance = new RoamingConfig(context);
      }

      return instance;
   }

   public List getCountryNamesByZone(List zoneList) {
      ArrayList names = new ArrayList();
      // A null or empty zone list gives an empty result.
      if (zoneList != null && zoneList.size() > 0) {
         // Keeps the order of countries; a zone text that is not a number becomes zone 0 through
         // getZoneId before WorldZone.from.
         for (Country country : (ArrayList<Country>) this.countries) {
            if (zoneList.contains(WorldZone.from(country.getZoneId()))) {
               names.add(country.getName());
            }
         }
      }

      return names;
   }

   public List getCountryNamesFor(WorldZone zone) {
      // An unset zone gives an empty list; otherwise it is expanded into its zones through
      // WorldZones.
      return zone.isSet() ? this.getCountryNamesByZone((new WorldZones(zone)).getZones()) : new ArrayList();
   }

   public ArrayList filterCountries(String excludedCode, String zoneFilter, String codeFilter) {
      // With all three filters empty the result is a copy of the full list; otherwise each
      // non-empty filter must pass.
      if (!StringUtils.isNotEmpty(excludedCode) && !StringUtils.isNotEmpty(zoneFilter) && !StringUtils.isNotEmpty(codeFilter)) {
         return new ArrayList(this.countries);
      } else {
         ArrayList result = new ArrayList();

         for(int index = 0; index < this.countries.size(); ++index) {
            Country country = (Country)this.countries.get(index);
            // zoneFilter and codeFilter are matched as substrings, so zoneFilter "12" keeps
            // countries in zone "1" and zone "2", while excludedCode must differ exactly.
            if ((StringUtils.isEmpty(excludedCode) || !excludedCode.equals(country.getCode())) && (StringUtils.isEmpty(zoneFilter) || zoneFilter.contains(country.getZone())) && (StringUtils.isEmpty(codeFilter) || codeFilter.contains(country.getCode()))) {
               result.add(country);
            }
         }

         return result;
      }
   }

   public Country findCountry(String code) {
      // Matching on code ignores case and the first match wins; null, empty or unknown codes give
      // null.
      if (code != null && code.length() > 0) {
         for(int index = 0; index < this.countries.size(); ++index) {
            Country country = (Country)this.countries.get(index);
            if (country != null && country.getCode().equalsIgnoreCase(code)) {
               return country;
            }
         }
      }

      return null;
   }

   public Country getDefaultDestinationCountry() {
      return this.findCountry(this.defaultDestination);
   }

   public Country getDefaultSourceCountry() {
      // The source country is returned only when both defaults are set and differ; equal defaults
      // give null.
      return this.defaultSource != null && this.defaultDestination != null && !this.defaultSource.equals(this.defaultDestination) ? this.findCountry(this.defaultSource) : null;
   }

   public String getCommonUnknownText() {
      return this.commonUnknown;
   }

   public String getDefaultTitle() {
      // Falls back to a string resource when the JSON had no defaultWorldPackName.
      return this.defaultWorldPackName != null ? this.defaultWorldPackName : this.context.getString(StringResourceIds.Roaming_DataConditionsDefaultTitle);
   }

   public String getShortDescription(String key) {
      // Example: ROAMING_WZ_3_4_PAYGO becomes ROAMING_WZ_3_4_PAYGO_shortdesc; keys outside
      // SHORT_DESC_KEYS give null.
      String fullKey = key + "_shortdesc";
      return (String)this.shortDescriptions.get(fullKey);
   }

   public ZoneTariff getZone(int index) {
      // Indexes outside 0 to 4 give null instead of throwing; index 0 always gives null.
      return index >= 0 && index <= 4 ? this.zones[index] : null;
   }

   /**
    * Maps each condition name to a one-element list with its description. TreeMap orders keys by
    * name, and a repeated name keeps the last description. Composite appends mobile after data in
    * a new list, so the zone's own lists are not changed. If either list is null, composite uses
    * the other list as it is.
    */
   public TreeMap getZoneConditions(int index, PackFamily family) {
      TreeMap conditionsByName = new TreeMap();
      ZoneTariff zone = this.getZone(index);
      if (zone != null) {
         ArrayList conditions = null;
         // Any other pack family leaves conditions null, so the result is an empty map.
         if (family.equals(PackFamily.FAMILY_DATA_ROAMING)) {
            conditions = zone.getDataConditions();
         } else if (family.equals(PackFamily.FAMILY_MOBILE_ROAMING)) {
            conditions = zone.getMobileConditions();
         } else if (family.equals(PackFamily.FAMILY_COMPOSITE_ROAMING)) {
            conditions = zone.getDataConditions();
            if (conditions != null && zone.getMobileConditions() != null) {
               conditions = new ArrayList(conditions);
               conditions.addAll(zone.getMobileConditions());
            } else if (conditions == null) {
               conditions = zone.getMobileConditions();
            }
         }

         if (conditions != null) {
            for (Condition condition : (ArrayList<Condition>) conditions) {
               ArrayList descriptions = new ArrayList();
               descriptions.add(condition.getDescription());
               conditionsByName.put(condition.getName(), descriptions);
            }
         }
      }

      return conditionsByName;
   }

   /**
    * Returns the tariff name from the JSON, not the country list in zoneDescriptions; an empty
    * string comes back for a bad index, missing zone or missing name.
    */
   public String getZoneDescription(int index) {
      if (index >= 0 && index <= 4) {
         ZoneTariff zone = this.zones[index];
         if (zone != null) {
            String name = zone.getName();
            if (name != null) {
               return name;
            }
         }
      }

      return "";
   }

   public final void loadFromCache() {
      // Does nothing without a context or cached entry, and ignores whether parsing succeeded.
      if (this.context != null) {
         String cached = ResourceCache.getInstance(this.context).getData(RequestUrls.getRoamingCacheId());
         if (cached != null) {
            this.parseConfig(cached);
         }
      }

   }

   /**
    * Returns true only when every step completes. Fields are assigned as parsing proceeds and any
    * exception is caught, so a failure midway returns false, keeps the fields set so far, and
    * leaves the rest holding earlier values.
    */
   public boolean parseConfig(String json) {
      boolean parsed = false;

      try {
         this.config = JsonUtils.parseJsonObject(json);
         this.defaultSource = JsonUtils.getStringOrNull(this.config, "countryDefaultSource");
         this.defaultDestination = JsonUtils.getStringOrNull(this.config, "countryDefaultDestination");
         this.defaultWorldPackName = JsonUtils.getStringOrNull(this.config, "defaultWorldPackName");
         this.defaultWorldDataPackInfo = JsonUtils.getStringOrNull(this.config, "defaultWorldDataPackInfo");
         this.commonUnknown = JsonUtils.getStringOrNull(this.config, "ROAMING_COMMON_UNKNOWN");

         for (String key : SHORT_DESC_KEYS) {
            String value = JsonUtils.getStringOrNull(this.config, key);
            // A key missing from the JSON keeps its current text rather than being reset.
            if (value != null) {
               this.shortDescriptions.put(key, value);
            }
         }

         JSONArray zoneArray = JsonUtils.getJsonArray(this.config, "zones");
         // An absent or empty zones array leaves all earlier zone tariffs in place.
         if (zoneArray != null && zoneArray.length() > 0) {
            for(int zoneIndex = 0; zoneIndex < zoneArray.length(); ++zoneIndex) {
               JSONObject zoneObject = JsonUtils.getJsonObjectAt(zoneArray, zoneIndex);
               String id = JsonUtils.getStringOrNull(zoneObject, "id");
               String name = JsonUtils.getStringOrNull(zoneObject, "name");
               // Mobile and data conditions come from sub-objects named by the pack family values
               // and are parsed the same way.
               JSONObject familyObject = JsonUtils.getJsonObjectOrNull(zoneObject, PackFamily.FAMILY_MOBILE_ROAMING.getValue());
               ArrayList mobileConditions = null;
               if (familyObject != null) {
                  JSONArray conditionArray = JsonUtils.getJsonArray(familyObject, "conditions");
                  // Conditions stay null, not empty, when the family has no conditions array or it
                  // is empty.
                  if (conditionArray != null && conditionArray.length() > 0) {
                     mobileConditions = new ArrayList();

                     for(int conditionIndex = 0; conditionIndex < conditionArray.length(); ++conditionIndex) {
                        JSONObject conditionObject = JsonUtils.getJsonObjectAt(conditionArray, conditionIndex);
                        if (conditionObject != null && conditionObject.length() > 0) {
                           // Each condition object holds a single key mapping to its text lines
                           String conditionName = conditionObject.names().getString(0);
                           JSONArray lines = JsonUtils.getJsonArray(conditionObject, conditionName);
                           // Lines are joined with newlines, so the array a, b gives a and b on
                           // two lines, and a missing or empty array gives an empty description.
                           String description = "";
                           if (lines != null && lines.length() > 0) {
                              for(int line = 0; line < lines.length(); ++line) {
                                 if (line > 0) {
                                    description = description + "\n";
                                 }

                                 description = description + lines.getString(line);
                              }
                           }

                           mobileConditions.add(new Condition(conditionName, description));
                        }
                     }
                  }
               }

               familyObject = JsonUtils.getJsonObjectOrNull(zoneObject, PackFamily.FAMILY_DATA_ROAMING.getValue());
               ArrayList dataConditions = null;
               if (familyObject != null) {
                  JSONArray conditionArray = JsonUtils.getJsonArray(familyObject, "conditions");
                  if (conditionArray != null && conditionArray.length() > 0) {
                     dataConditions = new ArrayList();

                     for(int conditionIndex = 0; conditionIndex < conditionArray.length(); ++conditionIndex) {
                        JSONObject conditionObject = JsonUtils.getJsonObjectAt(conditionArray, conditionIndex);
                        if (conditionObject != null && conditionObject.length() > 0) {
                           JSONArray keys = conditionObject.names();
                           String conditionName;

                           // A failure reading the key ends the whole parse with false here,
                           // before countries and descriptions are rebuilt.
                           try {
                              conditionName = keys.getString(0);
                           } catch (Exception e) {
                              return false;
                           }

                           JSONArray lines = JsonUtils.getJsonArray(conditionObject, conditionName);
                           String description = "";
                           if (lines != null && lines.length() > 0) {
                              for(int line = 0; line < lines.length(); ++line) {
                                 if (line > 0) {
                                    description = description + "\n";
                                 }

                                 description = description + lines.getString(line);
                              }
                           }

                           dataConditions.add(new Condition(conditionName, description));
                        }
                     }
                  }
               }

               // Only ids "1" to "4" are stored, each in the slot of that number; other or missing
               // ids are dropped, and zones absent from the JSON keep earlier tariffs.
               if (id != null) {
                  switch(id) {
                  case "1":
                     this.zones[1] = new ZoneTariff(name, mobileConditions, dataConditions);
                     break;
                  case "2":
                     this.zones[2] = new ZoneTariff(name, mobileConditions, dataConditions);
                     break;
                  case "3":
                     this.zones[3] = new ZoneTariff(name, mobileConditions, dataConditions);
                     break;
                  case "4":
                     this.zones[4] = new ZoneTariff(name, mobileConditions, dataConditions);
                     break;
                  default:
                     break;
                  }
               }
            }
         }

         // The country list is rebuilt on every parse that gets this far; a missing countries
         // array leaves it empty.
         this.countries.clear();
         JSONArray countryArray = JsonUtils.getJsonArray(this.config, "countries");
         if (countryArray != null) {
            for(int countryIndex = 0; countryIndex < countryArray.length(); ++countryIndex) {
               JSONObject countryObject = JsonUtils.getJsonObjectAt(countryArray, countryIndex);
               String countryName = JsonUtils.getStringOrNull(countryObject, "name");
               String code = JsonUtils.getStringOrNull(countryObject, "code");
               String zone = JsonUtils.getStringOrNull(countryObject, "zone");
               if (zone == null) {
                  // Zone "0" matches no slot in buildZoneDescriptions and gives getZoneId 0.
                  zone = "0";
               }

               this.countries.add(new Country(countryName, code, zone));
            }
         }

         // Runs after the country list is complete, since it sorts that list and derives
         // descriptions from it.
         this.buildZoneDescriptions();
         parsed = true;
      } catch (Exception e) {
      }

      return parsed;
   }

   public final void buildZoneDescriptions() {
      // Sorting here also fixes the order every later query sees, and makes each description
      // alphabetical: France and Spain in zone 1 give "France, Spain".
      Collections.sort(this.countries);
      // Reset before appending so a new parse does not add to old text; slot 0 is untouched.
      this.zoneDescriptions[1] = "";
      this.zoneDescriptions[2] = "";
      this.zoneDescriptions[3] = "";
      this.zoneDescriptions[4] = "";

      for(int index = 0; index < this.countries.size(); ++index) {
         Country country = (Country)this.countries.get(index);
         String zone = country.getZone();
         switch(zone) {
         case "1":
            // The separator is added only once a name is present, so the text never starts with a
            // comma.
            if (this.zoneDescriptions[1].length() > 0) {
               this.zoneDescriptions[1] = this.zoneDescriptions[1] + ", ";
            }

            this.zoneDescriptions[1] = this.zoneDescriptions[1] + country.getName();
            break;
         case "2":
            if (this.zoneDescriptions[2].length() > 0) {
               this.zoneDescriptions[2] = this.zoneDescriptions[2] + ", ";
            }

            this.zoneDescriptions[2] = this.zoneDescriptions[2] + country.getName();
            break;
         case "3":
            if (this.zoneDescriptions[3].length() > 0) {
               this.zoneDescriptions[3] = this.zoneDescriptions[3] + ", ";
            }

            this.zoneDescriptions[3] = this.zoneDescriptions[3] + country.getName();
            break;
         case "4":
            if (this.zoneDescriptions[4].length() > 0) {
               this.zoneDescriptions[4] = this.zoneDescriptions[4] + ", ";
            }

            this.zoneDescriptions[4] = this.zoneDescriptions[4] + country.getName();
            break;
         // Zones other than "1" to "4" are left out of every description.
         default:
            break;
         }
      }

   }

   /**
    * Inner class tied to a RoamingConfig instance. Sorting compares names with a collator, while
    * equals and hashCode compare codes through StringUtils.nullToEmpty.
    */
   public class Country implements Comparable {
      public String name;
      public String code;
      public String zone;
      public String alias;

      public Country(String name, String code, String zone) {
         this.name = name;
         this.code = code;
         this.zone = zone;
      }

      /**
       * Throws ClassCastException when given anything but a Country.
       */
      public int compareTo(Object other) {
         return this.compareName((Country)other);
      }

      public int compareName(Country other) {
         // A new collator is made on every comparison; accents still count at this strength.
         Collator collator = Collator.getInstance(Locale.GERMAN);
         // Secondary strength: case differences are ignored
         collator.setStrength(1);
         return collator.compare(this.name, other.name);
      }

      public boolean equals(Object other) {
         return other instanceof Country ? StringUtils.nullToEmpty(((Country)other).getCode()).equals(StringUtils.nullToEmpty(this.getCode())) : false;
      }

      public String getCode() {
         return this.code;
      }

      public String getName() {
         return this.name;
      }

      public String getAlias() {
         return this.alias;
      }

      public String getZone() {
         return this.zone;
      }

      public int getZoneId() {
         int zoneId = 0;

         try {
            // A null or non-numeric zone leaves 0: "3" gives 3, "x" gives 0.
            zoneId = Integer.parseInt(this.zone);
         } catch (Exception e) {
         }

         return zoneId;
      }

      public void setAlias(String alias) {
         this.alias = alias;
      }

      public int hashCode() {
         return StringUtils.nullToEmpty(this.getCode()).hashCode();
      }
   }

   /**
    * Either condition list may be null when the JSON zone lacks that family or its conditions.
    */
   public class ZoneTariff {
      public String name;
      public ArrayList mobileConditions;
      public ArrayList dataConditions;

      public ZoneTariff(String name, ArrayList mobileConditions, ArrayList dataConditions) {
         this.name = name;
         this.mobileConditions = mobileConditions;
         this.dataConditions = dataConditions;
      }

      public ArrayList getDataConditions() {
         return this.dataConditions;
      }

      public String getName() {
         return this.name;
      }

      public ArrayList getMobileConditions() {
         return this.mobileConditions;
      }
   }

   /**
    * Name is the single key of a JSON condition object; description is its text lines joined by
    * newlines.
    */
   public class Condition {
      public String name;
      public String description;

      public Condition(String name, String description) {
         this.name = name;
         this.description = description;
      }

      public String getDescription() {
         return this.description;
      }

      public String getName() {
         return this.name;
      }
   }
}
