/*
 * Declares one shared StorageEntry for each value the app keeps in preferences. Every entry uses
 * StorageLevel.DEVICE except instance, which uses NONE. The key string passed to each constructor
 * is what PreferenceStorageBase hands to PrefsStore on every read, write and remove. Most keys
 * repeat the constant's name, but root and instance use keys of their own. The class only holds
 * constants, so callers use the fields directly and the entries are created when the class is
 * first loaded.
 */
package quadalia.myo2.app_globals.storage;

import app.prefs.StorageLevel;

/**
 * Entries of the values kept in {@link DataStorage}. The key of each entry is its constant name;
 * base entries (root, instance, the *_BASE ones, MESSAGE_STATUS) are only used through
 * {@link StorageEntry#deriveKey(String)}. These are shared instances: setSuffix changes them for
 * every caller.
 */
public final class StorageKeys {

    /**
     * Private so the class cannot be instantiated; it exists only as a holder for the constants
     * below.
     */
    private StorageKeys() {
    }

    /**
     * The string given to each constructor is the stored key, so a constant can be renamed in Java
     * without touching stored data. Changing the string, however, makes values written by earlier
     * installs unreachable under the new key. CONTACTS_PERMISSION_REQUESTED and
     * CONTACT_PERMISSION_REQUESTED are separate entries with separate keys; a value written
     * through one is not seen through the other. Entries are listed alphabetically, with the two
     * base entries at the end.
     */
    public static final StorageEntry
            ANALYTICS_COLLECTION_ENABLED = new StorageEntry("ANALYTICS_COLLECTION_ENABLED", StorageLevel.DEVICE),
            ANALYTICS_DISALLOWED = new StorageEntry("ANALYTICS_DISALLOWED", StorageLevel.DEVICE),
            ANALYTICS_PREFS_SET = new StorageEntry("ANALYTICS_PREFS_SET", StorageLevel.DEVICE),
            CMS_UPDATE_TRIGGER = new StorageEntry("CMS_UPDATE_TRIGGER", StorageLevel.DEVICE),
            CONTACTS_PERMISSION_REQUESTED = new StorageEntry("CONTACTS_PERMISSION_REQUESTED", StorageLevel.DEVICE),
            CONTACT_PERMISSION_REQUESTED = new StorageEntry("CONTACT_PERMISSION_REQUESTED", StorageLevel.DEVICE),
            EECC_ADAPT_VIEW_ALERT = new StorageEntry("EECC_ADAPT_VIEW_ALERT", StorageLevel.DEVICE),
            EECC_ALERT_DECISION_SAVED = new StorageEntry("EECC_ALERT_DECISION_SAVED", StorageLevel.DEVICE),
            EMAIL_ENTRY = new StorageEntry("EMAIL_ENTRY", StorageLevel.DEVICE),
            EVN_DISPLAY_MODE = new StorageEntry("EVN_DISPLAY_MODE", StorageLevel.DEVICE),
            EVN_ENABLE_STATE = new StorageEntry("EVN_ENABLE_STATE", StorageLevel.DEVICE),
            FCM_ENABLED = new StorageEntry("FCM_ENABLED", StorageLevel.DEVICE),
            FEEDBACK_UPLOAD_FAILED = new StorageEntry("FEEDBACK_UPLOAD_FAILED", StorageLevel.DEVICE),
            FREE_SMS = new StorageEntry("FREE_SMS", StorageLevel.DEVICE),
            HINT_ALERT_HANDLED = new StorageEntry("HINT_ALERT_HANDLED", StorageLevel.DEVICE),
            HOME_OPEN_COUNT = new StorageEntry("HOME_OPEN_COUNT", StorageLevel.DEVICE),
            HOME_OPEN_LIMIT = new StorageEntry("HOME_OPEN_LIMIT", StorageLevel.DEVICE),
            HOTLINE_PHONE_NUMBER = new StorageEntry("HOTLINE_PHONE_NUMBER", StorageLevel.DEVICE),
            LEGACY_FLAGS = new StorageEntry("LEGACY_FLAGS", StorageLevel.DEVICE),
            LEGACY_LOGIN = new StorageEntry("LEGACY_LOGIN", StorageLevel.DEVICE),
            LEGACY_SESSION = new StorageEntry("LEGACY_SESSION", StorageLevel.DEVICE),
            LEGACY_SETTINGS = new StorageEntry("LEGACY_SETTINGS", StorageLevel.DEVICE),
            LEGACY_STATE = new StorageEntry("LEGACY_STATE", StorageLevel.DEVICE),
            LEGACY_TOKENS = new StorageEntry("LEGACY_TOKENS", StorageLevel.DEVICE),
            LEGACY_USER_DATA = new StorageEntry("LEGACY_USER_DATA", StorageLevel.DEVICE),
            MARKETING_PERMISSION = new StorageEntry("MARKETING_PERMISSION", StorageLevel.DEVICE),
            MESSAGE_STATUS = new StorageEntry("MESSAGE_STATUS", StorageLevel.DEVICE),
            MIGRATED_USER_ASKED_EMAIL = new StorageEntry("MIGRATED_USER_ASKED_EMAIL", StorageLevel.DEVICE),
            MIN_SMS_EXPAND_STATE = new StorageEntry("MIN_SMS_EXPAND_STATE", StorageLevel.DEVICE),
            NATIONAL_USAGE_DEVICE_LIST_EXPANDED = new StorageEntry("NATIONAL_USAGE_DEVICE_LIST_EXPANDED", StorageLevel.DEVICE),
            NETSPEED_LOCATE_ALLOWED = new StorageEntry("NETSPEED_LOCATE_ALLOWED", StorageLevel.DEVICE),
            NETSPEED_LOCATION_PERMISSION_ASKED = new StorageEntry("NETSPEED_LOCATION_PERMISSION_ASKED", StorageLevel.DEVICE),
            NO_PACKS_INFO_BASE = new StorageEntry("NO_PACKS_INFO_BASE", StorageLevel.DEVICE),
            PERSONAL_SUBSCRIPTION_NAME = new StorageEntry("PERSONAL_SUBSCRIPTION_NAME", StorageLevel.DEVICE),
            PUSH_MARKETING_PERMISSION = new StorageEntry("PUSH_MARKETING_PERMISSION", StorageLevel.DEVICE),
            PUSH_NOTIFICATION_COUNT = new StorageEntry("PUSH_NOTIFICATION_COUNT", StorageLevel.DEVICE),
            PUSH_PERMISSION_DECLINED_COUNT = new StorageEntry("PUSH_PERMISSION_DECLINED_COUNT", StorageLevel.DEVICE),
            PUSH_PERMISSION_DECLINED_DATE = new StorageEntry("PUSH_PERMISSION_DECLINED_DATE", StorageLevel.DEVICE),
            PUSH_PERMISSION_GRANTED = new StorageEntry("PUSH_PERMISSION_GRANTED", StorageLevel.DEVICE),
            PUSH_POPUP_SHOWN = new StorageEntry("PUSH_POPUP_SHOWN", StorageLevel.DEVICE),
            PUSH_REQUEST_CONTRACT_VIEW_COUNT = new StorageEntry("PUSH_REQUEST_CONTRACT_VIEW_COUNT", StorageLevel.DEVICE),
            PUSH_REQUEST_EXPLORE_VIEW_COUNT = new StorageEntry("PUSH_REQUEST_EXPLORE_VIEW_COUNT", StorageLevel.DEVICE),
            PUSH_REQUEST_INVOICE_VIEW_COUNT = new StorageEntry("PUSH_REQUEST_INVOICE_VIEW_COUNT", StorageLevel.DEVICE),
            PUSH_REQUEST_TARIFF_OPTIONS_VIEW_COUNT = new StorageEntry("PUSH_REQUEST_TARIFF_OPTIONS_VIEW_COUNT", StorageLevel.DEVICE),
            RATE_ME_DONE = new StorageEntry("RATE_ME_DONE", StorageLevel.DEVICE),
            RATE_ME_POSTPONE = new StorageEntry("RATE_ME_POSTPONE", StorageLevel.DEVICE),
            RATE_ME_STATUS = new StorageEntry("RATE_ME_STATUS", StorageLevel.DEVICE),
            RATE_ME_VERSION = new StorageEntry("RATE_ME_VERSION", StorageLevel.DEVICE),
            RATING_VALUE = new StorageEntry("RATING_VALUE", StorageLevel.DEVICE),
            ROAMING_USAGE_DEVICE_LIST_EXPANDED = new StorageEntry("ROAMING_USAGE_DEVICE_LIST_EXPANDED", StorageLevel.DEVICE),
            TEST_ACCOUNTS_BASE = new StorageEntry("TEST_ACCOUNTS_BASE", StorageLevel.DEVICE),
            TOTAL_SMS = new StorageEntry("TOTAL_SMS", StorageLevel.DEVICE),
            UDO_ENTRY = new StorageEntry("UDO_ENTRY", StorageLevel.DEVICE),
            UDO_OFFER_DISABLED = new StorageEntry("UDO_OFFER_DISABLED", StorageLevel.DEVICE),
            USERCENTRICS_CONSENT_APPLIED = new StorageEntry("USERCENTRICS_CONSENT_APPLIED", StorageLevel.DEVICE),
            VERSION = new StorageEntry("VERSION", StorageLevel.DEVICE),
            VOICE_SMS_DETAILS_EXPANDED = new StorageEntry("VOICE_SMS_DETAILS_EXPANDED", StorageLevel.DEVICE),
            // base of the per-category entries; same key as FieldDefinitions.root
            root = new StorageEntry("ROOT", StorageLevel.DEVICE),
            // base of the feature state entries; same key and level as FieldDefinitions.fieldPbd
            instance = new StorageEntry("FIELDPBD", StorageLevel.NONE);
}
