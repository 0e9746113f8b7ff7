/*
 * Builds absolute request URLs for the Box7 backend. Each URL joins a base chosen by stage, a
 * brand or app path, and a fixed path template for one endpoint. setBox7Mode picks the base for a
 * RequestUrls.box7Mode value and sets both paths. prepareForTest sets only the PROD base and mode,
 * so one of the two needs to run before the builders are used. Builders fill <version> and
 * <purpose> themselves and pass the other placeholders, such as <subscriptionid>, <login>,
 * <customerid> or <token>, to the translate and replace helpers from Base. The cache-id methods
 * hand a built URL to Base.makeId, and the mlav account info URLs take their base from s0, which
 * reads the same stored mode.
 */
package quadalia.myo2.app_requests._urls;

import quadalia.myo2.utils.StringUtils;

import java.util.Map;

import analytics2.UrlEncoding;

import analytics3.AppLogger;

/**
 * All members are static, so the stage, base and paths live in static fields that every caller in
 * the process shares.
 */
public class Box7 extends Base
{
	/**
	 * Production base; setBox7Mode uses it for PROD, and prepareForTest assigns it
	 * unconditionally.
	 */
	private static final String BOX7_BASE_PROD = "https://apps.telco.example/apps2mce/services";

	/**
	 * Stage stored by the last setBox7Mode or prepareForTest call; null before either runs, which
	 * s0 treats like any non-LOCAL mode.
	 */
	private static RequestUrls.box7Mode box7Mode;

	/**
	 * Prefix of every builder except the mlav ones; assigned only in setBox7Mode and
	 * prepareForTest.
	 */
	protected static String BOX7_BASE;

	/**
	 * Brand segment placed after BOX7_BASE by most builders; empty until setBox7Mode runs, and
	 * prepareForTest leaves it untouched.
	 */
	protected static String BOX7_BRAND_PATH = "";
	/**
	 * App segment used instead of the brand path by the FAQ, popup, red dot and tooltip builders
	 * and by the blank-contract PKK cases; it is set together with the brand path in setBox7Mode.
	 */
	private static String APP_PATH = "";

	/**
	 * These two placeholders are filled here with String.replace: the version from getAppVersion,
	 * the purpose from the caller.
	 */
	private static final String VERSION_PLACEHOLDER = "<version>";
	private static final String PURPOSE_PLACEHOLDER = "<purpose>";

	// URL Paths
	private static final String VERIFY_EMAIL_URL = "/registration/verify-email";
	private static final String SEND_EMAIL_URL = "/registration/send-email";
	private static final String LISA_AUTHENTICATION_URL = "/lisa_authentications";
	private static final String VALIDATE_CREDENTIALS_URL = "/registration/validate-password";
	private static final String EXCHANGE_TOKEN_URL = "/registration/email-verification";
	/**
	 * <token> is filled by replaceToken, as are the resend invitation and push management
	 * templates.
	 */
	private static final String EXCHANGE_INVITATION_TOKEN_URL = "/registration/exchange-invitation-token/<token>";
	private static final String RESEND_INVITATION_URL = "/registration/resend-invitation/<token>";
	private static final String ACCOUNT_SERVICE_BOX7_URL = "/login_accounts";
	/**
	 * Ends in a slash, unlike ACCOUNT_SERVICE_BOX7_URL, so the per-login URL and the bare
	 * collection URL differ by more than the login segment.
	 */
	private static final String ACCOUNT_SERVICE_MSISDN_BOX7_URL = "/login_accounts/<login>/";
	private static final String MAIN_SUBSCRIPTIONS_VERIFY_URL = "/login_accounts/<login>/personal_subscriptions/verify";
	private static final String MAIN_SUBSCRIPTIONS_URL = "/login_accounts/<login>/personal_subscriptions";
	/**
	 * The whole path is the <coordinates> placeholder, filled from latitude and longitude by
	 * translateShopfinderUrl.
	 */
	private static final String SHOPFINDER_URL = "/<coordinates>";
	private static final String ACCOUNT_STATUS_URL = "/login_accounts/<login>/status";
	private static final String ACCOUNT_INFO_URL = "/account_info";
	private static final String ACCOUNT_INFO_MSISDN_URL = "/account_info/<param>";
	private static final String CONTACT_REASONS_URL= "/subscriptions/<subscriptionid>/contact_reasons";
	/**
	 * Carries a path id and a query value, so it goes through translateFaqAdditionalInfoUrl rather
	 * than translateUrl.
	 */
	private static final String FAQ_ADDITIONAL_INFO_URL = "/subscriptions/<subscriptionid>/faqs/infos?faqTags=<faqTag>";
	/**
	 * The subscription id sits in the query string here, not in the path.
	 */
	private static final String HOTLINE_URL = "/service_hotline_info?subscriptionId=<subscriptionid>";
	private static final String DYNAMIC_FAQ_URL = "/versions/<version>/oses/ANDROID/subscriptions/<subscriptionid>/faqs";
	private static final String SUBSCRIPTION_SUSPENSION_URL = "/subscriptions/<subscriptionid>/suspensions";
	private static final String CALL_SETTINGS_URL = "/subscriptions/<subscriptionid>/call_settings";
	private static final String BOTTOM_BANNERS_URL = "/subscriptions/<subscriptionid>/versions/<version>/oses/ANDROID/bottom_banners";
	private static final String POPUPS_DATA_URL = "/versions/<version>/oses/ANDROID/subscriptions/<subscriptionid>/popup_contents";
	private static final String BANNER_DATA_URL = "/subscriptions/<subscriptionid>/versions/<version>/oses/ANDROID/dynamic_contents";
	private static final String BANNER_MO2_DATA_URL = "/subscriptions/<subscriptionid>/versions/<version>/oses/ANDROID/banners";
	private static final String POST_VOUCHER_DATA_URL = "/subscriptions/<subscriptionid>/topup_voucher";
	private static final String TOOLTIPS_DATA_URL = "/versions/<version>/oses/ANDROID/tooltips";
	private static final String RED_DOT_NOTIFICATIONS_URL = "/versions/<version>/oses/ANDROID/subscriptions/<subscriptionid>/red_dot_notifications";
	private static final String CONSENTS_REVOKE_URL = "/subscriptions/<subscriptionid>/revoke-consents";
	private static final String CONNECTION_DETAILS_DATA_URL = "/subscriptions/<subscriptionid>/connection_details";
	private static final String PUT_CONNECTION_DETAILS_DATA_URL = "/subscriptions/<subscriptionid>/connection_details_settings";
	private static final String NUMBER_PARSING_URL = "/phone_number_parsing";
	private static final String HOTLINE_CONFIRMATION_URL = "/hotlines/confirmations?subscriptionId=<subscriptionid>";
	private static final String HOTLINE_WAITING_TIME_URL = "/hotlines/waiting-times?subscriptionId=<subscriptionid>";
	private static final String CONSENT_SETTINGS_URL = "/subscriptions/<subscriptionid>/consents";
	private static final String POST_VERIFICATION_URL = "/subscriptions/<subscriptionid>/verifications/<type>";
	private static final String CALLBACK_ENGINE_TIME_SLOTS_URL = "/callback_requests/categories/<categoryId>/time_slots";
	private static final String CSPRN_ID_URL = "/subscriptions/<subscriptionid>/csprn";
	private static final String THIRD_PARTY_SETTINGS_URL = "/subscriptions/<subscriptionid>/third_party_service_settings";
	private static final String THIRD_PARTY_SERVICE_PAYMENTS_URL = "/subscriptions/<subscriptionid>/third_party_service_payments";
	/**
	 * Same path as ORDERS_INFO_URL plus force=true; getOrdersInfoUrlCacheId builds on the plain
	 * template, not on this one.
	 */
	private static final String ORDERS_INFO_URL_UDO = "/subscriptions/<subscriptionid>/orders/infos?force=true";
	private static final String ORDERS_INFO_URL = "/subscriptions/<subscriptionid>/orders/infos";
	private static final String PENDING_SIM_URL = "/subscriptions/<subscriptionid>/simcards/pending";
	private static final String COMS_CONFIGURATIONS = "/consents/configurations";
	private static final String COMS_CONFIGURATIONS_PURPOSE = "/consents/configurations/<purpose>";
	private static final String ORDERS_URL = "/subscriptions/<subscriptionid>/orders";
	private static final String UPDATE_EMAIL = "/customers/<customerid>";
	private static final String CALLBACK_ENGINE_CUSTOMER_CALLBACK_REQUEST = "/customers/<customerid>/callback_requests";
	private static final String UPDATE_EMAIL_VERIFICATION_FOR_VERIFICATION_EVENT_BY_TOKEN = "/customers/<customerid>/email-token-verifications";
	private static final String CHANGE_LOGIN_EMAIL_START_URL = "/login_accounts/<login>/change_email_login_name_start";
	private static final String TARGETING_CSPRN = "/subscriptions/<subscriptionid>/csprn";
	private static final String TARGETING_IDS_URL = "/subscriptions/<subscriptionid>/targeting-ids";
	private static final String EMAIL_TEMPLATE_URL = "/templates/SERVICE_HOTLINE?templateContentType=TXT&subscriptionId=<subscriptionid>";
	private static final String FEEDBACK_URL = "/feedbacks";
	private static final String VERIFICATION_SOHO = "/subscriptions/<subscriptionid>/verifications/soho/config";
	private static final String VERIFICATION_YOUNG = "/subscriptions/<subscriptionid>/verifications/youngPeople/config";
	private static final String CALLBACK_ENGINE_FRONTEND_CATEGORIES = "/subscriptions/<subscriptionid>/callback_requests/frontend_categories";
	private static final String CALLBACK_ENGINE_CALLBACK_REQUEST = "/subscriptions/<subscriptionid>/callback_requests";
	private static final String RESET_EMAIL_VERIFICATION_STATUS_BY_CUSTOMERID = "/customers/<customerid>/email-status-resets";
	private static final String SWAP_NUMBER_URL = "/subscriptions/<subscriptionid>/verifications/change-phone-number";
	private static final String SEND_VERIFICATION_LOGIN_EMAIL_URL = "/login_accounts/change_email_login_name_send_verification";
	private static final String VERIFY_LOGIN_EMAIL_URL = "/login_accounts/change_email_login_name_verify";
	private static final String CHANGE_LOGIN_EMAIL_COMPLETE_URL = "/login_accounts/change_email_login_name";
	private static final String VALIDATE_PWORD_URL = "/login_accounts/change_email_login_name_validate_password";
	private static final String DYNAMIC_FAQ_BASIC_URL = "/versions/<version>/oses/ANDROID/faqs";
	private static final String PKK_URL = "/subscriptions/<subscriptionid>/customer_pkk";
	private static final String PKK_URL_2FA = "/subscriptions/<subscriptionid>/customer_mobile_pkk";
	private static final String MY_HANDY_PAYMENT_URL = "/subscriptions/<subscriptionid>/billing_reports/termination-order";
	private static final String PHONE_NUMBER_PORTING = "/subscriptions/<subscriptionid>/phonePrideLin";
	private static final String PHONE_NUMBER_PREFIX = "/subscriptions/<subscriptionid>/phonePrideLin/config/phoneNumberPrefix";
	private static final String PROVIDERS = "/subscriptions/<subscriptionid>/phonePrideLin/config/providers";
	/**
	 * Holds a subscription id and the msisdn to check; translatePortingEligibility receives both
	 * values.
	 */
	private static final String PHONE_NUMBER_PORTING_ELIGIBILITY = "/subscriptions/<subscriptionid>/phonePrideLin/eligibility/<msisdn>";
	private static final String ORDER_ORDERS = "/subscriptions/<subscriptionid>/order_status_infos";
	private static final String PHONE_NUMBER_OUT_PORTING_INFO_URL = "/subscriptions/<subscriptionid>/phoneNumberOutPorting/infos";
	private static final String PHONE_NUMBER_OUT_PORTING_URL = "/subscriptions/<subscriptionid>/phoneNumberOutPorting";
	private static final String EECC_PRECONTRACTUAL_INFO = "/pre-contractual-info";

	private static final String CONTACT_FORM_UPLOAD = "/contact-form";

	private static final String RESERVE_CANCELLATION_CONFIG_MODEL = "/subscriptions/<subscriptionid>/reserveCancellation/config";
	private static final String RESERVE_CANCELLATION = "/subscriptions/<subscriptionid>/reserveCancellation";
	private static final String RESERVE_CANCELLATION_CONFIRMATION = "/subscriptions/<subscriptionid>/reserveCancellation/confirmation";
	private static final String ENCRYPTION_URL = "/subscriptions/<subscriptionid>/contract/termination";

	private static final String PERFORMANCE_TIMINGS = "/performance_timings";
	private static final String PUSH_NOTIFICATION_SETUP_URL = "/subscriptions/<subscriptionid>/push_notifications";
	private static final String PUSH_NOTIFICATION_MANAGEMENT_URL = "/push_notifications/<token>";

	// Box Stages
	private static final String BOX7_BASE_BETA = "";
	private static final String BOX7_BASE_MOCK = "";
	/**
	 * Not a full base: setBox7Mode appends it to getLocalBackendUrl() for LOCAL, the way s0
	 * appends /mlav.
	 */
	private static final String BOX7_BASE_LOCAL = "/services";
	private static final String BOX7_BASE_CRT = "";
	private static final String BOX7_BASE_ICT = "";
	private static final String BOX7_BASE_DEV = "";
	private static final String BOX7_BASE_E2E1 = "";
	private static final String BOX7_BASE_E2E2 = "";
	private static final String SPEEDTEST_RESULTS_URL = "/speedtest_results";

	public static String getAccountServiceBox7Url() {
		// Collection URL with no trailing slash; getAccountServiceLoginNameUrl falls back to it
		// when the login check fails.
		return BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_SERVICE_BOX7_URL;
	}

	public static String getAccountServiceLoginNameUrl(final String loginName){
		// When StringUtils.isNotEmpty accepts loginName, it is passed through encodeParam and put
		// into the per-login template, giving a URL ending in /login_accounts/<encoded name>/.
		// Otherwise the collection URL is returned, a different resource rather than an error.
		if(StringUtils.isNotEmpty(loginName)) {
			return getAccountServiceMsisdnBox7Url().replace("<login>", UrlEncoding.encodeParam(loginName));
		} else {
			return getAccountServiceBox7Url();
		}
	}

	public static String getAccountServiceMsisdnBox7Url() {
		return BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_SERVICE_MSISDN_BOX7_URL;
	}

	/**
	 * Brand-path account info templates; the mlav variants below reuse the same two templates on
	 * the s0 base.
	 */
	public static String getBox7AccountInfoUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_INFO_URL;
	}

	public static String getBox7AccountInfoMsisdnUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_INFO_MSISDN_URL;
	}

	public static String getMlavAccountInfoUrl() {
		// Uses the s0 base instead of BOX7_BASE and adds no brand path, so it follows box7Mode but
		// not the brand setting.
		return s0() + ACCOUNT_INFO_URL;
	}

	public static String getMlavAccountInfoMsisdnUrl() {
		return s0() + ACCOUNT_INFO_MSISDN_URL;
	}

	public static String getAccountStatusCacheId(final String loginName) {
		// The key comes from the full status URL, so each login name gets its own id, with the
		// same encoding choice the URL makes.
		return makeId(getAccountStatusUrl(loginName));
	}

	public static String getAccountStatusUrl(final String loginName) {
		// Only names that look like phone numbers are encoded: a leading + or 0 followed by at
		// least one digit, space or slash. "+49 171 1234" matches and is encoded; "0" alone fails
		// because one more character is needed; an e-mail address goes to translateLoginUrl
		// unchanged. loginName must not be null, since matches is called on it.
		String encodedLoginName = loginName.matches("^[+0][0-9 /]+$")
				? UrlEncoding.encodeParam(loginName)
				: loginName;
		return translateLoginUrl(BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_STATUS_URL, encodedLoginName);
	}

	/**
	 * Same shape as getBannerMo2DataUrl and getBottomBannersUrl; only the last path segment
	 * differs (dynamic_contents, banners, bottom_banners).
	 */
	public static String getBannerDataUrl() {
		String url = BANNER_DATA_URL;
		// replace the app version
		url = url.replace(VERSION_PLACEHOLDER, getAppVersion());
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getBannerMo2DataUrl() {
		String url = BANNER_MO2_DATA_URL;
		// replace the app version
		url = url.replace(VERSION_PLACEHOLDER, getAppVersion());
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getBottomBannersUrl() {
		String url = BOTTOM_BANNERS_URL;
		// replace the app version
		url = url.replace(VERSION_PLACEHOLDER, getAppVersion());
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	/**
	 * Base plus brand path with no endpoint, for callers that append their own path; the next
	 * method drops the brand path as well.
	 */
	public static String getBox7BaseUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH;
	}

	public static String getBox7BaseWithoutBrandUrl() {
		return BOX7_BASE;
	}

	/**
	 * Base of the mlav services, which the "mlav" api client and the URL rewriting pick by the
	 * "mlav" in it. On the LOCAL backend it lives beside the Box7 base.
	 */
	public static String s0() {
		// The mode is read on every call, so after a switch to LOCAL the next call returns the
		// local backend plus /mlav. A null or other mode gives the fixed host.
		return box7Mode == RequestUrls.box7Mode.LOCAL ? getLocalBackendUrl() + "/mlav" : "https://apps.telco.example/mlav/services";
	}

	public static String getBox7BrandPath() {
		return BOX7_BRAND_PATH;
	}

	/**
	 * Synchronized like setBox7Mode, so a reader sees the mode stored by the last completed setter
	 * call.
	 */
	public static synchronized RequestUrls.box7Mode getBox7Mode() {
		return box7Mode;
	}

	public static String getCallSettingsCacheId() {
		// Keys on the no-argument form, which passes only the URL to translateUrl; the overload
		// below also passes the caller's contract id.
		return makeId(getCallSettingsUrl());
	}

	public static String getCallSettingsUrl() {
		String url = BOX7_BASE + BOX7_BRAND_PATH + CALL_SETTINGS_URL;
		// then translate ids
		return translateUrl(url);
	}

	public static String getCallSettingsUrl(final String contractId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CALL_SETTINGS_URL, contractId);
	}

	/**
	 * Returned with <customerid> still in place; the overload below fills it through
	 * translateCustomerUrl.
	 */
	public static String getCallbackEngineCustomerRequestUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + CALLBACK_ENGINE_CUSTOMER_CALLBACK_REQUEST;
	}

	public static String getCallbackEngineCustomerRequestUrl(final String customerId) {
		return translateCustomerUrl(BOX7_BASE + BOX7_BRAND_PATH + CALLBACK_ENGINE_CUSTOMER_CALLBACK_REQUEST, customerId);
	}

	public static String getCallbackEngineFrontendCategoriesCacheId(final String mSubscriptionId) {
		// The key includes the subscription id through the frontend categories URL.
		return makeId(getCallbackEngineFrontendCategoriesUrl(mSubscriptionId));
	}

	public static String getCallbackEngineFrontendCategoriesUrl(final String mSubscriptionId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CALLBACK_ENGINE_FRONTEND_CATEGORIES, mSubscriptionId);
	}

	public static String getCallbackEngineRequestUrl(final String mSubscriptionId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CALLBACK_ENGINE_CALLBACK_REQUEST, mSubscriptionId);
	}

	public static String getCallbackEngineTimeSlotsUrl(String categoryId){
		String url = CALLBACK_ENGINE_TIME_SLOTS_URL;
		// Fills <categoryId> with a plain replace and no encoding; a null categoryId makes
		// String.replace throw NullPointerException.
		return BOX7_BASE + BOX7_BRAND_PATH + url.replace("<categoryId>", categoryId);
	}

	public static String getChangeLoginEmailCompleteUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + CHANGE_LOGIN_EMAIL_COMPLETE_URL;
	}

	public static String getChangeLoginEmailStartUrl(final String loginName) {
		// The login goes to translateLoginUrl as given, unlike getAccountStatusUrl, which encodes
		// phone-like names first.
		return translateLoginUrl(BOX7_BASE + BOX7_BRAND_PATH + CHANGE_LOGIN_EMAIL_START_URL, loginName);
	}

	public static String getConnectionDetailsDataCacheId(){
		return makeId(getConnectionDetailsDataUrl());
	}

	public static String getConnectionDetailsDataUrl(){
		String url = CONNECTION_DETAILS_DATA_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getConsentConfigurations(){
		return BOX7_BASE + BOX7_BRAND_PATH + COMS_CONFIGURATIONS;
	}

	public static String getConsentConfigurations(final String purpose){
		// <purpose> is replaced verbatim without encoding; a null purpose throws
		// NullPointerException from String.replace. The overload above returns the configurations
		// collection without a purpose.
		return BOX7_BASE + BOX7_BRAND_PATH + COMS_CONFIGURATIONS_PURPOSE.replace(PURPOSE_PLACEHOLDER, purpose);
	}

	public static String getConsentSettingsUrl(){
		String url = CONSENT_SETTINGS_URL;
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getConsentsRevokeUrl(){
		String url = CONSENTS_REVOKE_URL;
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	/**
	 * Uses CSPRN_ID_URL; TARGETING_CSPRN holds the same path.
	 */
	public static String getCsprnId(final String contractId){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CSPRN_ID_URL, contractId);
	}

	public static String getDynamicFaqUrl(final String contractId) {
		// A non-blank contractId selects the per-subscription FAQ template, filled with the
		// version and then passed with the contract id to translateUrl. A blank one falls back to
		// the subscription-free FAQ list with only the version filled and no translateUrl call.
		// Both branches build on APP_PATH, not the brand path.
		if (!StringUtils.isBlank(contractId)) {
			final String upperUrl = DYNAMIC_FAQ_URL;

			final String lowerUrl = upperUrl.replace(VERSION_PLACEHOLDER, getAppVersion());
			return translateUrl(BOX7_BASE + APP_PATH + lowerUrl, contractId);
		}
		else {
			final String upperUrl = DYNAMIC_FAQ_BASIC_URL;
			return BOX7_BASE + APP_PATH + upperUrl.replace(VERSION_PLACEHOLDER, getAppVersion());
		}
	}

	public static String getEECCPrecontractualInfoUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + EECC_PRECONTRACTUAL_INFO;
	}

	public static String getEmailTemplateCacheId(){
		return makeId(getEmailTemplateUrl());
	}

	public static String getEmailTemplateUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + EMAIL_TEMPLATE_URL);
	}

	public static String getEncryptionConfigModelUrl(String contractId){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ENCRYPTION_URL, contractId);
	}

	public static String getExchangeInvitationTokenUrl(final String token) {
		// replaceToken fills <token> in the path; translateUrl is not applied.
		return replaceToken(BOX7_BASE + BOX7_BRAND_PATH + EXCHANGE_INVITATION_TOKEN_URL, token);
	}

	public static String getExchangeTokenUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + EXCHANGE_TOKEN_URL;
	}

	public static String getFaqAdditionalInfoUrl(final String contractId, final String faqTag) {
		// Example: contractId "c1" and faqTag "t" go into the subscriptions path and the faqTags
		// query of the same template in a single helper call.
		return translateFaqAdditionalInfoUrl(BOX7_BASE + BOX7_BRAND_PATH + FAQ_ADDITIONAL_INFO_URL, contractId, faqTag);
	}

	public static String getFeedbackUrl(){
		return BOX7_BASE + BOX7_BRAND_PATH + FEEDBACK_URL;
	}

	public static String getFrontendCategoriesUrl(final String contractId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CONTACT_REASONS_URL, contractId);
	}

	public static String getHotlineCacheId(){
		return makeId(getHotlineUrl());
	}

	public static String getHotlineConfirmationUrl(final String contractId){
		String url = BOX7_BASE + BOX7_BRAND_PATH + HOTLINE_CONFIRMATION_URL;
		// A non-blank contractId is passed to translateUrl explicitly; otherwise the one-argument
		// translateUrl is used.
		if(!StringUtils.isBlank(contractId)) {
			return translateUrl(url, contractId);
		}
		else {
			return translateUrl(url);
		}
	}

	/**
	 * Wartezeit Hotline Url
	 * @param contractId
	 * @return WartezeitUrl
     */
	public static String getHotlineWaitingTimeUrl(final String contractId){
		// Same split as getHotlineConfirmationUrl, over the waiting-times template.
		final String url = BOX7_BASE + BOX7_BRAND_PATH + HOTLINE_WAITING_TIME_URL;
		if(!StringUtils.isBlank(contractId)) {
			return translateUrl(url, contractId);
		}
		else {
			return translateUrl(url);
		}
	}

	public static String getHotlineUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + HOTLINE_URL);
	}

	/**
	 * Differs from the no-argument form only by passing the caller's contract id to translateUrl;
	 * getHotlineCacheId keys on the no-argument form.
	 */
	public static String getHotlineUrl(final String contractId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + HOTLINE_URL, contractId);
	}

	public static String getLisaAuthenticationUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + LISA_AUTHENTICATION_URL;
	}

	public static String getMainSubscriptionsUrl(final String loginName) {
		// Both main subscription URLs put the login into <login> through translateLoginUrl without
		// the phone-number encoding used for the status URL.
		return translateLoginUrl(BOX7_BASE + BOX7_BRAND_PATH + MAIN_SUBSCRIPTIONS_URL, loginName);
	}

	public static String getMainSubscriptionsVerifyUrl(final String loginName) {
		return translateLoginUrl(BOX7_BASE + BOX7_BRAND_PATH + MAIN_SUBSCRIPTIONS_VERIFY_URL, loginName);
	}

	public static String getMobilePrideLinEligibiltyCheckUrl(final String contractId, final String msisdn) {
		return translatePortingEligibility(BOX7_BASE + BOX7_BRAND_PATH + PHONE_NUMBER_PORTING_ELIGIBILITY, contractId, msisdn);
	}

	public static String getMyHandyPaymentUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + MY_HANDY_PAYMENT_URL);
	}

	public static String getNumberParsingUrl(){
		// The template has no placeholder, yet it still passes through translateUrl like the
		// subscription builders.
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + NUMBER_PARSING_URL);
	}

	public static String getOrderOrdersInfoCacheId() {
		// Keys on the no-argument getOrderOrdersInfoUrl, which uses the order_status_infos
		// template, not the orders/infos template of the overload that takes a contractId.
		return makeId(getOrderOrdersInfoUrl());
	}

	public static String getOrderOrdersInfoUrl(String contractId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ORDERS_INFO_URL, contractId);
	}

	public static String getOrderOrdersInfoUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ORDER_ORDERS);
	}

	public static String getOrdersCacheId(){
		return makeId(getOrdersUrl());
	}

	public static String getOrdersInfoUdoUrl(String contractId){
		String url = ORDERS_INFO_URL_UDO;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url, contractId);
	}

	public static String getOrdersInfoUrlCacheId(String contractId){
		// Built from ORDERS_INFO_URL without force=true, so this key does not change with the
		// forced request made by getOrdersInfoUdoUrl.
		return makeId(translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ORDERS_INFO_URL, contractId));
	}

	public static String getOrdersUrl(){
		String url = ORDERS_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getPendingSimUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PENDING_SIM_URL);
	}

	public static String getPerformanceTimingsUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PERFORMANCE_TIMINGS);
	}

	public static String getPhoneNumberOutPortingInfoUrl(final String contractId){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PHONE_NUMBER_OUT_PORTING_INFO_URL, contractId);
	}

	public static String getPhoneNumberOutPortingUrl(final String contractId){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PHONE_NUMBER_OUT_PORTING_URL, contractId);
	}

	public static String getPhonePrideLinUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PHONE_NUMBER_PORTING);
	}

	public static String getPhoneNumberPrefixUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PHONE_NUMBER_PREFIX);
	}

	public static String getPkkCode(final String contractId) {
		// A non-blank contractId fills the brand-path template through translateUrl; a blank one
		// returns the APP_PATH template with no translation step.
		if (!StringUtils.isBlank(contractId))
			return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PKK_URL, contractId);
		else
			return BOX7_BASE + APP_PATH + PKK_URL;
	}

	public static String getPkkCodeFrom2FA(final String contractId) {
		// Same split as getPkkCode, over the customer_mobile_pkk path.
		if (!StringUtils.isBlank(contractId))
			return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PKK_URL_2FA, contractId);
		else
			return BOX7_BASE + APP_PATH + PKK_URL_2FA;
	}

	public static String getPopupsDataCacheId(){
		// Made from the template before <version> is replaced, so the key stays the same across
		// app versions, while the URL from getPopupsDataUrl changes with them.
		return makeId(translateUrl(BOX7_BASE + APP_PATH + POPUPS_DATA_URL));
	}

	public static String getPopupsDataUrl() {
		String url = POPUPS_DATA_URL;
		// replace the app version
		url = url.replace(VERSION_PLACEHOLDER, getAppVersion());
		// then translate ids
		return translateUrl(BOX7_BASE + APP_PATH + url);
	}

	public static String getPostOrderUrl() {
		// The orders template serves both reads and order posts; this no-argument form passes no
		// contract id to translateUrl, while the overload does.
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ORDERS_URL);
	}

	public static String getPostOrderUrl(final String contractId) {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ORDERS_URL, contractId);
	}

	public static String getPostUrlForContactForm(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CONTACT_FORM_UPLOAD);
	}

	/**
	 * The url to post a verification of the given type to the backend.
	 * @param scanType   the verification type
	 */
	public static String getPostVerificationUrl(final String scanType){
		// translateProofUrl gets the template, which also holds <subscriptionid>, with only the
		// scan type as an argument.
		return translateProofUrl(BOX7_BASE + BOX7_BRAND_PATH + POST_VERIFICATION_URL, scanType);
	}

	public static String getPostVoucherDataUrl() {
		String url = POST_VOUCHER_DATA_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getProvidersUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PROVIDERS);
	}

	/**
	 * The server-side push notifications of one device token; the DELETE that resets them needs no
	 * login, so the path carries no subscription.
	 */
	public static String getPushNotificationManagementUrl(final String token) {
		// replaceToken fills <token>; unlike the setup URL, no subscription id is involved and
		// translateUrl is not applied.
		return replaceToken(BOX7_BASE + BOX7_BRAND_PATH + PUSH_NOTIFICATION_MANAGEMENT_URL, token);
	}

	public static String getPushNotificationSetupUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + PUSH_NOTIFICATION_SETUP_URL);
	}

	public static String getPutEvnMaskModeUrl(){
		// Uses the connection_details_settings template, not the connection_details one read by
		// getConnectionDetailsDataUrl.
		String url = PUT_CONNECTION_DETAILS_DATA_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getRedDotNotificationsUrl() {
		String upperUrl = RED_DOT_NOTIFICATIONS_URL;

		// The version is filled first, then translateUrl runs on the APP_PATH URL, in the same
		// order as the popups builder.
		upperUrl = upperUrl.replace(VERSION_PLACEHOLDER, getAppVersion());
		return translateUrl(BOX7_BASE + APP_PATH + upperUrl);
	}

	public static String getResendInvitationUrl(final String token) {
		return replaceToken(BOX7_BASE + BOX7_BRAND_PATH + RESEND_INVITATION_URL, token);
	}

	public static String getReserveCancellationConfigModelUrl(){
		// The three reserve cancellation builders differ only in their last segment: /config,
		// none, or /confirmation.
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + RESERVE_CANCELLATION_CONFIG_MODEL);
	}

	public static String getReserveCancellationConfirmationUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + RESERVE_CANCELLATION_CONFIRMATION);
	}

	public static String getReserveCancellationUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + RESERVE_CANCELLATION);
	}

	public static String getResetEmailVerificationStatusByCustomerId(final String customerId){
		// Both this and getUpdateEmail fill <customerid> through translateCustomerUrl.
		final String regUrl = RESET_EMAIL_VERIFICATION_STATUS_BY_CUSTOMERID;
		return translateCustomerUrl(BOX7_BASE + BOX7_BRAND_PATH + regUrl, customerId);
	}

	public static String getSendEmailUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + SEND_EMAIL_URL;
	}

	public static String getSendVerificationLoginEmailUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + SEND_VERIFICATION_LOGIN_EMAIL_URL;
	}

	public static String getShopFinderUrl(final double latitude, final double longitude) {
		// The doubles are passed as they are; their formatting into the path is up to
		// translateShopfinderUrl.
		return translateShopfinderUrl(BOX7_BASE + BOX7_BRAND_PATH + SHOPFINDER_URL, latitude, longitude);
	}

	public static String getSpeedtestResultsUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + SPEEDTEST_RESULTS_URL;
	}

	public static String getSubscriptionSuspensionUrl(final String mSubscriptionId)  {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SUBSCRIPTION_SUSPENSION_URL, mSubscriptionId);
	}

	public static String getSwapNumberUrl(){
		String url = SWAP_NUMBER_URL;
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getTargetingIdsUrl(final String contractId)  {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + TARGETING_IDS_URL, contractId);
	}

	public static String getThirdPartyServicePaymentUrl(){
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + THIRD_PARTY_SERVICE_PAYMENTS_URL);
	}

	public static String getThirdPartySettingsCacheId(){
		// Keys on the no-argument settings URL; the overload that takes a contractId has no cache
		// id method of its own.
		return makeId(getThirdPartySettingsUrl());
	}

	public static String getThirdPartySettingsUrl() {
		String url = THIRD_PARTY_SETTINGS_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url);
	}

	public static String getThirdPartySettingsUrl(String contractId) {
		String url = THIRD_PARTY_SETTINGS_URL;
		// then translate ids
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + url, contractId);
	}

	public static String getToolTipsDataCacheId(){
		// Neither fills <version> nor calls translateUrl, so the key is the raw APP_PATH template
		// and stays the same while getToolTipsDataUrl changes with the app version.
		return makeId(BOX7_BASE + APP_PATH + TOOLTIPS_DATA_URL);
	}

	public static String getToolTipsDataUrl() {
		String url = TOOLTIPS_DATA_URL;
		// replace the app version
		url = url.replace(VERSION_PLACEHOLDER, getAppVersion());
		// Tooltips need no subscription, so only the version is filled and translateUrl is
		// skipped.
		return BOX7_BASE + APP_PATH + url;
	}

	public static String getUpdateEmail(final String customerId){
		final String regUrl = UPDATE_EMAIL;
		return translateCustomerUrl(BOX7_BASE + BOX7_BRAND_PATH + regUrl, customerId);
	}

	public static String getUpdateEmailVerificationForVerificationEventByToken(final String customerId){
		final String regUrl = UPDATE_EMAIL_VERIFICATION_FOR_VERIFICATION_EVENT_BY_TOKEN;
		// Fills the same <customerid> placeholder through replaceCustomerId instead of
		// translateCustomerUrl.
		return replaceCustomerId(BOX7_BASE + BOX7_BRAND_PATH + regUrl, customerId);
	}

	public static String getValidateCredentialsUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + VALIDATE_CREDENTIALS_URL;
	}

	public static String getValidatePwordUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + VALIDATE_PWORD_URL;
	}

	public static String getVerificationSohoCacheId(){
		// Each verification config id is keyed on its no-argument URL, so the soho and
		// young-people entries stay separate.
		return makeId(getVerificationSohoUrl());
	}

	public static String getVerificationSohoUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + VERIFICATION_SOHO);
	}

	public static String getVerificationYoungPeopleCacheId(){
		return makeId(getVerificationYoungPeopleUrl());
	}

	public static String getVerificationYoungPeopleUrl() {
		return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + VERIFICATION_YOUNG);
	}

	public static String getVerifyEmailUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + VERIFY_EMAIL_URL;
	}

	public static String getVerifyLoginEmailUrl() {
		return BOX7_BASE + BOX7_BRAND_PATH + VERIFY_LOGIN_EMAIL_URL;
	}

	public static String makeId(final String url){
		// Delegates to Base.makeId so callers can build ids through Box7; the overload below does
		// the same with a parameter map.
		return Base.makeId(url);
	}

	public static String makeId(final String url, final Map<String, String> params) {
		return Base.makeId(url, params);
	}

	public static void prepareForTest(){
		// Sets the PROD mode and base directly, without logging, without the class lock and
		// without the brand and app paths that setBox7Mode sets.
		box7Mode = RequestUrls.box7Mode.PROD;
		BOX7_BASE = BOX7_BASE_PROD;
	}

	public static synchronized void setBox7Mode(final RequestUrls.box7Mode box7Mode) {
		// A null mode changes nothing and logs nothing, keeping the previous base, paths and mode.
		if (box7Mode == null) {
			return;
		}
		AppLogger.logInfo(String.format("Setting box7 mode to: %s", box7Mode));
		// Each case only chooses the base; LOCAL builds it at call time from getLocalBackendUrl().
		switch (box7Mode) {
			case PROD:
				BOX7_BASE = BOX7_BASE_PROD;
				break;
			case BETA:
				BOX7_BASE = BOX7_BASE_BETA;
				break;
			case ICT:
				BOX7_BASE = BOX7_BASE_ICT;
				break;
			case DEV:
				BOX7_BASE = BOX7_BASE_DEV;
				break;
			case E2E1:
				BOX7_BASE = BOX7_BASE_E2E1;
				break;
			case E2E2:
				BOX7_BASE = BOX7_BASE_E2E2;
				break;
			case MOCK:
				BOX7_BASE = BOX7_BASE_MOCK;
				break;
			case CRT:
				BOX7_BASE = BOX7_BASE_CRT;
				break;
			case LOCAL:
				BOX7_BASE = getLocalBackendUrl() + BOX7_BASE_LOCAL;
				break;
		}
		// Set after the switch for any non-null mode, so the brand and app paths are the same in
		// every stage.
		BOX7_BRAND_PATH = "/brands/examplebrand";
		APP_PATH = "/apps/examplebrand";
		// Stored after the base and paths are assigned, so within this call s0 and getBox7Mode
		// switch only once the URL parts are in place.
		Box7.box7Mode = box7Mode;
	}

	public static String translateUrlWith(String input, final String param, final String replaceWith, final String range) {
		// Delegates to Base.translateUrlWith, passing all four arguments unchanged.
		return Base.translateUrlWith(input, param, replaceWith, range);
	}
}
