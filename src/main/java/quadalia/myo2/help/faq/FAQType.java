/*
 * Lists the FAQ topics the app can open. Each topic carries up to four lookup keys: a normal FAQ
 * key, an optional migrated-FAQ key, a string-resource key for a title, and an identifier for the
 * dynamic FAQ service. The enum only stores these keys and hands them out through getters.
 * StaticFAQDelegate passes a constant to FAQKeyFactory to build the CMS key, and FAQUtil passes it
 * to its delegate. Many constants leave keys null, and several use an empty string as their
 * dynamic key.
 */
package quadalia.myo2.help.faq;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

/**
 * Enum with all FAQs.
 */
public enum FAQType {
    /**
     * ALL has every key null. StaticFAQDelegate checks for ALL before building any key and opens
     * DynamicFAQActivity instead of a single topic.
     */
    ALL(
        null,
        null,
        null,
        null
    ),
    /**
     * Only INVOICE, USAGEMONITOR, TARIFF and NETANDSPEED have a migrated key, so hasMigrated is
     * true for these four alone.
     */
    INVOICE(
        "faq-invoice",
        "faq-invoice-migrated",
        "BillHelp_Title",
        "INVOICE"
    ),
    USAGEMONITOR(
        "faq-usagemonitor",
        "faq-usagemonitor-migrated",
        "UM_Config_Help_Title",
        "CONSUMPTION"
    ),
    TARIFF(
        "faq-tariff",
        "faq-tariff-migrated",
        "TariffPacks_FAQ_Title",
        "TARIFF_OPTION"
    ),
    NETANDSPEED(
        "faq-netandspeed",
        "faq-netandspeed-migrated",
        "SpeedTestHelp_Title",
        "NETWORK"
    ),
    /**
     * SERVICE and ADMIN have no migrated key, no title key and an empty dynamic key, which leaves
     * only the normal key for lookups.
     */
    SERVICE(
        "faq-service",
        null,
        null,
        ""
    ),
    ADMIN(
        "faq-admin",
        null,
        null,
        ""
    ),
    LOGIN(
        "faq-login",
        null,
        "NewLoginHelp_Login_Title",
        "LOGIN"
    ),
    LOGIN_OFFLINE(
        "faq-login-offline",
        null,
        "NewLoginHelp_Login_Title",
        ""
    ),
    BILLINGPLAN_MYHANDY(
        "faq-billingplan-myhandy",
        null,
        "Cont_JalveNixBillingplan_Help_Title",
        "PAYMENT_PLAN"
    ),
    CONTRACT_MYHANDY(
        "faq-contract-myhandy",
        null,
        "Cont_JalveNixContract_Help_Title",
        "CONTRACT_DEVICE"
    ),
    BALANCE_PREPAID(
        "faq-balance-prepaid",
        null,
        "Balance_Help_Title",
        "CREDIT_RECHARGE"
    ),
    TARIFF_CHANGE_PREPAID(
        "faq-tariff-change-prepaid",
        null,
        "TariffPacks_ChangeTariff_FAQ_Title",
        ""
    ),
    PIN_PUK(
        "faq-pin-puk",
        null,
        "PIN_PUK_VIEW_FAQ",
        "PIN_PUK"
    ),
    REPLACE_SIM(
        "faq-sim-replacement",
        null,
        "Cont_Order_SIM_REPLACE_FAQ",
        ""
    ),
    MULTI_SIM(
        "faq-sim-additional",
        null,
        "Cont_Order_SIM_MULTI_FAQ",
        ""
    ),
    NUMBER_PORTABILITY(
        "faq-numberportage-mobile",
        null,
        null,
        ""
    ),
    TOP_FAQ_POSTPAID(
        "faq-top-mobile",
        null,
        null,
        ""
    ),
    TOP_FAQ_PREPAID(
        "faq-top-prepaid",
        null,
        null,
        ""
    ),
    TOP_FAQ_MYHANDY(
        "faq-top-myhandy",
        null,
        null,
        ""
    ),
    ACTIVATION_ORDER(
        "faq-activation-order",
        null,
        "activation_order_faq_title",
        ""
    ),
    SIM_CANCELLATION(
        "faq-remove-datacard-or-multicard",
        null,
        "udp_sim_cancellation_faq_link",
        ""
    ),
    /**
     * The title key here is the same string as the normal key, as it is for ESIM_EXPLANATION.
     */
    SECURE_PASSWORD(
        "faq-secure-password",
        null,
        "faq-secure-password",
        ""
    ),
    /**
     * Both eSIM topics share the dynamic key ESIM, so that value alone does not identify one
     * constant.
     */
    ESIM_ACTIVATION(
        "faq-esim-activation",
        null,
        null,
        "ESIM"
    ),
    ESIM_EXPLANATION(
        "faq-esim-explanation",
        null,
        "faq-esim-explanation",
        "ESIM"
    ),
    SUBSCRIPTION_SUSPENSION(
        "faq-subscription-suspension",
        null,
        "subscription_suspension_faq_title",
        "DYNAMIC_FAQ_CONTRACT_SUSPENSION"
    ),
    PHONE_NUMBER_TRANSFER(
        "faq-phone-number-transfer",
        null,
        null,
        "PHONE_NUMBER_TRANSFER"
    );

    //The key of the FAQ
    private final String normal;
    //The key of the migrated FAQ, if there is one
    private final String migrated;
    //A key to the string resources to provide a title for the FAQ
    private final String stringKey;
    //The identifier to look up the FAQ in the dynamic FAQ service.
    private final String dynamicFAQKey;



    /**
     * Stores the four keys unchanged. Only ALL has a null dynamic key; the other topics without
     * one use the empty string.
     */
    FAQType(String normal, String migrated, String stringKey, String dynamicFAQKey) {
        this.normal = normal;
        this.migrated = migrated;
        this.stringKey = stringKey;
        this.dynamicFAQKey = dynamicFAQKey;
    }

    /**
     * Returns the stored value unchanged, which is null for ALL and empty for topics such as
     * SERVICE or REPLACE_SIM.
     */
    @NonNull
    public String getDynamicFAQKey() {
        return dynamicFAQKey;
    }

    /**
     * True only for a non-empty migrated key, as judged by StringUtils. getMigrated returns null
     * for every constant where this is false.
     */
    public boolean hasMigrated() {
        return StringUtils.isNotEmpty(migrated);
    }

    public String getMigrated() {
        return migrated;
    }

    public String getNormal() {
        return normal;
    }

    /**
     * Null for ALL, SERVICE, ADMIN, NUMBER_PORTABILITY, the three TOP_FAQ topics, ESIM_ACTIVATION
     * and PHONE_NUMBER_TRANSFER.
     */
    public String getStringKey() {
        return stringKey;
    }
}
