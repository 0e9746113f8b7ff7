/*
 * Builds the request URLs and cache ids for the usage, billing, top-up, invoice and usage-monitor
 * endpoints of the box7 backend. Each URL is the inherited BOX7_BASE and BOX7_BRAND_PATH joined
 * with one of the relative templates below. The joining happens at call time, so a URL follows
 * whatever base and brand path are set when its getter runs. Every getter except
 * getBalanceCountersDataUrl then passes the string to Base.translateUrl, alone or with a
 * subscription id. Each cache-id getter hands the matching URL to Base.makeId, so an id changes
 * whenever its URL does.
 */
package quadalia.myo2.app_requests._urls;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.utils.StringUtils;

class Box7_Usage_Billing extends Box7_SMS_SIM_Validation
{
	/*
	 * Usage and Billing
	 */
	private static final String BALANCE_COUNTERS_DATA_URL       = "/balance_counters";
	/**
	 * Angle-bracket segments such as <subscriptionid> stay literal text in these templates. The
	 * getters only concatenate them. Only the billing-plan, high-bill and usage-monitor widget
	 * getters pass a subscription id alongside to Base.translateUrl.
	 */
	private static final String BILLINGPLAN_DATA_URL            = "/subscriptions/<subscriptionid>/billing_reports";
	private static final String TOPUP_CONFIG_URL                = "/subscriptions/<subscriptionid>/topups/configurations";
	/**
	 * Carries a second placeholder, <configtype>, next to <subscriptionid>.
	 * getTopUpDeleteConfigUrl calls the one-argument Base.translateUrl, so this class supplies a
	 * value for neither.
	 */
	private static final String TOPUP_DELETECONFIG_URL          = "/subscriptions/<subscriptionid>/topups/configurations/records/<configtype>";
	private static final String TOPUP_MODIFYCONFIG_URL          = "/subscriptions/<subscriptionid>/topups/configurations/records";
	private static final String TOPUP_HISTORY_URL               = "/subscriptions/<subscriptionid>/topups";
	private static final String TOPUP_DIRECTDEBIT_URL           = "/subscriptions/<subscriptionid>/topups/direct_debits";
	private static final String INVOICES_URL                    = "/subscriptions/<subscriptionid>/invoices";
	private static final String BILL_DATA_URL                   = "/subscriptions/<subscriptionid>/billings";
	/**
	 * Has three placeholders: <subscriptionid>, <id> and <docType>. getBILL_DOC_URL uses the
	 * one-argument Base.translateUrl, so none of their values come from this class.
	 */
	private static final String BILL_DOC_URL                    = "/subscriptions/<subscriptionid>/billings/<id>/<docType>";
	private static final String BILL_OVERVIEW_DATA_URL          = "/subscriptions/<subscriptionid>/invoice_overviews";
	private static final String MIBEVO_NG_DATA_URL            = "/usagemonitors_ng/<subscriptionid>";
	private static final String MIBEVO_NG_WIDGETDATA_URL      = "/outstanding_usagemonitors_ng/<subscriptionid>";
	private static final String CONTRACT_CARD_URL               = "/myshop";
	private static final String DSLUSAGE_DATA_URL               = "/dsl_usage_bandwidth_history/<subscriptionid>";
	private static final String EVN_DOC_URL                     = "/subscriptions/<subscriptionid>/connection_details_documents";
	private static final String PREPAID_POSTBOX_URL             = "/subscriptions/<subscriptionid>/postbox-entries";
	private static final String HW_ONLY_OVERVIEW_DATA_URL       = "/subscriptions/<subscriptionid>/jalvenix-overview";
	private static final String HIGHBILL_DATA_URL               = "/subscriptions/<subscriptionid>/accounts/high-bill-scores";
	private static final String HIGHBILL_FEEDBACK_URL           = "/subscriptions/<subscriptionid>/highbill-feedback";

	/**
	 * Ends in <year>.pdf, so the document path is keyed by year as well as subscription. No getter
	 * here supplies the year.
	 */
	private static final String BILL_OVERVIEW_DOC_URL           = "/subscriptions/<subscriptionid>/invoice_overviews/<year>.pdf";

	public Box7_Usage_Billing()
	{
	}

	/*
	 * Usage and Billing
	 */
	public static String getBILL_DATA_CACHEID()
	{
		return Base.makeId( getBILL_DATA_URL() );
	}

	public static String getBILL_DATA_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + BILL_DATA_URL);
	}

	public static String getBILL_DOC_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + BILL_DOC_URL);
	}

	public static String getBILL_OVERVIEW_DATA_CACHEID()
	{
		return Base.makeId( getBILL_OVERVIEW_DATA_URL() );
	}

	public static String getBILL_OVERVIEW_DATA_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + BILL_OVERVIEW_DATA_URL);
	}

	public static String getBILL_OVERVIEW_DOC_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + BILL_OVERVIEW_DOC_URL);
	}

	public static String getBalanceCountersDataCacheId()
	{
		return Base.makeId( getBalanceCountersDataUrl() );
	}

	/**
	 * Plain concatenation: this getter alone skips Base.translateUrl, so
	 * getBalanceCountersDataCacheId makes its id from the untranslated string.
	 */
	public static String getBalanceCountersDataUrl()
	{
		return BOX7_BASE + BOX7_BRAND_PATH + BALANCE_COUNTERS_DATA_URL;
	}

	public static String getBillingPlanDataCacheId()
	{
		// Calls getBillingPlanDataUrl with null, so the id comes from whichever branch
		// StringUtils.isBlank picks for null.
		return Base.makeId( getBillingPlanDataUrl( null ) );
	}

	public static String getBillingPlanDataUrl(String subscriptionId)
	{
		String endpoint = BOX7_BASE + BOX7_BRAND_PATH + BILLINGPLAN_DATA_URL;

		// A blank id selects the one-argument Base.translateUrl. Any other id goes along as the
		// second argument.
		if( StringUtils.isBlank( subscriptionId ) )
			return Base.translateUrl( endpoint );
		else
			return Base.translateUrl( endpoint, subscriptionId );
	}

	/**
	 * Prefix helper used only by the two high-bill getters; every other getter builds the same
	 * prefix inline.
	 */
	private static String getCompleteBox7BaseBrandPathUrl(final String path)
	{
		return BOX7_BASE + BOX7_BRAND_PATH + path;
	}

	public static String getDslUsageDataCacheId()
	{
		return Base.makeId( getDslUsageDataUrl() );
	}

	public static String getDslUsageDataUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + DSLUSAGE_DATA_URL);
	}

	public static String getEVN_DOC_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + EVN_DOC_URL);
	}

	public static String getHighBillFeedBackUrl(String subscriptionId)
	{
		String endpoint = getCompleteBox7BaseBrandPathUrl( HIGHBILL_FEEDBACK_URL );
		// Same choice as getBillingPlanDataUrl with the test inverted: a non-blank id goes to the
		// two-argument call, and a blank one falls to the one-argument call.
		if ( !StringUtils.isBlank( subscriptionId ) )
			return Base.translateUrl( endpoint, subscriptionId );
		else
			return Base.translateUrl( endpoint );
	}

	public static String getJalveNixOverviewDataUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + HW_ONLY_OVERVIEW_DATA_URL );
	}

	public static String getINVOICES_CACHEID()
	{
		return Base.makeId( getINVOICES_URL() );
	}

	public static String getINVOICES_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + INVOICES_URL );
	}

	public static String getPrepaidPostBoxEntry_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + PREPAID_POSTBOX_URL);
	}

	public static String getRetailContractCard()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + CONTRACT_CARD_URL );
	}

	public static String getTopUpConfigCacheId()
	{
		return Base.makeId( getTopUpConfigUrl() );
	}

	public static String getTopUpConfigUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + TOPUP_CONFIG_URL);
	}

	public static String getTopUpDeleteConfigUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + TOPUP_DELETECONFIG_URL );
	}

	public static String getTopUpDirectDebitUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + TOPUP_DIRECTDEBIT_URL);
	}

	public static String getTopUpHistoryCacheId()
	{
		return Base.makeId( getTopUpHistoryUrl() );
	}

	public static String getTopUpHistoryUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + TOPUP_HISTORY_URL);
	}

	public static String getTopUpModifyConfigUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + TOPUP_MODIFYCONFIG_URL);
	}

	/**
	 * Unlike the widget endpoint below, the usage-monitor data URL is translated without an
	 * explicit subscription id.
	 */
	public static String getMIBEVO_DATA_URL()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + MIBEVO_NG_DATA_URL);
	}

	public static String getMibevoDataCacheId()
	{
		return Base.makeId( getMIBEVO_DATA_URL() );
	}

	public static String getMibevoWidgetDataCacheId()
	{
		// Builds the same string as getMibevoWidgetdataUrl, with the id read from
		// SubscriptionManager.requireInstance().getMySubscriptionId() at call time. Keep the two
		// methods in step, or the cache id and the request URL drift apart.
		return Base.makeId( Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + MIBEVO_NG_WIDGETDATA_URL, SubscriptionManager.requireInstance().getMySubscriptionId() ) );
	}

	public static String getMibevoWidgetdataUrl()
	{
		return Base.translateUrl( BOX7_BASE + BOX7_BRAND_PATH + MIBEVO_NG_WIDGETDATA_URL, SubscriptionManager.requireInstance().getMySubscriptionId() );
	}

	public static String gethighbillDataUrl(final String subscriptionId)
	{
		final String endpoint = getCompleteBox7BaseBrandPathUrl( HIGHBILL_DATA_URL );

		// Same branching as getHighBillFeedBackUrl, written as an early return.
		if( !StringUtils.isBlank( subscriptionId ) )
			return Base.translateUrl( endpoint, subscriptionId );

		return Base.translateUrl( endpoint );
	}
}
