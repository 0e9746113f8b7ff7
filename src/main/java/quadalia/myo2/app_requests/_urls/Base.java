/*
 * Builds request URLs by substituting angle-bracket placeholders such as <subscriptionid> or
 * <accountid> in path templates, and derives cache ids by hashing the finished URL.
 * Subscription-based helpers either take an explicit id or read the current one from
 * SubscriptionManager. A blank id is replaced by a fixed fallback string, so the placeholder never
 * survives. Subclasses inherit these static helpers to turn their path constants into concrete
 * URLs.
 */
package quadalia.myo2.app_requests._urls;

import android.content.Context;
import android.net.Uri;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

class Base {

  private static final String CACHED_URL_FID_BASE = "FCID";
  protected static WeakReference<Context> contextRef;

  /**
   * Returns "" for null or empty input and otherwise the prefix plus String.hashCode, so equal
   * URLs share an id; a negative hash yields an id such as "FCID-123".
   */
  public static String makeId(String url) {
    if (url == null || url.isEmpty()) {
      return "";
    } else {
      return CACHED_URL_FID_BASE + url.hashCode();
    }
  }

  /**
   * Replaces every "<param>" occurrence; a null param throws, because String.replace rejects a
   * null replacement.
   */
  public static String replaceParam(String url, String param) {
    return url.replace("<param>", param);
  }

  /**
   * Uses the current subscription id; the overload takes an explicit id to target another
   * subscription.
   */
  public static String translateUrl(String url) {
    SubscriptionManager sm = SubscriptionManager.requireInstance();
    return translateUrl(url, sm.getCurrentSubscriptionId());
  }

  private static String replaceParam(String url, String uiStringConstant, String value) {
    return url.replace(uiStringConstant, value);
  }

  public static String translateUrl(String url, String subscriptionId) {
    return replaceSubId(url, subscriptionId);
  }

  /**
   * Uri.Builder encodes the query parameters and appends them in the map's iteration order, so the
   * same entries in a different order hash to a different id. A null or empty map falls back to
   * the URL alone.
   */
  public static String makeId(String url, Map<String, String> params) {
    if (url == null || url.isEmpty() || params == null || params.isEmpty()) {
      return makeId(url);
    } else {
      Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

      for (Map.Entry<String, String> param : params.entrySet()) {
        uriBuilder.appendQueryParameter(param.getKey(), param.getValue());
      }

      return makeId(uriBuilder.build().toString());
    }
  }

  public Base() {}

  private static String ensureSubId(String subscriptionId) {
    return StringUtils.isBlank(subscriptionId) ? "my_subscription_id" : subscriptionId;
  }

  /**
   * Scheme, host and port of the local backend that the LOCAL modes use, e.g.
   * "http://127.0.0.1:8080", from the system property "myo2.backend.url"; "" when it is not set.
   */
  public static String getLocalBackendUrl() {
    return System.getProperty("myo2.backend.url", "");
  }

  public static String getAppVersion() {
    return "1.29.0";
  }

  public static String replaceAccountId(String url, String accountId) {
    return replaceParam(url, "<accountid>", StringUtils.nullToEmpty(accountId));
  }

  /**
   * Null coordinates fall back to fixed defaults. Values print through Double.toString, so 48.1
   * and 11.5 give "shop-finder?latitude=48.1&longitude=11.5".
   */
  public static String replaceCoordinates(String url, Double latitude, Double longitude) {
    latitude = null == latitude ? 51.1657 : latitude;
    longitude = null == longitude ? 10.4515 : longitude;
    String coordinates = "shop-finder?latitude=" + latitude + "&longitude=" + longitude;
    return url.replace("<coordinates>", coordinates);
  }

  public static String replaceCustomerId(String url, String customerId) {
    return replaceParam(url, "<customerid>", StringUtils.nullToEmpty(customerId));
  }

  public static String replaceIccidId(String url, String iccidId) {
    iccidId = null == iccidId ? "" : iccidId;
    return url.replace("<iccidOld>", iccidId);
  }

  /**
   * Always reads the current subscription and has no explicit-id form. A null type becomes ""
   * before <subscriptionid> and <type> are filled.
   */
  public static String replaceIdAndType(String url, String type) {

    SubscriptionManager sm = SubscriptionManager.requireInstance();
    String subId = sm.getCurrentSubscriptionId();

    subId = ensureSubId(subId);
    type = null == type ? "" : type;

    return url.replace("<subscriptionid>", subId).replace("<type>", type);
  }

  /**
   * msisdnId is passed as is, so it must not be null.
   */
  private static String replaceMsisdn(String url, String msisdnId) {
    return replaceParam(url, "<msisdn>", msisdnId);
  }

  public static String replaceSubId(String url, String subId) {
    return replaceParam(url, "<subscriptionid>", ensureSubId(subId));
  }

  public static String replaceToken(String url, String token) {
    return replaceParam(url, "<token>", token);
  }

  public static String translateAccountUrl(String url, String accountId) {
    return replaceAccountId(url, accountId);
  }

  public static String translateActivationCodeUrl(String url, String subscriptionId, String iccId) {
    return translateUrl(url, subscriptionId).replace("<iccid>", StringUtils.nullToEmpty(iccId));
  }

  public static String translateCustomerUrl(String url, String customerId) {
    return replaceCustomerId(url, customerId);
  }

  public static String translateDeleteSimCardUrl(String url, String subscriptionId, String iccidId) {
    return replaceIccidId(translateUrl(url, subscriptionId), iccidId);
  }

  public static String translateFaqAdditionalInfoUrl(String url, String subscriptionId,
                                                     String faqTag) {
    return translateUrl(url, subscriptionId).replace("<faqTag>", StringUtils.nullToEmpty(faqTag));
  }

  /**
   * A null login becomes "", which removes the placeholder.
   */
  public static String translateLoginUrl(String url, String login) {
    return url.replace("<login>", login == null ? "" : login);
  }

  /**
   * The order does not matter here, since <msisdn> and <subscriptionid> are separate placeholders.
   */
  public static String translatePortingEligibility(String url, String subscriptionId,
                                                   String msisdnId) {
    url = replaceMsisdn(url, msisdnId);
    return replaceSubId(url, subscriptionId);
  }

  public static String translateProofUrl(String url, String type) {
    return replaceIdAndType(url, type);
  }

  public static String translateShopfinderUrl(String url, double latitude, double longitude) {
    return replaceCoordinates(url, latitude, longitude);
  }

  /**
   * A null argument leaves its placeholder untouched, unlike replaceAccountId and
   * replaceCustomerId, which substitute "" for null.
   */
  public static String translateUrlWith(String url, String customerId, String accountId,
                                        String addressId) {
    if (customerId != null) {
      url = url.replace("<customerid>", customerId);
    }
    if (accountId != null) {
      url = url.replace("<accountid>", accountId);
    }
    if (addressId != null) {
      url = url.replace("<addressid>", addressId);
    }
    return url;
  }
}
