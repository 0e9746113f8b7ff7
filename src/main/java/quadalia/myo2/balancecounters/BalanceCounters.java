/*
 * Groups the prepaid usage counters of a BalanceInfo into packs keyed by each counter's service
 * item code, and formats each counter's remaining amount, total, rollover and cycle end as display
 * text. The constructor sorts the counter list (MB counters first, then by cycle end) and walks
 * it. It drops counters whose pack is neither active nor in deactivation, and appends each
 * remaining one to the CounterPack for its code, creating the pack the first time that code
 * appears. Because the inner CounterPack and CounterUsage classes are non-static, each
 * CounterUsage reaches the outer instance for the application context and the string templates.
 * setCountersFromCache swaps in cached counter info and rebuilds the packs the same way.
 */
package quadalia.myo2.balancecounters;

import app.resources.StringResourceIds;

import app.subscription.model.SubscriptionPack;

import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import analytics3.AppLogger;

import date.DateDiffs;

import app.model.balance.BalanceInfo;
import app.model.balance.UsageCounter;
import app.json.GsonFactory;
import app.prefs.ResponseCache;
import app.support.LayoutHelper;

public class BalanceCounters implements Serializable
{
	/**
	 * Packs in the order their first counter appears in the sorted list, which the LinkedHashMap
	 * preserves; the whole map is replaced by setCountersFromCache.
	 */
	private Map<String, CounterPack> mCounterPacks;
	/**
	 * Source of the counters and of the error status; when it is null the map stays empty and
	 * getCounterError returns 0.
	 */
	private BalanceInfo mBalanceCounter;

	/**
	 * One subscription pack's display name, its SubscriptionPack and its counters, kept in the
	 * order the constructor's sort produced.
	 */
	public
	class CounterPack implements Serializable {
		private List<CounterUsage> mCounterUsages;
		private String mDisplayName;
		private final SubscriptionPack packsEntry;

		public CounterPack(String displayName, SubscriptionPack packsEntry)
		{
			mCounterUsages = new ArrayList<CounterUsage>();
			mDisplayName = displayName;
			this.packsEntry = packsEntry;
		}

		public List<CounterUsage> getCounterUsages() { return mCounterUsages; }

		public String getDisplayName() { return mDisplayName; }

		public SubscriptionPack getPacksEntry() {
			return packsEntry;
		}

		public void addCounterUsage(CounterUsage counterUsage)
		{
			mCounterUsages.add(counterUsage);
		}

        /**
         * The constructor always creates the list and nothing reassigns it, so in practice only
         * emptiness matters here.
         */
        public boolean hasCounters() {
            return mCounterUsages != null && !mCounterUsages.isEmpty();
        }

		public boolean hasUnitsCounter() { return getUnitsCounter() != null; }
		public boolean hasDataCounter() { return getDataCounter() != null; }
		public boolean hasMinutesCounter() { return getMinutesCounter() != null; }
		public boolean hasSmsCounter() { return getSmsCounter() != null; }

		/**
		 * Returns the first match in list order, so if a pack has several counters of one unit,
		 * the one sorted first wins. Returns null when there is no match; units that map to no
		 * constant only ever match UNKNOWN.
		 */
		private CounterUsage getCounterUsageByType(CounterType counterType)
		{
			for (CounterUsage counterUsage : mCounterUsages)
			{
				if (counterUsage.getType() == counterType)
				{
					return counterUsage;
				}
			}
			return null;
		}

		public CounterUsage getUnitsCounter() { return getCounterUsageByType(CounterType.UNITS); }
		public CounterUsage getDataCounter() { return getCounterUsageByType(CounterType.DATA); }
		public CounterUsage getMinutesCounter() { return getCounterUsageByType(CounterType.MINUTES); }
		public CounterUsage getSmsCounter() { return getCounterUsageByType(CounterType.SMS); }

		/**
		 * Counts counters of every type, not distinct types.
		 */
		public boolean hasMultipleCounters() {
			if (mCounterUsages != null) {
				return mCounterUsages.size() > 1;
			}
			return false;
		}
	}

	/**
	 * Wraps one UsageCounter and derives its remaining amount and display strings from the
	 * counter's total and value.
	 */
	public class CounterUsage implements Serializable
	{
		private UsageCounter mCountersEntry;

		public CounterUsage(UsageCounter countersEntry)
		{
			mCountersEntry = countersEntry;
		}

		/**
		 * Example: total 1000 and value 300 give progress 700 and max 1000; value 1200 means
		 * rollover, so progress and max are both 0.
		 */
		public long getProgress()
		{
			if (hasRollover())
			{
				return 0;
			}
			return mCountersEntry.getTotal() - mCountersEntry.getValue();
		}

		public long getProgressMax()
		{
			if (hasRollover())
			{
				return 0;
			}
			return mCountersEntry.getTotal();
		}

		/**
		 * Rollover is value minus total and only counts when positive; a value equal to the total
		 * is not rollover.
		 */
		public boolean hasRollover()
		{
			long rollover = mCountersEntry.getValue() - mCountersEntry.getTotal();
			return (rollover > 0);
		}

		/**
		 * Same total-minus-value amount as getProgress, clamped to 0 on rollover; DATA amounts go
		 * through LayoutHelper.formatValue, all other types are plain digits.
		 */
		public String getDisplayValue()
		{
			long value;
			if (hasRollover())
			{
				value = 0;
			}
			else
			{
				value = mCountersEntry.getTotal() - mCountersEntry.getValue();
			}
			switch (getType())
			{
				case DATA:
				{
					return LayoutHelper.formatValue(value);
				}
				default:
				{
					return String.valueOf(value);
				}
			}
		}

		/**
		 * For DATA the unit text comes from LayoutHelper.formatPrice on the same amount, so it can
		 * vary with the amount; UNITS and UNKNOWN get an empty unit.
		 */
		public String getDisplayUnit()
		{
			long value;
			if (hasRollover())
			{
				value = 0;
			}
			else
			{
				value = mCountersEntry.getTotal() - mCountersEntry.getValue();
			}
			switch (getType())
			{
				case DATA:
				{
					return LayoutHelper.formatPrice(value);
				}
				case MINUTES:
				{
					return getContext().getString(StringResourceIds.Counters_MinUnit);
				}
				case SMS:
				{
					return getContext().getString(StringResourceIds.Counters_SmsUnit);
				}
				default:
				{
					return "";
				}
			}
		}

		public String getDisplayEndDate()
		{
			return makeDisplayEndDate(mCountersEntry.getCycleEndAt());
		}

		/**
		 * Warns when DateDiffs reports fewer than 7 days until the cycle end, which includes dates
		 * already passed.
		 */
		public boolean shouldEndDateWarn()
		{
			return (DateDiffs.daysUntil(mCountersEntry.getCycleEndAt()) < 7);
		}

		/**
		 * Empty when there is no rollover; otherwise the excess plus a unit goes into the $VALUE$
		 * template. Example: SMS with value 150 and total 100 gives "50 " plus the SMS unit.
		 */
		public String getDisplayRolloverInfo()
		{
			long rollover = mCountersEntry.getValue() - mCountersEntry.getTotal();
			if (rollover > 0)
			{
				switch (getType())
				{
					case DATA:
					{
						return makeDisplayRolloverStr(LayoutHelper.formatValue((double) rollover) + " " + LayoutHelper.formatPrice((double) rollover));
					}
					case UNITS:
					{
						return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(StringResourceIds.Counters_CompUnit));
					}
					case MINUTES:
					{
						return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(StringResourceIds.Counters_MinUnit));
					}
					case SMS:
					{
						return makeDisplayRolloverStr(String.valueOf(rollover) + " " + getContext().getString(StringResourceIds.Counters_SmsUnit));
					}
					default:
					{
						return makeDisplayRolloverStr(String.valueOf(rollover));
					}
				}
			}
			return "";
		}

		/**
		 * Uses the raw total whether or not there is rollover.
		 */
		public String getDisplayTotalInfo()
		{
			switch (getType())
			{
				case DATA:
				{
					return makeDisplayTotalStr(LayoutHelper.formatValue(mCountersEntry.getTotal()) + " " + LayoutHelper.formatPrice(mCountersEntry.getTotal()));
				}
				case UNITS:
				{
					return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(StringResourceIds.Counters_CompUnit));
				}
				case MINUTES:
				{
					return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(StringResourceIds.Counters_MinUnit));
				}
				case SMS:
				{
					return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()) + " " + getContext().getString(StringResourceIds.Counters_SmsUnit));
				}
				default:
				{
					return makeDisplayTotalStr(String.valueOf(mCountersEntry.getTotal()));
				}
			}
		}

		/**
		 * Recomputed from the unit string on each call; any unmatched unit becomes UNKNOWN and
		 * takes the default branches of the switches.
		 */
		public CounterType getType()
		{
			return CounterType.fromValue(mCountersEntry.getUnit());
		}
	}

	/**
	 * Each constant's value is the unit string exactly as a UsageCounter reports it; matching is
	 * case-sensitive.
	 */
	public enum CounterType
	{
		UNKNOWN(""),
		DATA("MB"),
		MINUTES("MINUTES"),
		SMS("SMS"),
		UNITS("UNIT");

		private String value;

		CounterType(String value)
		{
			this.value = value;
		}

		/**
		 * Input that fails StringUtils.isNotEmpty, or that equals no constant's value, yields
		 * UNKNOWN rather than null.
		 */
		public static CounterType fromValue(String value)
		{
			if (StringUtils.isNotEmpty(value))
			{
				for (CounterType counterType : values())
				{
					if (counterType.value.equals(value))
					{
						return counterType;
					}
				}
			}
			return CounterType.UNKNOWN;
		}
	}

	public BalanceCounters(BalanceInfo balanceCounter)
	{
		mCounterPacks = new LinkedHashMap<String, CounterPack>();
		mBalanceCounter = balanceCounter;

		if (mBalanceCounter != null && mBalanceCounter.getPrepaidCounterInfo() != null)
		{
			// Sorts the list returned by getCounters in place, so that list's own order changes as
			// well.
			List<UsageCounter> countersList = mBalanceCounter.getPrepaidCounterInfo().getCounters();

			// sort counters: MB counters before other units, otherwise by expiration date
			Collections.sort(countersList, new Comparator<UsageCounter>()
			{
				public int compare(UsageCounter lhs, UsageCounter rhs)
				{
					// A missing counter or cycle end makes the pair compare as equal.
					if ( lhs == null || lhs.getCycleEndAt() == null || rhs == null || rhs.getCycleEndAt() == null) {
						return 0;
					}

					// Without both units the order falls back to cycle end alone.
					if ( lhs.getUnit() == null || rhs.getUnit() == null) {
						return lhs.getCycleEndAt().compareTo(rhs.getCycleEndAt());
					}

					if (rhs.getUnit().equals(lhs.getUnit()))
					{
						return lhs.getCycleEndAt().compareTo(rhs.getCycleEndAt());
					}
					else
					{
						// Example: an MB counter ending later still sorts before a MINUTES counter
						// ending sooner; two different non-MB units are ordered by cycle end.
						if (lhs.getUnit().equals("MB") && !rhs.getUnit().equals("MB"))
						{
							return -1;
						}
						else if (rhs.getUnit().equals("MB") && !lhs.getUnit().equals("MB"))
						{
							return 1;
						}
						else
						{
							return lhs.getCycleEndAt().compareTo(rhs.getCycleEndAt());
						}
					}
				}
			});

			for (UsageCounter counter : countersList)
			{
				SubscriptionPack packs = counter.getPack();
				// Only counters whose pack is active or being deactivated are shown; the rest are
				// skipped.
				if (packs.isActive() || packs.isInDeactiviation()) {
					// Counters sharing a service item code merge into one pack, whose name and
					// SubscriptionPack come from the first such counter in sorted order.
					CounterPack counterPack = mCounterPacks.get(packs.getServiceItemCode());
					if (counterPack == null) {
						String displayName = packs.getFrontendName();
						counterPack = new CounterPack(displayName, packs);

						mCounterPacks.put(packs.getServiceItemCode(), counterPack);
					}
					counterPack.addCounterUsage(new CounterUsage(counter));
				}
			}
		}
	}

	/**
	 * Application-wide context from O2Application, so string lookups need no Activity.
	 */
	private Context getContext()
	{
		return O2Application.getAppContext();
	}

	/**
	 * Fills the $TOTAL$ placeholder of the total template; a null total gives an empty string.
	 */
	private String makeDisplayTotalStr(String total)
	{
		String totalStr = getContext().getString(StringResourceIds.Counters_TotalInfo);
		if (total != null)
		{
			return totalStr.replace("$TOTAL$", total);
		}
		return "";
	}

	private String makeDisplayRolloverStr(String value)
	{
		String rollover = getContext().getString(StringResourceIds.Counters_RolloverInfo);
		if (value != null)
		{
			return rollover.replace("$VALUE$", value);
		}
		return "";
	}

	/**
	 * Null gives an empty string. Example: -2 days gives the "gone" text with the formatted date,
	 * 0 the "today" text, 3 the short text with $DAYS$ set to 3, 10 the long text with the date,
	 * and 400 the year text. The cutoffs differ from BalanceDateFormatter's, which uses 30 and has
	 * a one-day case.
	 */
	private String makeDisplayEndDate(Date date)
	{
		String until = "";
		if (date != null)
		{
			int days = DateDiffs.daysUntil(date);
			if (days < 0)
			{
				// passed
				String strDate = android.text.format.DateFormat.format(getContext().getResources().getString(StringResourceIds.Generic_DateFormat), date).toString();
				until = getContext().getResources().getString(StringResourceIds.Balance_ActiveDateGone).replace("$DATE$", strDate);
			}
			else if (days == 0)
			{
				until = getContext().getResources().getString(StringResourceIds.Balance_ActiveDateToday);
			}
			else if (days < 5)
			{
				until = getContext().getResources().getString(StringResourceIds.Balance_ActiveDateShort).replace("$DAYS$", String.valueOf(days));
			}
			else if (days >= 365)
			{
				until = getContext().getResources().getString(StringResourceIds.Balance_ActiveDateYear);
			}
			else
			{
				String strDate = android.text.format.DateFormat.format(getContext().getResources().getString(StringResourceIds.Generic_DateFormat), date).toString();
				until = getContext().getResources().getString(StringResourceIds.Balance_ActiveDateLong).replace("$DATE$", strDate);
			}
		}
		return until;
	}

	/**
	 * Returns a fresh list on each call, so changes to it do not touch the packs; the has...
	 * checks below build one just to count it.
	 */
	public List<CounterPack> getCounterPacks()
	{
		return new ArrayList<CounterPack>(mCounterPacks.values());
	}

	public boolean hasCounterPacks()
	{
		return getCounterPacks().size() > 0;
	}

	public boolean hasMultipleCounterPacks()
	{
		return getCounterPacks().size() > 1;
	}

    /**
     * 0 when there is no counter info; hasCounterError treats any positive status as an error.
     */
    public int getCounterError() {
        int counterError = 0;

        if ( mBalanceCounter != null && mBalanceCounter.getPrepaidCounterInfo() != null ) {
            counterError = mBalanceCounter.getPrepaidCounterInfo().getErrorStatus();
        }

        return counterError;
    }

    public boolean hasCounterError() {
        return getCounterError() > 0;
    }

    /**
     * Replaces the prepaid counter info of an existing BalanceInfo and rebuilds the packs from it.
     * Unparseable data is logged, and the current info is kept.
     */
    public void setCountersFromCache() {
        ResponseCache cache = ResponseCache.getInstance(getContext());
        String data = cache.getData(RequestUrls.getBalanceCountersDataCacheId());
        if ( data != null ) {
            try {
                BalanceInfo info = GsonFactory.createGson().fromJson(data, BalanceInfo.class);
                // With no existing BalanceInfo, the cached data is parsed and then ignored.
                if ( info != null && mBalanceCounter != null ) {
                    mBalanceCounter.setPrepaidCounterInfo(info.getPrepaidCounterInfo());
                    // Builds a throwaway BalanceCounters on the updated info to reuse the
                    // constructor's sorting and grouping, keeping only its map.
                    mCounterPacks = new BalanceCounters(mBalanceCounter).mCounterPacks;
                }
            } catch (JsonSyntaxException e) {
                AppLogger.logDebugError("Cannot parse content", e);
            }
        }
    }

    /**
     * Reads the timestamp under the same cache id that setCountersFromCache loads, so it dates the
     * data that method would use.
     */
    public long getCachedDataTime() {
        String cacheId = RequestUrls.getBalanceCountersDataCacheId();
        ResponseCache cache = ResponseCache.getInstance(getContext());
        return cache.getTimestamp(cacheId);
    }
}
