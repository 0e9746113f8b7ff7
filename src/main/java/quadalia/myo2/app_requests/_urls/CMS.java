/*
 * Builds the CMS content URLs and the ad-server URL, and switches the CMS content paths between
 * production and beta. Each content URL is CMS_BASE + CMS_BRAND_PATH + a mutable resource path,
 * all read at call time. setCMSMode fills all three and records the mode. It must run with a
 * non-null mode before any content getter (RequestUrls.init does this), or the path part is still
 * null and the URL ends in the text "null". The ad-server URL is not built from these fields but
 * looked up by key through CMSResourceHelper.
 */
package quadalia.myo2.app_requests._urls;

import android.content.Context;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import analytics3.AppLogger;

class CMS extends Box7_Usage_Billing
{
	/**
	 * CMS Base URLs for Production and Beta
	 */
	private static final String CMS_BASE_PROD = "https://www.mobile-portal.example/mobile_apps";
	private static final String CMS_BASE_LOCAL = "/mobile_apps";
	/**
	 * Replaced on each non-null setCMSMode call, so this initial value only holds before the first
	 * one.
	 */
	private static String CMS_BASE = CMS_BASE_PROD;
	/**
	 * Initial brand path, seen only by getters called before the first setCMSMode.
	 */
	private static String CMS_BRAND_PATH = "/mein_portal/de";

	protected static final String AVAILABLE_PREPAID_TARIFFS_URL_PROD = "/prepaid_tariffs";
	protected static final String AVAILABLE_PREPAID_TARIFFS_URL_BETA = "/prepaid_tariffs_beta";
	/**
	 * Null until setCMSMode runs. It then holds the _PROD or _BETA constant above, which differ
	 * only by the "_beta" suffix. The five path fields below follow the same pattern.
	 */
	protected static String AVAILABLE_PREPAID_TARIFFS_URL;

	protected static final String NATIONAL_AVAILABLE_PACKS_URL_PROD = "/packs";
	protected static final String NATIONAL_AVAILABLE_PACKS_URL_BETA = "/packs_beta";
	protected static String NATIONAL_AVAILABLE_PACKS_URL;

	protected static final String NATIONAL_AVAILABLE_PREPAID_PACKS_URL_PROD = "/prepaid_packs";
	protected static final String NATIONAL_AVAILABLE_PREPAID_PACKS_URL_BETA = "/prepaid_packs_beta";
	protected static String NATIONAL_AVAILABLE_PREPAID_PACKS_URL;

	protected static final String INTERNATIONAL_AVAILABLE_PACKS_URL_PROD = "/roaming_packs";
	protected static final String INTERNATIONAL_AVAILABLE_PACKS_URL_BETA = "/roaming_packs_beta";
	protected static String INTERNATIONAL_AVAILABLE_PACKS_URL;

	protected static final String RESOURCE_URL_PROD = "/resources";
	protected static final String RESOURCE_URL_BETA = "/resources_beta";
	protected static String RESOURCE_URL;

	protected static final String ROAMING_URL_PROD = "/roaming";
	protected static final String ROAMING_URL_BETA = "/roaming_beta";
	protected static String ROAMING_URL;

	private static String CMS_ADOFFERS_URLKEY = "adserver-promo";
	private static String CMS_ADOFFERS_URLKEY_XL = "adserver-promo-xl";

	/**
	 * Null until the first non-null setCMSMode call. It is read and written only inside the
	 * synchronized getter and setter, which share the class lock.
	 */
	private static RequestUrls.cmsMode currentCmsMode;

	public CMS()
	{
	}

	public static String getAdOffersCacheId(final Context context)
	{
		return Base.makeId( getAdOffersUrl( context ) );
	}

	public static String getAdOffersUrl(final Context context)
	{
		// The XL key is always the first lookup; the plain CMS_ADOFFERS_URLKEY serves only as a
		// fallback.
		String urlKey = CMS_ADOFFERS_URLKEY_XL;
		AppLogger.logVerbose( "Using '" + urlKey + "' as the CMS-Key for retrieving the AdServer-URL" );

		String adOfferUrl = CMSResourceHelper.getInstance( context ).getStringOrDefault( urlKey, "" );
		// An empty result for the XL key triggers the second lookup. If that one is empty too, the
		// empty default passed to getStringOrDefault is what gets returned.
		if( StringUtils.isEmpty( adOfferUrl ) )
		{
			AppLogger.logVerbose( "Cannot find an adserver-url using the key '" + urlKey + " from the cms, falling back to the key '" + CMS_ADOFFERS_URLKEY + "\"" );
			adOfferUrl = CMSResourceHelper.getInstance( context ).getStringOrDefault( CMS_ADOFFERS_URLKEY, "" );
		}

		return adOfferUrl;
	}

	public static String getAvailablePrepaidTariffsCacheId()
	{
		return Base.makeId( getAvailablePrepaidTariffsUrl() );
	}

	public static String getAvailablePrepaidTariffsUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + AVAILABLE_PREPAID_TARIFFS_URL;
	}

	public synchronized static RequestUrls.cmsMode getCMSMode()
	{
		return currentCmsMode;
	}

	public static String getInternationalAvailablePacksUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + INTERNATIONAL_AVAILABLE_PACKS_URL;
	}

	public static String getNATIONAL_AVAILABLE_PREPAID_PACKS_CACHEID()
	{
		return Base.makeId( getNationalAvailablePrepaidPacksUrl() );
	}

	public static String getNationalAvailablePacksUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + NATIONAL_AVAILABLE_PACKS_URL;
	}

	public static String getNationalAvailablePrepaidPacksUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + NATIONAL_AVAILABLE_PREPAID_PACKS_URL;
	}

	public static String getResourceCacheId()
	{
		return Base.makeId( getResourceUrl() );
	}

	public static String getResourceUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + RESOURCE_URL;
	}

	public static String getRoamingCacheId()
	{
		return Base.makeId( getRoamingUrl() );
	}

	public static String getRoamingUrl()
	{
		return CMS_BASE + CMS_BRAND_PATH + ROAMING_URL;
	}

	public synchronized static void setCMSMode(RequestUrls.cmsMode newCMSMode)
	{

		// A null mode is ignored and leaves every field, including the recorded mode, as it was.
		if( newCMSMode == null )
			return;

		AppLogger.logInfo( String.format( "Setting cms mode to: %s", newCMSMode ) );

		// Each of the six path fields is switched by its own PROD/BETA test. cmsMode has only
		// these two constants, so every non-null call sets all six.
		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			NATIONAL_AVAILABLE_PACKS_URL = NATIONAL_AVAILABLE_PACKS_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			NATIONAL_AVAILABLE_PACKS_URL = NATIONAL_AVAILABLE_PACKS_URL_BETA;
		}

		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			INTERNATIONAL_AVAILABLE_PACKS_URL = INTERNATIONAL_AVAILABLE_PACKS_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			INTERNATIONAL_AVAILABLE_PACKS_URL = INTERNATIONAL_AVAILABLE_PACKS_URL_BETA;
		}

		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			ROAMING_URL = ROAMING_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			ROAMING_URL = ROAMING_URL_BETA;
		}

		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			RESOURCE_URL = RESOURCE_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			RESOURCE_URL = RESOURCE_URL_BETA;
		}

		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			NATIONAL_AVAILABLE_PREPAID_PACKS_URL = NATIONAL_AVAILABLE_PREPAID_PACKS_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			NATIONAL_AVAILABLE_PREPAID_PACKS_URL = NATIONAL_AVAILABLE_PREPAID_PACKS_URL_BETA;
		}

		if( newCMSMode == RequestUrls.cmsMode.PROD )
		{
			AVAILABLE_PREPAID_TARIFFS_URL = AVAILABLE_PREPAID_TARIFFS_URL_PROD;
		}
		else if( newCMSMode == RequestUrls.cmsMode.BETA )
		{
			AVAILABLE_PREPAID_TARIFFS_URL = AVAILABLE_PREPAID_TARIFFS_URL_BETA;
		}

		// Set unconditionally, so both modes share this brand path.
		CMS_BRAND_PATH = "/business/de";
		// A local backend (Base.getLocalBackendUrl) serves the CMS content in either mode.
		CMS_BASE = StringUtils.isEmpty( getLocalBackendUrl() ) ? CMS_BASE_PROD : getLocalBackendUrl() + CMS_BASE_LOCAL;
		// Recorded last, after every URL part is set. Because getCMSMode takes the same lock, it
		// never reports a mode whose fields are still being written.
		CMS.currentCmsMode = newCMSMode;
	}
}
