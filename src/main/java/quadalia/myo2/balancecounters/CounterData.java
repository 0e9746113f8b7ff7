package quadalia.myo2.balancecounters;

import android.content.Context;
import android.text.format.DateFormat;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.balancecounters.BalanceCounter;
import quadalia.myo2.app_datamodels.balancecounters.CountersEntry;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.Days;

import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object for counter data.
 */
public class CounterData implements Serializable {

  private BalanceCounter mBalanceCounter;

  /**
   * Keyed by service item code. The LinkedHashMap keeps packs in the order their first entry
   * appears after sorting.
   */
  private Map<String, CounterPack> mCounterPacks = new LinkedHashMap<>();

  /**
   * Maps the unit string of a counter entry to a type.
   */
  public enum CounterType {
    UNKNOWN(""),
    DATA("MB"),
    MINUTES("MINUTES"),
    SMS("SMS"),
    UNITS("UNIT");

    private String value;

    CounterType(String value) {
      this.value = value;
    }

    /**
     * Matching is exact and case-sensitive. Null, empty and unknown strings all give UNKNOWN, and
     * DATA matches "MB".
     */
    public static CounterType fromValue(String value) {
      if (StringUtils.isNotEmpty(value)) {
        for (CounterType counterType : CounterType.values()) {
          if (counterType.value.equals(value)) {
            return counterType;
          }
        }
      }
      return UNKNOWN;
    }
  }


  /**
   * Constructor.
   *
   * @param balanceCounter balance counter data
   */
  public CounterData(BalanceCounter balanceCounter) {
    mBalanceCounter = balanceCounter;

    // With no balance counter or prepaid info, no packs are built.
    if (null != mBalanceCounter && null != mBalanceCounter.getPrepaidCounterInfo()) {
      List<CountersEntry> countersEntries = mBalanceCounter.getPrepaidCounterInfo().getCounters();

      // sort the counter entries
      java.util.Collections.sort(countersEntries, new Comparator<CountersEntry>() {
        @Override
        public int compare(CountersEntry o1, CountersEntry o2) {

          if (null != o1 && null != o1.getCycleEndAt() && null != o2 && null != o2.getCycleEndAt()) {

            // check unit
            if (null != o1.getUnit() && null != o2.getUnit()) {

              if (o2.getUnit().equals(o1.getUnit())) {
                return o1.getCycleEndAt().compareTo(o2.getCycleEndAt());
              }

              if (o1.getUnit().equals("MB") && !o2.getUnit().equals("MB")) {
                return -1;
              }

              if (o2.getUnit().equals("MB") && !o1.getUnit().equals("MB")) {
                return 1;
              }

              return o1.getCycleEndAt().compareTo(o2.getCycleEndAt());

            } else {
              return o1.getCycleEndAt().compareTo(o2.getCycleEndAt());
            }
          }
          return 0;
        }
      });

      for (CountersEntry entry : countersEntries) {
        PacksEntry pack = entry.getPack();
        // Only active packs or packs being deactivated produce counters.
        if (pack.isActive() || pack.isInDeactiviation()) {
          CounterPack counterPack = mCounterPacks.get(pack.getServiceItemCode());
          // Entries sharing a service item code are merged into one pack. The display name is
          // taken from the first such entry.
          if (null == counterPack) {
            String packName = pack.getFrontendName();
            counterPack = new CounterPack(packName, pack);
            mCounterPacks.put(pack.getServiceItemCode(), counterPack);
          }
          CounterData.CounterUsage counterUsage = new CounterData.CounterUsage(entry);
          counterPack.addCounterUsage(counterUsage);
        }
      }
    }
  }

  private Context getContext() {
        return O2Application.getAppContext();
  }

  /**
   * Uses different thresholds from BalanceCountersHelper: 1 to 4 days show the count and 5 to 364
   * show the date. Returns an empty string for null.
   */
  private String makeDisplayEndDate(Date endDate) {
    if (null != endDate) {
      int days = Days.daysTo(endDate);
      if (days < 0) {
        String endDateFormat = DateFormat.format(getContext().getResources().getString(R.string.Generic_DateFormat), endDate).toString();
        return getContext().getResources().getString(R.string.Balance_ActiveDateGone).replace("$DATE$", endDateFormat);
      } else if (days == 0) {
        return getContext().getResources().getString(R.string.Balance_ActiveDateToday);
      } else if (days < 5) {
        return getContext().getResources().getString(R.string.Balance_ActiveDateShort).replace("$DAYS$", String.valueOf(days));
      } else if (days >= 365) {
        return getContext().getResources().getString(R.string.Balance_ActiveDateYear);
      }
      String endDateFormat = DateFormat.format(getContext().getResources().getString(R.string.Generic_DateFormat), endDate).toString();
      return getContext().getResources().getString(R.string.Balance_ActiveDateLong).replace("$DATE$", endDateFormat);
    }
    return "";
  }

  private String makeDisplayRolloverStr(String rolloverStr) {
    String rolloverTemplate = getContext().getString(R.string.Counters_RolloverInfo);
    if (null != rolloverStr) {
      return rolloverTemplate.replace("$VALUE$", rolloverStr);
    }
    return "";
  }

  private String makeDisplayTotalStr(String totalStr) {
    String totalTemplate = getContext().getString(R.string.Counters_TotalInfo);
    if (null != totalStr) {
      return totalTemplate.replace("$TOTAL$", totalStr);
    }
    return "";
  }

  /**
   * Gets a timestamp of last cached data.
   *
   * @return returns a timestamp of last cached data
   */
  public long getCachedDataTime() {
    String url = RequestUrls.getBalanceCountersDataCacheId();
    return Box7CacheProvider.getInstance(getContext()).getTimestamp(url);
  }

  /**
   * Gets the counter error when present.
   *
   * @return counter error
   */
  public int getCounterError() {
    // 0 means no error, both when data is missing and when no error status is present.
    if (null == mBalanceCounter) {
      return 0;
    }
    if (null != mBalanceCounter.getPrepaidCounterInfo()) {
      return mBalanceCounter.getPrepaidCounterInfo().getErrorStatus();
    }
    return 0;
  }

  /**
   * Gets all counter packs.
   *
   * @return returns all counter packs
   */
  public List<CounterPack> getCounterPacks() {
    // Returns a fresh copy, so changes to the list do not reach mCounterPacks.
    return new ArrayList<CounterPack>(mCounterPacks.values());
  }

  /**
   * If counter error is present.
   *
   * @return true is counter data contain error, else false
   */
  public boolean hasCounterError() {
    // Only positive statuses count as errors.
    return getCounterError() > 0;
  }

  /**
   * If counter packs are present.
   *
   * @return true is counter data contain counter packs, else false
   */
  public boolean hasCounterPacks() {
    return getCounterPacks().size() > 0;
  }

  /**
   * If there are more then single counter packs present.
   *
   * @return true is multiple counter packs are present
   */
  public boolean hasMultipleCounterPacks() {
    return getCounterPacks().size() > 1;
  }

  /**
   * Set counter data from cache.
   */
  public void setCountersFromCache() {
    // Needs mBalanceCounter to be non-null. The prepaid info is replaced and the counter packs are
    // rebuilt from it. A missing or unparsable cache leaves the data unchanged, and a parse failure
    // is logged.
    String cachedData = Box7CacheProvider.getInstance(getContext()).getData(RequestUrls.getBalanceCountersDataCacheId());
    if (null != cachedData) {
      try {
        BalanceCounter balanceCounter = GsonFactory.getGson().fromJson(cachedData, BalanceCounter.class);
        mBalanceCounter.setPrepaidCounterInfo(balanceCounter.getPrepaidCounterInfo());
        mCounterPacks = new CounterData(mBalanceCounter).mCounterPacks;
      } catch (JsonSyntaxException e) {
        L.e("Cannot parse content", e);
      }
    }
  }

  /**
   * CounterPack object holding all counter usages of a pack.
   */
  public class CounterPack implements Serializable {

    private String mDisplayName;
    private List<CounterUsage> mCounterUsages = new ArrayList<>();
    private final PacksEntry packsEntry;

    /**
     * CounterPack constructor.
     *
     * @param displayName  display name of counter pack
     * @param packEntry packs entry object
     */
    public CounterPack(String displayName, PacksEntry packEntry) {
      mDisplayName = displayName;
      packsEntry = packEntry;
    }

    /**
     * Gets a usage of counter by CounterType.
     *
     * @param type CounterType which we want
     * @return counter of given type
     */
    private CounterUsage getCounterUsageByType(CounterData.CounterType type) {
      // Returns the first usage of the type, or null when there is none.
      for (CounterUsage counterUsage : mCounterUsages) {
        if (counterUsage.getType() == type) {
          return counterUsage;
        }
      }
      return null;
    }

    /**
     * Adds a counter usage to counter pack.
     *
     * @param counterUsage counter usage to add
     */
    public void addCounterUsage(CounterUsage counterUsage) {
      mCounterUsages.add(counterUsage);
    }

    /**
     * @return list of counters usages
     */
    public List<CounterUsage> getCounterUsages() {
      // Returns the live list, not a copy.
      return mCounterUsages;
    }

    /**
     * @return data counter usage
     */
    public CounterUsage getDataCounter() {
      return getCounterUsageByType(CounterData.CounterType.DATA);
    }

    /**
     * @return display name of a given counter pack
     */
    public String getDisplayName() {
      return mDisplayName;
    }

    /**
     * @return minutes counter usage
     */
    public CounterUsage getMinutesCounter() {
      return getCounterUsageByType(CounterData.CounterType.MINUTES);
    }

    /**
     * @return all packs entry object.
     */
    public PacksEntry getPacksEntry() {
      return packsEntry;
    }

    /**
     * @return sms counter usage
     */
    public CounterUsage getSmsCounter() {
      return getCounterUsageByType(CounterData.CounterType.SMS);
    }

    /**
     * @return units counter usage
     */
    public CounterUsage getUnitsCounter() {
      return getCounterUsageByType(CounterType.UNITS);
    }

    /**
     * @return true if list contains counter usages, else false.
     */
    public boolean hasCounters() {
      return mCounterUsages != null && !mCounterUsages.isEmpty();
    }

    /**
     * True if data counter usage is present, otherwise false
     *
     * @return true if data counter usage is present, otherwise false
     */
    public boolean hasDataCounter() {
      return getDataCounter() != null;
    }

    /**
     * True if minutes counter usage is present, otherwise false
     *
     * @return true if minutes counter usage is present, otherwise false
     */
    public boolean hasMinutesCounter() {
      return getMinutesCounter() != null;
    }

    /**
     * True if there are more then single counter usage contained in counter, otherwise false
     *
     * @return true if there are more then single counter usage contained in counter, otherwise false
     */
    public boolean hasMultipleCounters() {
      return mCounterUsages != null && mCounterUsages.size() > 1;
    }

    /**
     * True if sms counter usage is present, otherwise false
     *
     * @return true if sms counter usage is present, otherwise false
     */
    public boolean hasSmsCounter() {
      return getSmsCounter() != null;
    }

    /**
     * True if units counter is present, otherwise false
     *
     * @return true if units counter is present, otherwise false
     */
    public boolean hasUnitsCounter() {
      return null != getUnitsCounter();
    }
  }

  /**
   * Counter usage object.
   */
  public class CounterUsage implements Serializable {

    /**
     * Rollover means the used value exceeds the total. Remaining amounts are total minus value.
     */
    private CountersEntry mCountersEntry;

    /**
     * Constructor.
     */
    public CounterUsage(CountersEntry countersEntry) {
      mCountersEntry = countersEntry;
    }

    /**
     * @return formated display end date of given counter usage
     */
    public String getDisplayEndDate() {
      return makeDisplayEndDate(mCountersEntry.getCycleEndAt());
    }

    /**
     * @return rollover amount display
     */
    public String getDisplayRolloverInfo() {
      // Surplus over the total. For example, total 1000 and value 1200 give 200. Nothing is shown
      // at 0 or below.
      long rollover = mCountersEntry.getValue() - mCountersEntry.getTotal();
      if (rollover > 0) {
        switch (CounterData.CounterType.fromValue(mCountersEntry.getUnit())) {
          case DATA:
            // Data amounts are formatted as double values, with the unit chosen from the amount.
            return makeDisplayRolloverStr(ContentDisplayUtils.makeDisplayValue((double) rollover) + " " + ContentDisplayUtils.makeDisplayUnit((double) rollover));
          case MINUTES:
            return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(R.string.Counters_MinUnit));
          case SMS:
            return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(R.string.Counters_SmsUnit));
          case UNITS:
            return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(R.string.Counters_CompUnit));
          default:
            return makeDisplayRolloverStr(String.valueOf(rollover));
        }
      }
      return "";
    }

    /**
     * @return total amount display
     */
    public String getDisplayTotalInfo() {
      // Unlike getDisplayUnit, the UNITS type gets a unit label here.
      switch (CounterData.CounterType.fromValue(mCountersEntry.getUnit())) {
        case DATA:
          return makeDisplayTotalStr(ContentDisplayUtils.makeDisplayValue(mCountersEntry.getTotal()) + " " + ContentDisplayUtils.makeDisplayUnit(mCountersEntry.getTotal()));
        case MINUTES:
          return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(R.string.Counters_MinUnit));
        case SMS:
          return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(R.string.Counters_SmsUnit));
        case UNITS:
          return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(R.string.Counters_CompUnit));
        default:
          return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()));
      }
    }

    /**
     * @return formatted display unit.
     */
    public String getDisplayUnit() {
      // Shows 0 under rollover, otherwise the remaining amount, which for data decides the unit
      // shown. UNITS and UNKNOWN get no unit here.
      long value;
      value = hasRollover() ? 0l : mCountersEntry.getTotal() - mCountersEntry.getValue();

      switch (CounterData.CounterType.fromValue(mCountersEntry.getUnit())) {
        case DATA:
          return ContentDisplayUtils.makeDisplayUnit(value);
        case MINUTES:
          return getContext().getString(R.string.Counters_MinUnit);
        case SMS:
          return getContext().getString(R.string.Counters_SmsUnit);
        default:
          return "";
      }
    }

    /**
     * @return formated display value
     */
    public String getDisplayValue() {
      long value;
      // For example, total 1000 and value 300 give 700. Under rollover this shows 0 rather than a
      // negative amount.
      value = hasRollover() ? 0l : mCountersEntry.getTotal() - mCountersEntry.getValue();

      if (CounterData.CounterType.fromValue(mCountersEntry.getUnit()) == CounterData.CounterType.DATA) {
        return ContentDisplayUtils.makeDisplayValue(value);
      }
      return String.valueOf(value);
    }

    /**
     * Get progress for counter.
     *
     * @return progress for counter
     */
    public long getProgress() {
      // Under rollover both progress and max are 0, so the bar shows nothing instead of a negative
      // value.
      if (hasRollover()) {
        return 0l;
      }
      return mCountersEntry.getTotal() - mCountersEntry.getValue();
    }

    /**
     * Gets max value for progressbar - 100% value.
     */
    public long getProgressMax() {
      if (hasRollover()) {
        return 0l;
      }
      return mCountersEntry.getTotal();
    }

    /**
     * @return a counter type
     */
    public CounterType getType() {
      return CounterData.CounterType.fromValue(mCountersEntry.getUnit());
    }

    /**
     * @return true when counter has rollover, otherwise false
     */
    public boolean hasRollover() {
      long rollover = mCountersEntry.getTotal() - mCountersEntry.getValue();
      return rollover < 0l;
    }

    /**
     * True if we should mark counters end date in warning text color, otherwise false
     */
    public boolean shouldEndDateWarn() {
      // Fewer than 7 days until cycle end triggers the warning colour.
      return Days.daysTo(mCountersEntry.getCycleEndAt()) < 7;
    }
  }
}
