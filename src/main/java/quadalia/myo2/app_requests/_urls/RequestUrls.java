/*
 * RequestUrls sits at the end of the URL class chain: it extends Login, which extends CMS, which
 * extends Box7_Usage_Billing. Callers therefore reach every static URL getter through this one
 * class. init stores the Context and puts the login, box7 and CMS groups into their starting
 * modes. The three enums name the modes each group accepts and turn mode strings into constants.
 */
package quadalia.myo2.app_requests._urls;

import android.content.Context;

import quadalia.myo2.utils.StringUtils;

import java.lang.ref.WeakReference;

public class RequestUrls extends Login
{
	public static void init(final Context context)
	{
		// Held through a WeakReference, so this field does not keep the Context alive; calling
		// init again replaces it.
		Base.contextRef = new WeakReference<Context>( context );

		// All three groups start in PROD, or with a local backend set (system property
		// "myo2.backend.url", see getLocalBackendUrl) login and box7 start in LOCAL. Any other mode
		// has to be set after init.
		final String startMode = StringUtils.isEmpty( getLocalBackendUrl() ) ? "PROD" : "LOCAL";
		RequestUrls.setLoginMode( loginMode.fromValue( startMode ) );
		RequestUrls.setBox7Mode( box7Mode.fromValue( startMode ) );
		// CMS always starts in PROD, even with a local backend. setCMSMode points CMS_BASE at that
		// backend itself.
		RequestUrls.setCMSMode( cmsMode.fromValue( "PROD" ) );
	}

	public enum loginMode
	{
		PROD( "PROD" ),
		BETA( "BETA" ),
		E2E1( "E2E1" ),
		E2E2( "E2E2" ),
		MOCK( "MOCK" ),
		CRT( "CRT" ),
		LOCAL( "LOCAL" );

		/**
		 * Matching is exact and case-sensitive. fromValue("PROD") returns PROD, while "prod" or ""
		 * ends in IllegalArgumentException.
		 */
		public static loginMode fromValue(final String propertyValueString)
		{
			if( StringUtils.isNotEmpty( propertyValueString ) )
			{
				for( loginMode b : loginMode.values() )
				{
					if( b.value.equals( propertyValueString ) )
					{
						return b;
					}
				}
			}
			throw new IllegalArgumentException( "loginMode '" + propertyValueString + "' unknown! Please check your Build Config." );
		}

		private String value;

		loginMode(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

	public enum box7Mode
	{
		PROD( "PROD" ),
		BETA( "BETA" ),
		ICT( "ICT" ),
		DEV( "DEV" ),
		E2E1( "E2E1" ),
		E2E2( "E2E2" ),
		MOCK( "MOCK" ),
		CRT( "CRT" ),
		LOCAL( "LOCAL" );

		/**
		 * Same exact lookup as loginMode.fromValue, over a wider set: ICT and DEV exist only in
		 * this enum.
		 */
		public static box7Mode fromValue(final String propertyValueString)
		{
			if( StringUtils.isNotEmpty( propertyValueString ) )
			{
				for( box7Mode b : box7Mode.values() )
				{
					if( b.value.equals( propertyValueString ) )
					{
						return b;
					}
				}
			}
			throw new IllegalArgumentException( "box7Mode '" + propertyValueString + "' unknown! Please check your Build Config." );
		}

		private String value;

		box7Mode(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

	public enum cmsMode
	{
		PROD( "PROD" ),
		BETA( "BETA" );

		/**
		 * fromValue("LOCAL") throws here, although the other two enums accept it.
		 */
		public static cmsMode fromValue(final String propertyValueString)
		{
			if( StringUtils.isNotEmpty( propertyValueString ) )
			{
				for( cmsMode b : cmsMode.values() )
				{
					if( b.value.equals( propertyValueString ) )
					{
						return b;
					}
				}
			}
			throw new IllegalArgumentException( "cmsMode '" + propertyValueString + "' unknown! Please check your Build Config." );
		}

		private String value;

		cmsMode(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

	}
}
