/*
 * Supplies customer, account, address, feedback and subscription URLs by prefixing path templates
 * with BOX7_BASE and BOX7_BRAND_PATH and filling placeholders through the inherited Base helpers.
 * Cache ids are makeId hashes of the finished URLs, so an id changes whenever the substituted
 * subscription, account or session does. Some getters return the template with its placeholders
 * still in it. Overloads without a subscription argument use the current subscription.
 */
package quadalia.myo2.app_requests._urls;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

class Box7CustomerAccountSubscription extends Box7 {

    private static final String ACCOUNT_DATA_URL = "/accounts";
    private static final String CUSTOMER_DATA_URL =
        "/subscriptions/<subscriptionid>/customers";
    private static final String POST_ACCOUNT_ADDRESS_DATA_URL =
        "/accounts/<accountid>/addresses/";
    private static final String POST_CUSTOMER_ADDRESS_DATA_URL =
        "/customeraddresses/";
    private static final String POST_CUSTOMER_FEEDBACK_URL = "/feedbacks";
    private static final String PUT_ACCOUNT_ADDRESS_DATA_URL =
        "/accounts/<accountid>/addresses/<addressid>";
    private static final String PUT_ACCOUNT_DATA_URL =
            "/accounts/<accountid>";
    private static final String PUT_CUSTOMER_ADDRESS_DATA_URL =
        "/customeraddresses/<addressid>";
    private static final String PUT_CUSTOMER_DATA_URL =
            "/customers/<customerid>";
    private static final String RESET_PUSH_NOTIFICATIONS_URL =
            "/accounts/<accountid>/push_notifications";
    private static final String SUBSCRIPTIONS_AUTHORIZED_DATA_URL =
        "/subscriptions_authorized";
    private static final String SUBSCRIPTIONS_BASE_URL =
        "/subscriptions/<subscriptionid>";

    public Box7CustomerAccountSubscription() {}

    public static String getAccountDataCacheId() {
        return makeId(getAccountDataUrl());
    }

    public static String getAccountDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + ACCOUNT_DATA_URL;
    }

    /**
     * Fills <accountid>; a null account id becomes "" through nullToEmpty.
     */
    public static String getPutAccountDataUrl(String accountId) {
        return translateAccountUrl(BOX7_BASE + BOX7_BRAND_PATH + PUT_ACCOUNT_DATA_URL, accountId);
    }

    public static String getResetPushNotificationsUrl(String accountId) {
        return translateAccountUrl(BOX7_BASE + BOX7_BRAND_PATH + RESET_PUSH_NOTIFICATIONS_URL, accountId);
    }

    public static String getCustomerDataCacheId(String subscriptionId) {
        return makeId(getCustomerDataUrl(subscriptionId));
    }

    /**
     * Tied to the current subscription, so it matches getCustomerDataCacheId(id) only when id is
     * the current one.
     */
    public static String getCustomerDataCacheId() {
        return makeId(getCustomerDataUrl());
    }

    public static String getCustomerDataUrl() {
        return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CUSTOMER_DATA_URL);
    }

    public static String getCustomerDataUrl(String subscriptionId) {
        return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CUSTOMER_DATA_URL, subscriptionId);
    }

    /**
     * Unlike the overload that takes an account id, this leaves <accountid> in the returned URL.
     */
    public static String getPutAccountDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + PUT_ACCOUNT_DATA_URL;
    }

    public static String getCustomerWidgetDataCacheId() {
        return makeId(getCustomerWidgetDataUrl());
    }

    /**
     * Uses getMySubscriptionId rather than the current subscription id, so the widget URL and its
     * cache id can differ from getCustomerDataUrl().
     */
    public static String getCustomerWidgetDataUrl() {
        SubscriptionManager sm = SubscriptionManager.requireInstance();
        String subscriptionId = sm.getMySubscriptionId();
        return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + CUSTOMER_DATA_URL, subscriptionId);
    }

    /**
     * Returned with <accountid> unfilled.
     */
    public static String getPostAccountAddressDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + POST_ACCOUNT_ADDRESS_DATA_URL;
    }

    public static String getPostCustomerAddressDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + POST_CUSTOMER_ADDRESS_DATA_URL;
    }

    public static String getPostCustomerFeedbackUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + POST_CUSTOMER_FEEDBACK_URL;
    }

    /**
     * Both <accountid> and <addressid> are left unfilled; translateUrlWith can substitute them.
     */
    public static String getPutAccountAddressDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + PUT_ACCOUNT_ADDRESS_DATA_URL;
    }

    /**
     * Leaves <addressid> unfilled.
     */
    public static String getPutCustomerAddressDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + PUT_CUSTOMER_ADDRESS_DATA_URL;
    }

    /**
     * Leaves <customerid> unfilled.
     */
    public static String getPutCustomerDataUrl() {
        return BOX7_BASE + BOX7_BRAND_PATH + PUT_CUSTOMER_DATA_URL;
    }

  /**
   * Appends "/" and the session name before hashing, so each session gets its own id. Without a
   * session name it returns null rather than an id, and callers must handle that.
   */
  public static String getSubscriptionsAuthorizedDataCacheId() {
    String cacheId;

    if (StringUtils.isNotEmpty(LoginData.getSessionName())) {
      cacheId = makeId(getSubscriptionsAuthorizedDataUrl() + "/" + LoginData.getSessionName());
    } else {
      cacheId = null;
    }

    return cacheId;
  }

  public static String getSubscriptionsAuthorizedDataUrl() {
    return BOX7_BASE + BOX7_BRAND_PATH + SUBSCRIPTIONS_AUTHORIZED_DATA_URL;
  }

  /**
   * Builds the bare subscription resource URL for the given id, using the fallback when the id is
   * blank.
   */
  public static String getSubscriptionsBaseUrl(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SUBSCRIPTIONS_BASE_URL, subscriptionId);
  }
}
