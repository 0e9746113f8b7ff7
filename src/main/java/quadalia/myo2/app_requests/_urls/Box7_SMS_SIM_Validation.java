/*
 * Supplies SIM card, eSIM, SMS and validation URLs under the BOX7_BASE and BOX7_BRAND_PATH prefix.
 * Subscription templates are filled either from an explicit id or from the current subscription,
 * and a blank id is replaced by the Base fallback. The SMS, registration and validation paths
 * carry no placeholders and are returned as concatenated. Cache ids hash the resolved URL, so the
 * id-taking and no-argument overloads agree only when the given id is the current one.
 */
package quadalia.myo2.app_requests._urls;

import quadalia.myo2.utils.StringUtils;

class Box7_SMS_SIM_Validation extends Box7_Pack_Tariff {

  private static final String ESIM_ACTIVATION_CODE_IMAGE =
          "/subscriptions/<subscriptionid>/qrcodes";
  private static final String EXTENDED_SIMCARD_URL =
          "/subscriptions/<subscriptionid>/extended_simcards";
  private static final String INACTIVE_SIMCARDS_URL =
          "/subscriptions/<subscriptionid>/simcards/not_activated";
  /**
   * Filled by translateActivationCodeUrl, which replaces <iccid> with the ICC id, or with "" when
   * it is null.
   */
  private static final String REQUEST_LETTER_URL =
          "/subscriptions/<subscriptionid>/esim_letters/<iccid>";
  /**
   * Uses <iccidOld>, not <iccid>, because translateDeleteSimCardUrl fills it through
   * replaceIccidId.
   */
  private static final String SIMCARDS_DELETE_URL =
          "/subscriptions/<subscriptionid>/simcards/<iccidOld>";
  private static final String SIMCARDS_URL =
          "/subscriptions/<subscriptionid>/simcards";
  private static final String SIM_CARD_ACTIVATION_URL =
          "/subscriptions/<subscriptionid>/simcards/activations";
  private static final String SMS_FREESMS_URL = "/sms_accounts";
  private static final String SMS_RESET_PW_URL = "/registration/resetPassword";
  /**
   * <orderId> is not a Base placeholder; getSMS_RETRANSMISSIONS_URL replaces it itself.
   */
  private static final String SMS_RETRANSMISSION_URL =
          "/subscriptions/<subscriptionid>" +
                  "/orders/<orderId>/sms-retransmissions";
  private static final String SMS_SEND_URL = "/batch_short_messages";
  private static final String SMS_VALIDATE_URL = "/batch_short_message_validations";
  private static final String SMS_VERIFICATION_URL = "/registration/sms-verification";
  private static final String VALIDATE_ADDRESS_URL = "/address_validations";
  private static final String VALIDATE_BANK_URL = "/bank_account_validations";
  private static final String ESIM_ACTIVATION_CODE_URL = "/subscriptions/"
          + "<subscriptionid>/simcards/activation_codes/<iccid>";

  public Box7_SMS_SIM_Validation() {}

  /**
   * The subscription id is explicit; a blank one gets the fallback rather than the current
   * subscription.
   */
  public static String getCARD_ACTIVATION_URL(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SIM_CARD_ACTIVATION_URL, subscriptionId);

  }

  public static String getESIM_ACTIVATION_CODE_URL(String subscriptionId, String iccId) {
    return translateActivationCodeUrl(BOX7_BASE + BOX7_BRAND_PATH + ESIM_ACTIVATION_CODE_URL, subscriptionId, iccId);
  }

  /**
   * Points at the qrcodes path of the given subscription; no ICC id is involved.
   */
  public static String getEZalviLiaCodeImageUri(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + ESIM_ACTIVATION_CODE_IMAGE, subscriptionId);
  }

  /**
   * Resolved against the current subscription at call time.
   */
  public static String getEXTENDED_SIMCARD_CACHEID() {
    return makeId(getEXTENDED_SIMCARD_URL());
  }

  public static String getEXTENDED_SIMCARD_CACHEID(String subscriptionId) {
    return makeId(getEXTENDED_SIMCARD_URL(subscriptionId));
  }

  public static String getEXTENDED_SIMCARD_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + EXTENDED_SIMCARD_URL);
  }

  public static String getEXTENDED_SIMCARD_URL(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + EXTENDED_SIMCARD_URL, subscriptionId);
  }

  public static String getINACTIVE_SIMCARDS_CACHEID() {
    return makeId(getINACTIVE_SIMCARDS_URL());
  }

  public static String getINACTIVE_SIMCARDS_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + INACTIVE_SIMCARDS_URL);
  }

  public static String getINACTIVE_SIMCARDS_URL(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + INACTIVE_SIMCARDS_URL, subscriptionId);
  }

  public static String getREQUEST_LETTER_URL(String subscriptionId, String iccId) {
    return translateActivationCodeUrl(BOX7_BASE + BOX7_BRAND_PATH + REQUEST_LETTER_URL, subscriptionId, iccId);
  }

  /**
   * Built from the SIM card URL and "/" joined by StringUtils.joinObjects, not from the bare URL.
   */
  public static String getSIMCARD_CACHEID() {
    return makeId(StringUtils.joinObjects(new String[]{getSIMCARD_URL(), "/"}));
  }

  public static String getSIMCARD_CACHEID(String subscriptionId) {
    return makeId(StringUtils.joinObjects(new String[]{getSIMCARD_URL(subscriptionId), "/"}));
  }

  /**
   * A null ICC id becomes "" through replaceIccidId, which leaves a URL ending in "/simcards/".
   */
  public static String getSIMCARD_DELETE_URL(String subscriptionId, String iccId) {
    return translateDeleteSimCardUrl(BOX7_BASE + BOX7_BRAND_PATH + SIMCARDS_DELETE_URL, subscriptionId, iccId);
  }

  public static String getSIMCARD_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SIMCARDS_URL);
  }

  public static String getSIMCARD_URL(String subscriptionId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SIMCARDS_URL, subscriptionId);
  }

  public static String getSMS_FREESMS_CACHEID() {
    return makeId(getSMS_FREESMS_URL());
  }

  /**
   * Has no placeholder, so the URL and its cache id are the same for every subscription.
   */
  public static String getSMS_FREESMS_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + SMS_FREESMS_URL;
  }

  public static String getSMS_RESET_PW_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + SMS_RESET_PW_URL;
  }

  /**
   * The subscription is filled first, then <orderId>; a null orderId throws, because
   * String.replace rejects a null replacement.
   */
  public static String getSMS_RETRANSMISSIONS_URL(String subscriptionId, String orderId) {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SMS_RETRANSMISSION_URL, subscriptionId).replace("<orderId>", orderId);

  }

  public static String getSMS_SEND_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + SMS_SEND_URL;
  }

  public static String getSMS_VALIDATE_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + SMS_VALIDATE_URL;
  }

  public static String getSMS_VERIFICATION_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + SMS_VERIFICATION_URL;
  }

  public static String getVALIDATE_ADDRESS_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + VALIDATE_ADDRESS_URL;
  }

  public static String getVALIDATE_BANK_URL() {
    return BOX7_BASE + BOX7_BRAND_PATH + VALIDATE_BANK_URL;
  }
}
