/*
 * Holds millisecond cache durations for each request group as long constants, computed once when
 * the class loads through the nested CacheTime helper, which multiplies a count by a unit size.
 * Most groups pair a _FRESH value with a _MAX value, and in every pair shown the max is at least
 * the fresh value. Some entries, such as CMS, free SMS, inactive SIM cards and the B2B variant,
 * define only a fresh value.
 */
package quadalia.myo2.app_globals;

/*
 Cache settings: fresh time and max time, with milliseconds accuracy
*/

public final class CacheTimes {

	// CMS requests
	public static final long CACHETIME_CMSRESOURCES_FRESH = CacheTime.hours(2);
	/**
	 * Pack and roaming entries share the two-hour fresh time of CMS resources, which is 2 ×
	 * 3,600,000 = 7,200,000 ms.
	 */
	public static final long CACHETIME_CMSPACKS_FRESH = CacheTime.hours(2);
	public static final long CACHETIME_CMSROAMING_FRESH = CacheTime.hours(2);
	public static final long CACHETIME_CMSFAQ_FRESH = CacheTime.days(1);
	public static final long CACHETIME_TOOLTIPS_FRESH = CacheTime.days(1);
	public static final long CACHETIME_POPUPS_FRESH = CacheTime.days(1);

	// Subscription requests
	public static final long CACHETIME_LOGINACCOUNT_FRESH = CacheTime.days(1);
	/**
	 * The thirty-day max equals 30 × 86,400,000 = 2,592,000,000 ms. This is beyond the int range,
	 * so these values must stay long.
	 */
	public static final long CACHETIME_LOGINACCOUNT_MAX = CacheTime.days(30);
	public static final long CACHETIME_ACCOUNT_STATUS_FRESH = CacheTime.days(1);
	public static final long CACHETIME_ACCOUNT_STATUS_MAX = CacheTime.days(30);
	public static final long CACHETIME_CUSTOMER_FRESH = CacheTime.days(1);
	public static final long CACHETIME_CUSTOMER_MAX = CacheTime.days(30);
	public static final long CACHETIME_ACCOUNT_FRESH = CacheTime.days(1);
	public static final long CACHETIME_ACCOUNT_MAX = CacheTime.days(30);
	public static final long CACHETIME_SUBSCRIPTION_FRESH = CacheTime.days(1);
	public static final long CACHETIME_SUBSCRIPTION_MAX = CacheTime.days(30);
	public static final long CACHETIME_MIBEVO_FRESH = CacheTime.mins(30);
	/**
	 * The B2B variant refreshes after only 10 × 1000 = 10,000 ms. It has no max constant of its
	 * own.
	 */
	public static final long CACHETIME_MIBEVO_B2B_FRESH = CacheTime.secs(10);
	public static final long CACHETIME_MIBEVO_MAX = CacheTime.days(1);
	public static final long CACHETIME_MIBEVO_WIDGET_FRESH = CacheTime.mins(30);
	/**
	 * The widget keeps a shorter max than the other usage values: 4 hours, which is 14,400,000 ms.
	 */
	public static final long CACHETIME_MIBEVO_WIDGET_MAX = CacheTime.hours(4);
	public static final long CACHETIME_DSLUSAGE_FRESH = CacheTime.mins(30);
	public static final long CACHETIME_DSLUSAGE_MAX = CacheTime.days(1);
	public static final long CACHETIME_BALANCE_COUNTERS_FRESH = CacheTime.mins(30);
	public static final long CACHETIME_BALANCE_COUNTERS_MAX = CacheTime.days(1);
	public static final long CACHETIME_BILL_FRESH = CacheTime.days(1);
	public static final long CACHETIME_BILL_MAX = CacheTime.days(30);
	public static final long CACHETIME_INVOICE_FRESH = CacheTime.days(1);
	public static final long CACHETIME_INVOICE_MAX = CacheTime.days(30);
	public static final long CACHETIME_BILLINGPLAN_FRESH = CacheTime.days(1);
	public static final long CACHETIME_BILLINGPLAN_MAX = CacheTime.days(30);
	public static final long CACHETIME_TOPUP_FRESH = CacheTime.hours(1);
	/**
	 * Top-ups become stale after one hour but stay usable as max for five days, which is
	 * 432,000,000 ms.
	 */
	public static final long CACHETIME_TOPUP_MAX = CacheTime.days(5);
	public static final long CACHETIME_TOPUP_HISTORY_FRESH = CacheTime.mins(5);
	public static final long CACHETIME_TOPUP_HISTORY_MAX = CacheTime.days(1);
	public static final long CACHETIME_ORDER_INFOS_FRESH = CacheTime.mins(5);
	/**
	 * Order infos use the shortest fresh/max pair in the subscription group: 300,000 ms and
	 * 3,600,000 ms.
	 */
	public static final long CACHETIME_ORDER_INFOS_MAX = CacheTime.hours(1);
	public static final long CACHETIME_ADOFFERS_FRESH = CacheTime.hours(1);
	public static final long CACHETIME_ADOFFERS_MAX = CacheTime.days(1);
	/**
	 * Like the CMS entries, free SMS defines a fresh time without a matching max.
	 */
	public static final long CACHETIME_FREESMS_FRESH = CacheTime.hours(1);

	// Call & callback requests
	public static final long CACHETIME_THIRD_PARTY_SETTINGS_FRESH = CacheTime.mins(30);
	public static final long CACHETIME_THIRD_PARTY_SETTINGS_MAX = CacheTime.days(1);
	public static final long CACHETIME_CALL_SETTINGS_FRESH = CacheTime.mins(30);
	public static final long CACHETIME_CALL_SETTINGS_MAX = CacheTime.days(1);
	public static final long CACHETIME_CALLBACK_ENGINE_CATEGORIES_FRESH = CacheTime.mins(5);
	public static final long CACHETIME_CALLBACK_ENGINE_CATEGORIES_MAX = CacheTime.hours(1);

	// Sim card requests
	public static final long CACHETIME_SIMCARD_FRESH = CacheTime.hours(2);
	public static final long CACHETIME_SIMCARD_MAX = CacheTime.days(1);
	/**
	 * Inactive SIM cards have only a fresh value; the max value above belongs to the single SIM
	 * card entry.
	 */
	public static final long CACHETIME_INACTIVE_SIMCARDS_FRESH = CacheTime.hours(2);

	// Ext SIM card requests
	public static final long CACHETIME_EXT_SIMCARD_FRESH = CacheTime.days(1);
	public static final long CACHETIME_EXT_SIMCARD_MAX = CacheTime.days(30);

	// Mobile network requests
	public static final long CACHETIME_TARIFF_FRESH = CacheTime.days(1);
	public static final long CACHETIME_TARIFF_MAX = CacheTime.days(30);
	public static final long CACHETIME_CONNECTION_DETAILS_FRESH = CacheTime.days(1);
	public static final long CACHETIME_CONNECTION_DETAILS_MAX = CacheTime.days(30);

	// Prod configs
	public static final long CACHETIME_HOTLINE_FRESH = CacheTime.days(1);
	public static final long CACHETIME_HOTLINE_MAX = CacheTime.days(30);

	// Miscellaneous
	public static final long CACHETIME_EMAILTEAMPLATE_FRESH = CacheTime.days(1);
	public static final long CACHETIME_EMAILTEAMPLATE_MAX = CacheTime.days(30);
	public static final long CACHETIME_VERIFICATION_SOHO_FRESH = CacheTime.days(1);
	public static final long CACHETIME_VERIFICATION_SOHO_MAX = CacheTime.days(30);
	public static final long CACHETIME_VERIFICATION_YOUNG_FRESH = CacheTime.days(1);
	public static final long CACHETIME_VERIFICATION_YOUNG_MAX = CacheTime.days(30);
	public static final long CACHETIME_PROVIDERS_FRESH = CacheTime.days(1);
	public static final long CACHETIME_PROVIDERS_MAX = CacheTime.days(30);
	public static final long CACHETIME_PHONE_NUMBER_PREFIX_FRESH = CacheTime.days(1);
	public static final long CACHETIME_PHONE_NUMBER_PREFIX_MAX = CacheTime.days(30);
	public static final long CACHETIME_DYNAMIC_FAQ_FRESH = CacheTime.days(1);
	public static final long CACHETIME_DYNAMIC_FAQ_MAX = CacheTime.days(30);
	public static final long CACHETIME_SHOPFINDER_FRESH = CacheTime.days(1);
	public static final long CACHETIME_SHOPFINDER_MAX = CacheTime.days(30);

	/**
	 * Both banner pairs set fresh equal to max, six hours each, which is 21,600,000 ms.
	 */
	public static final long CACHETIME_BANNER_FRESH = CacheTime.hours(6);
	public static final long CACHETIME_BANNER_MAX = CacheTime.hours(6);
	public static final long CACHETIME_BANNER_MO2_FRESH = CacheTime.hours(6);
	public static final long CACHETIME_BANNER_MO2_MAX = CacheTime.hours(6);

	/**
	 * The consent names put MAX/FRESH before the topic, unlike the other constants. Search for
	 * both forms when renaming.
	 */
	public static final long CACHETIME_MAX_CONSENT_SETTINGS = CacheTime.days(1);
	public static final long CACHETIME_FRESH_CONSENT_SETTINGS = CacheTime.hours(4);

	// private class
	private static class CacheTime {
		/**
		 * Unit sizes in milliseconds, each built from the one before: MINUTE 60,000, HOUR
		 * 3,600,000, DAY 86,400,000.
		 */
		private static final long SECOND = 1000;
		private static final long MINUTE = CacheTime.SECOND * 60;
		private static final long HOUR = CacheTime.MINUTE * 60;
		private static final long DAY = CacheTime.HOUR * 24;

		/**
		 * Sums the three parts. For example, all(1, 2, 30) = 86,400,000 + 7,200,000 + 1,800,000 =
		 * 95,400,000 ms. Negative counts are not rejected and would subtract.
		 */
		public static long all(final long days, final long hours, final long minutes) {
			return (days * CacheTime.DAY)
					+ (hours * CacheTime.HOUR)
					+ (minutes * CacheTime.MINUTE);
		}

		/**
		 * The result is days × 86,400,000. Long arithmetic keeps counts up to roughly 106 million
		 * days from overflowing.
		 */
		public static long days(final long days) {
			return days * CacheTime.DAY;
		}

		public static long hours(final long hours) {
			return hours * CacheTime.HOUR;
		}

		/**
		 * For example, mins(30) gives 1,800,000 ms, the value used by the many thirty-minute fresh
		 * times.
		 */
		public static long mins(final long mins) {
			return mins * CacheTime.MINUTE;
		}

		/**
		 * For example, secs(10) gives 10,000 ms. No smaller unit exists here.
		 */
		public static long secs(final long secs) {
			return secs * CacheTime.SECOND;
		}
	}
}
