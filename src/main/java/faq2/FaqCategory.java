/*
 * Lists the FAQ sections as enum constants. Each constant carries four strings: a normal key, an
 * optional migrated key, a string key and a dynamic FAQ key. FaqKeyResolver chooses between the
 * normal and migrated keys, and it adds a subscription suffix only for TARIFF. The string key and
 * dynamic FAQ key are only exposed through getters. The constants hold no mutable state.
 */
package faq2;

import quadalia.myo2.utils.StringUtils;

public enum FaqCategory {
    /**
     * ALL carries null in every slot, so each getter returns null for it and FaqKeyResolver
     * resolves it to null rather than to an empty string.
     */
    ALL(null, null, null, null),

    INVOICE("faq-invoice", "faq-invoice-migrated", "BillHelp_Title", "INVOICE"),
    USAGEMONITOR("faq-usagemonitor", "faq-usagemonitor-migrated", "UM_Config_Help_Title", "CONSUMPTION"),
    TARIFF("faq-tariff","faq-tariff-migrated", "TariffPacks_FAQ_Title", "TARIFF_OPTION"),
    /**
     * TARIF differs from TARIFF only in its normal key. FaqKeyResolver compares against TARIFF by
     * identity, so TARIF's keys come back without the subscription suffix.
     */
    TARIF("faq-tariff-mobile", "faq-tariff-migrated","TariffPacks_FAQ_Title", "TARIFF_OPTION"),
    NETANDSPEED("faq-netandspeed", "faq-netandspeed-migrated","SpeedTestHelp_Title", "NETWORK"),

    /**
     * From here on no constant has a migrated key, so resolving any of them with preferMigrated
     * true returns null. The empty dynamic FAQ key still gives callers a non-null value, unlike
     * ALL.
     */
    SERVICE("faq-service", null, null, ""),
    ADMIN("faq-admin", null, null, ""),
    LOGIN("faq-login", null, "NewLoginHelp_Login_Title", "LOGIN"),
    LOGIN_OFFLINE("faq-login-offline", null,"NewLoginHelp_Login_Title", ""),

    BILLINGPLAN_MYHANDY("faq-billingplan-myhandy", null, "Cont_JalveNixBillingplan_Help_Title", "PAYMENT_PLAN"),
    CONTRACT_MYHANDY("faq-contract-myhandy", null, "Cont_JalveNixContract_Help_Title", "CONTRACT_DEVICE"),
    BALANCE_PREPAID("faq-balance-prepaid", null, "Balance_Help_Title", "CREDIT_RECHARGE"),

    TARIFF_CHANGE_PREPAID("faq-tariff-change-prepaid", null, "TariffPacks_ChangeTariff_FAQ_Title", ""),

    PIN_PUK("faq-pin-puk", null, "PIN_PUK_VIEW_FAQ", "PIN_PUK"),
    REPLACE_SIM("faq-sim-replacement", null, "Cont_Order_SIM_REPLACE_FAQ", ""),
    MULTI_SIM("faq-sim-additional", null, "Cont_Order_SIM_MULTI_FAQ", ""),
    NUMBER_PORTABILITY("faq-numberportage-mobile", null, null, ""),
    TOP_FAQ_POSTPAID("faq-top-mobile", null, null, ""),
    TOP_FAQ_PREPAID("faq-top-prepaid", null, null, ""),
    TOP_FAQ_MYHANDY("faq-top-myhandy", null, null, ""),

    ACTIVATION_ORDER("faq-activation-order", null, "activation_order_faq_title", ""),

    SIM_CANCELLATION("faq-remove-datacard-or-multicard", null, "udp_sim_cancellation_faq_link", ""),
    SECURE_PASSWORD("faq-secure-password", null, "faq-secure-password", ""),

    ESIM_ACTIVATION("faq-esim-activation", null, null, "ESIM"),
    ESIM_EXPLANATION("faq-esim-explanation", null, "faq-esim-explanation", "ESIM"),

    SUBSCRIPTION_SUSPENSION("faq-subscription-suspension", null, "subscription_suspension_faq_title", "DYNAMIC_FAQ_CONTRACT_SUSPENSION"),
    PHONE_NUMBER_TRANSFER("faq-phone-number-transfer", null, null, "PHONE_NUMBER_TRANSFER");

    private final String normal;
    private final String migrated;
    private final String stringKey;
    private final String dynamicFAQKey;

    FaqCategory(String normal, String migrated, String stringKey, String dynamicFAQKey) {
        this.normal = normal;
        this.migrated = migrated;
        this.stringKey = stringKey;
        this.dynamicFAQKey = dynamicFAQKey;
    }

    public String getDynamicFAQKey() { return dynamicFAQKey; }

    public String getMigrated() {
        return migrated;
    }

    public String getNormal() {
        return normal;
    }

    public String getStringKey() {
        return stringKey;
    }

    /**
     * Tests the migrated key with StringUtils.isNotEmpty; only the five constants above that set a
     * second key have one.
     */
    public boolean hasMigrated() {
        return StringUtils.isNotEmpty(migrated);
    }
}
