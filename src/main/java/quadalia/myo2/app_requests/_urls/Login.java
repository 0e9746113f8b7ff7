/*
 * Holds the login and token-handover base URLs and switches them by login mode. setLoginMode maps
 * each loginMode constant to a pair of base constants and records the mode. LOGIN_BASE serves the
 * login, logout, re-auth and second-code URLs; PIRANHA_BASE serves the handover URL. The getters
 * concatenate at call time, so they must follow a non-null setLoginMode call, which
 * RequestUrls.init makes; before it both bases are null. The auth-code redirect URL is built on
 * the box7 base instead.
 */
package quadalia.myo2.app_requests._urls;

import analytics3.AppLogger;

class Login extends CMS
{
	/**
	 * Login Base URLs per login mode
	 */
	private static final String LOGIN_BASE_PROD = "https://login.mobile-portal.example/applogin";
	private static final String LOGIN_BASE_BETA = "";
	private static final String LOGIN_BASE_MOCK = "";
	private static final String LOGIN_BASE_CRT = "";
	private static final String LOGIN_BASE_LOCAL = "/applogin";
	private static final String LOGIN_BASE_E2E2 = "";
	private static final String LOGIN_BASE_E2E1 = "";
	private static String LOGIN_BASE;

	private static final String PIRANHA_BASE_PROD = "https://login.mobile-portal.example";
	private static final String PIRANHA_BASE_BETA = "";
	private static final String PIRANHA_BASE_MOCK = "";
	private static final String PIRANHA_BASE_CRT = "";
	private static final String PIRANHA_BASE_LOCAL = "";
	private static final String PIRANHA_BASE_E2E2 = "";
	private static final String PIRANHA_BASE_E2E1 = "";
	private static String PIRANHA_BASE;

	private static final String LOGOUT_URL = "/logout";
	private static final String LOGIN_URL = "/login";
	private static final String REAUTH_URL = "/higher-login";
	private static final String SECOND_CODE_URL = "/secondfactorsecurecode";
	private static final String LOGIN_HANDOVER_URL = "/auth/tokenlogin";
	private static final String AUTH_CODES_URL = "/sso/oauth2/secondfactor/auth-code-redirections/<tokenId>";
	private static RequestUrls.loginMode currentLoginMode;

	public Login()
	{

	}

	public static String getAUTH_CODES_URL(String tokenId)
	{
		// String.replace substitutes every <tokenId> occurrence and throws a NullPointerException
		// for a null tokenId. The id is inserted as given, without URL encoding.
		return BOX7_BASE + BOX7_BRAND_PATH + AUTH_CODES_URL.replace("<tokenId>", tokenId);
	}

	public static String getLOGIN_HANDOVER_URL()
	{
		return PIRANHA_BASE + LOGIN_HANDOVER_URL;
	}

	public static String getLOGIN_URL()
	{
		return LOGIN_BASE + LOGIN_URL;
	}

	public static String getLOGIN_URL_ISSUE_TOKEN()
	{
		return getLOGIN_URL() + "?issueToken=true";
	}

	public static String getLOGOUT_URL()
	{
		return LOGIN_BASE + LOGOUT_URL;
	}

	public synchronized static RequestUrls.loginMode getLoginMode()
	{
		return currentLoginMode;
	}

	public synchronized static String getPiranhaBaseUrl()
	{
		return PIRANHA_BASE;
	}

	public static String getREAUTH_URL()
	{
		return LOGIN_BASE + REAUTH_URL;
	}

	public static String getSECURECODE_URL()
	{
		return LOGIN_BASE + SECOND_CODE_URL;
	}

	public synchronized static void setLoginMode(final RequestUrls.loginMode newLoginMode)
	{
		if( newLoginMode == null )
			return;

		AppLogger.logInfo( String.format( "Setting login mode to: %s", newLoginMode ) );

		// Every loginMode constant has its own case, so a non-null mode never reaches default.
		switch( newLoginMode )
		{
			case PROD:
				LOGIN_BASE = LOGIN_BASE_PROD;
				PIRANHA_BASE = PIRANHA_BASE_PROD;
				break;
			case BETA:
				LOGIN_BASE = LOGIN_BASE_BETA;
				PIRANHA_BASE = PIRANHA_BASE_BETA;
				break;
			case MOCK:
				LOGIN_BASE = LOGIN_BASE_MOCK;
				PIRANHA_BASE = PIRANHA_BASE_MOCK;

				break;
			case E2E1:
				LOGIN_BASE = LOGIN_BASE_E2E1;
				PIRANHA_BASE = PIRANHA_BASE_E2E1;

				break;
			case E2E2:
				LOGIN_BASE = LOGIN_BASE_E2E2;
				PIRANHA_BASE = PIRANHA_BASE_E2E2;

				break;
			case CRT:
				LOGIN_BASE = LOGIN_BASE_CRT;
				PIRANHA_BASE = PIRANHA_BASE_CRT;

				break;
			case LOCAL:
				// LOCAL alone reads getLocalBackendUrl(), and only at the moment of this call. If
				// that value changes later, another setLoginMode call is needed to pick it up.
				LOGIN_BASE = getLocalBackendUrl() + LOGIN_BASE_LOCAL;
				PIRANHA_BASE = getLocalBackendUrl() + PIRANHA_BASE_LOCAL;

				break;

			default:
				break;
		}

		// Recorded after both bases are set, under the same class lock as getLoginMode and
		// getPiranhaBaseUrl.
		Login.currentLoginMode = newLoginMode;
	}
}
