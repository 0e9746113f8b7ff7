/*
 * Names the values an ApiParameterImpl can hold; each constant's name() serves as the map key.
 */
package quadalia.myo2.arch.api.parameter;

public enum ApiParameterKeys {
    FORCE_RELOAD,
    FAILURE_SELF_HANDLED,
    HANDLE_SILENT,
    PARAM,
    SUBSCRIPTION_ID,
    CUSTOMER_ID,
    ACCOUNT_ID,
    ICCID,
    MSISDN,
    LOGIN_NAME,
    WIFI_CONNECTED,
    UDO_FLOW,
    LONGITUDE,
    LATITUDE,
    CATEGORY_ID,
    ORDER_ID,
    FAQ_TAG,
    TOKEN_ID,
    AUTH_ID,
    SERVICE_ITEM_CODES;
}
