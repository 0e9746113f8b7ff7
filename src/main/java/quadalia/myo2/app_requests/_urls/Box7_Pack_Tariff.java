/*
 * Supplies tariff, pack and data-setting URLs for the current subscription, which translateUrl
 * reads from SubscriptionManager on every call. Nothing is stored, so each getter and each cache
 * id reflects whichever subscription is current at that moment. The cache ids are makeId hashes of
 * those URLs.
 */
package quadalia.myo2.app_requests._urls;

class Box7_Pack_Tariff extends Box7CustomerAccountSubscription {
  /**
   * Every template here carries <subscriptionid>, and translateUrl always fills it, so no returned
   * URL keeps a placeholder.
   */
  private static final String DATA_AUTOMATIC_SETTINGS_URL =
          "/subscriptions/<subscriptionid>/data_automatic_settings";
  private static final String POSSIBLE_TARIFFS_DATA_URL =
          "/subscriptions/<subscriptionid>/possible_tariffs";
  private static final String POST_ADD_DATASNACK_DATA_URL =
          "/subscriptions/<subscriptionid>/individual_offers/";
  private static final String POST_CHANGETARIFF_DATA_URL =
          "/subscriptions/<subscriptionid>/tariff_substitution";
  private static final String SUBSCRIPTIONS_PACKS_URL =
          "/subscriptions/<subscriptionid>/packs";
  private static final String TARIFFDETAILS_DATA_URL =
          "/subscriptions/<subscriptionid>/tariff_details";

  public Box7_Pack_Tariff() {}

  public static String getDATA_AUTOMATIC_SETTINGS_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + DATA_AUTOMATIC_SETTINGS_URL);
  }

  public static String getPOSSIBLE_TARIFFS_DATA_CACHEID() {
    return makeId(getPOSSIBLE_TARIFFS_DATA_URL());
  }

  public static String getPOSSIBLE_TARIFFS_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + POSSIBLE_TARIFFS_DATA_URL);
  }

  /**
   * Gives the same URL as getPACK_DATA_URL; both fill SUBSCRIPTIONS_PACKS_URL.
   */
  public static String getPOST_PACK_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SUBSCRIPTIONS_PACKS_URL);
  }

  public static String getPOST_ADD_DATASNACK_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + POST_ADD_DATASNACK_DATA_URL);
  }

  public static String getPOST_CHANGETARIFF_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + POST_CHANGETARIFF_DATA_URL);
  }

  public static String getPACK_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + SUBSCRIPTIONS_PACKS_URL);
  }

  public static String getTARIFFDETAILS_DATA_CACHEID() {
    return makeId(getTARIFFDETAILS_DATA_URL());
  }

  public static String getTARIFFDETAILS_DATA_URL() {
    return translateUrl(BOX7_BASE + BOX7_BRAND_PATH + TARIFFDETAILS_DATA_URL);
  }
}
