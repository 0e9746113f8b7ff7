/*
 * Declares a fixed set of SecureField constants, each pairing a storage name with a StorageLevel.
 * The first group uses coded names such as FIELD00 and the second uses descriptive ones, but both
 * are built the same way when the class initializes. When a constant's level is passed to
 * SecureStorage.encrypt or decrypt, that level decides which key getKey returns. DEVICE uses
 * getDeviceKey, KEYSTORE uses getKeystoreKey, and NONE gets a null key, so the value passes
 * through unchanged.
 */
package app.prefs;

/**
 * The class holds only static constants and has no methods, and being abstract it cannot be
 * instantiated directly. Each constant is one SecureField object used by every caller. Its fields
 * are public and mutable, so setSuffix or a direct assignment on a constant changes it everywhere
 * it is used. deriveChild, by contrast, leaves the constant untouched and returns a separate
 * field.
 */
public abstract class FieldDefinitions {

    /**
     * Each Java name mirrors its string in upper case, for example fieldSv gives "FIELDSV", and
     * nothing here checks that the strings differ. fieldSv and fieldPbd are the only NONE entries
     * in the class, so their isStored returns false and SecureStorage leaves their values as plain
     * text. The KEYSTORE entries can still end up under the device key, because
     * loadOrCreateKeystoreKey falls back to getDeviceKey whenever the keystore path fails.
     */
    public static final SecureField
            fieldSv = new SecureField("FIELDSV", StorageLevel.NONE),
            fieldPb = new SecureField("FIELDPB", StorageLevel.DEVICE),
            fieldPbs = new SecureField("FIELDPBS", StorageLevel.DEVICE),
            fieldPbd = new SecureField("FIELDPBD", StorageLevel.NONE),

            field00 = new SecureField("FIELD00", StorageLevel.DEVICE),
            field01 = new SecureField("FIELD01", StorageLevel.KEYSTORE),
            field13 = new SecureField("FIELD13", StorageLevel.KEYSTORE),
            field20 = new SecureField("FIELD20", StorageLevel.DEVICE),
            field25 = new SecureField("FIELD25", StorageLevel.DEVICE),
            field36 = new SecureField("FIELD36", StorageLevel.KEYSTORE),
            field37 = new SecureField("FIELD37", StorageLevel.KEYSTORE),
            field38 = new SecureField("FIELD38", StorageLevel.KEYSTORE),
            field40 = new SecureField("FIELD40", StorageLevel.DEVICE),
            field50 = new SecureField("FIELD50", StorageLevel.DEVICE),

            field100 = new SecureField("FIELD100", StorageLevel.DEVICE),
            field101 = new SecureField("FIELD101", StorageLevel.KEYSTORE),
            field102 = new SecureField("FIELD102", StorageLevel.DEVICE),
            field103 = new SecureField("FIELD103", StorageLevel.DEVICE),
            field104 = new SecureField("FIELD104", StorageLevel.DEVICE),

            field200 = new SecureField("FIELD200", StorageLevel.DEVICE),
            field210 = new SecureField("FIELD210", StorageLevel.KEYSTORE),
            field230 = new SecureField("FIELD230", StorageLevel.DEVICE),
            field231 = new SecureField("FIELD231", StorageLevel.DEVICE),
            field232 = new SecureField("FIELD232", StorageLevel.DEVICE),
            field240 = new SecureField("FIELD240", StorageLevel.DEVICE),
            field241 = new SecureField("FIELD241", StorageLevel.DEVICE),
            field250 = new SecureField("FIELD250", StorageLevel.DEVICE),

            field270 = new SecureField("FIELD270", StorageLevel.DEVICE),
            field271 = new SecureField("FIELD271", StorageLevel.DEVICE),
            field272 = new SecureField("FIELD272", StorageLevel.DEVICE),

            field320 = new SecureField("FIELD320", StorageLevel.DEVICE),
            field330 = new SecureField("FIELD330", StorageLevel.DEVICE),
            field331 = new SecureField("FIELD331", StorageLevel.DEVICE),
            field341 = new SecureField("FIELD341", StorageLevel.DEVICE),
            field344 = new SecureField("FIELD344", StorageLevel.DEVICE),
            field345 = new SecureField("FIELD345", StorageLevel.DEVICE),
            field346 = new SecureField("FIELD346", StorageLevel.DEVICE),
            field370 = new SecureField("FIELD370", StorageLevel.DEVICE),
            field380 = new SecureField("FIELD380", StorageLevel.DEVICE),

            field800 = new SecureField("FIELD800", StorageLevel.DEVICE),
            field801 = new SecureField("FIELD801", StorageLevel.DEVICE),
            field900 = new SecureField("FIELD900", StorageLevel.DEVICE),
            field1102 = new SecureField("FIELD1102", StorageLevel.DEVICE),

            field2000 = new SecureField("FIELD2000", StorageLevel.DEVICE),
            field3000 = new SecureField("FIELD3000", StorageLevel.DEVICE),
            field5000 = new SecureField("FIELD5000", StorageLevel.DEVICE),
            field5001 = new SecureField("FIELD5001", StorageLevel.DEVICE),
            field5002 = new SecureField("FIELD5002", StorageLevel.DEVICE),

            field5100 = new SecureField("FIELD5100", StorageLevel.DEVICE),
            field5101 = new SecureField("FIELD5101", StorageLevel.DEVICE),
            field5200 = new SecureField("FIELD5200", StorageLevel.DEVICE),
            field5201 = new SecureField("FIELD5201", StorageLevel.DEVICE),
            field5202 = new SecureField("FIELD5202", StorageLevel.DEVICE),
            field5300 = new SecureField("FIELD5300", StorageLevel.DEVICE),
            field5311 = new SecureField("FIELD5311", StorageLevel.DEVICE),
            field5320 = new SecureField("FIELD5320", StorageLevel.DEVICE),
            field5400 = new SecureField("FIELD5400", StorageLevel.DEVICE),
            field5401 = new SecureField("FIELD5401", StorageLevel.DEVICE),
            field5500 = new SecureField("FIELD5500", StorageLevel.DEVICE),
            field5501 = new SecureField("FIELD5501", StorageLevel.DEVICE),
            field5600 = new SecureField("FIELD5600", StorageLevel.KEYSTORE),
            field5610 = new SecureField("FIELD5610", StorageLevel.DEVICE),
            field5620 = new SecureField("FIELD5620", StorageLevel.KEYSTORE),
            field5630 = new SecureField("FIELD5630", StorageLevel.DEVICE),
            field5640 = new SecureField("FIELD5640", StorageLevel.DEVICE),
            field5650 = new SecureField("FIELD5650", StorageLevel.DEVICE),

            field60100 = new SecureField("FIELD60100", StorageLevel.DEVICE),
            field60200 = new SecureField("FIELD60200", StorageLevel.DEVICE),
            field60300 = new SecureField("FIELD60300", StorageLevel.DEVICE),
            field60301 = new SecureField("FIELD60301", StorageLevel.DEVICE),
            field60302 = new SecureField("FIELD60302", StorageLevel.DEVICE),
            field60401 = new SecureField("FIELD60401", StorageLevel.DEVICE),
            field60411 = new SecureField("FIELD60411", StorageLevel.DEVICE),
            field60420 = new SecureField("FIELD60420", StorageLevel.DEVICE),
            field60421 = new SecureField("FIELD60421", StorageLevel.DEVICE)

            ;

    /** Named entries that the callers of the settings stores read and write. */
    public static final SecureField
            APP_LOGIN_COUNT = new SecureField("APP_LOGIN_COUNT", StorageLevel.DEVICE),
            BOTTOM_BANNER_STATES = new SecureField("BOTTOM_BANNER_STATES", StorageLevel.DEVICE),
            CAMPAIGN_ID = new SecureField("CAMPAIGN_ID", StorageLevel.DEVICE),
            CLICKED_RED_DOT_NOTIFICATIONS = new SecureField("CLICKED_RED_DOT_NOTIFICATIONS", StorageLevel.DEVICE),
            CLOSED_BANNERS = new SecureField("CLOSED_BANNERS", StorageLevel.DEVICE),
            CMS_CACHED_VALUE = new SecureField("CMS_CACHED_VALUE", StorageLevel.DEVICE),
            CONTACTS_PERMISSION_REQUESTED = new SecureField("CONTACTS_PERMISSION_REQUESTED", StorageLevel.DEVICE),
            COOKIES = new SecureField("COOKIES", StorageLevel.KEYSTORE),
            CURRENT_PASSWORD = new SecureField("CURRENT_PASSWORD", StorageLevel.KEYSTORE),
            CURRENT_SUBSCRIPTION_ACTIVE = new SecureField("CURRENT_SUBSCRIPTION_ACTIVE", StorageLevel.DEVICE),
            CURRENT_SUBSCRIPTION_ID = new SecureField("CURRENT_SUBSCRIPTION_ID", StorageLevel.DEVICE),
            CURRENT_SUBSCRIPTION_TYPE = new SecureField("CURRENT_SUBSCRIPTION_TYPE", StorageLevel.DEVICE),
            CUSTOM_FLAG = new SecureField("CUSTOM_FLAG", StorageLevel.DEVICE),
            DATA_AUTOMATIC_DEACTIVATED = new SecureField("DATA_AUTOMATIC_DEACTIVATED", StorageLevel.DEVICE),
            EARLY_SELF_CARE_ACTIVATION_DATA = new SecureField("EARLY_SELF_CARE_ACTIVATION_DATA", StorageLevel.DEVICE),
            EMAIL_MIGRATION_HANDLED = new SecureField("EMAIL_MIGRATION_HANDLED", StorageLevel.DEVICE),
            EVN_DISPLAY_MODE = new SecureField("EVN_DISPLAY_MODE", StorageLevel.DEVICE),
            EVN_ENABLED = new SecureField("EVN_ENABLED", StorageLevel.DEVICE),
            EXTERNAL_STORAGE_ALERT_SHOWN = new SecureField("EXTERNAL_STORAGE_ALERT_SHOWN", StorageLevel.DEVICE),
            EXTERNAL_STORAGE_INFO_CONFIRMED = new SecureField("EXTERNAL_STORAGE_INFO_CONFIRMED", StorageLevel.DEVICE),
            FINGERPRINT_ACTIVATED = new SecureField("FINGERPRINT_ACTIVATED", StorageLevel.DEVICE),
            FINGERPRINT_BG_TIME_SELECTION = new SecureField("FINGERPRINT_BG_TIME_SELECTION", StorageLevel.DEVICE),
            FIVEG_UPGRADE_COUNTER_RESET_MSG_SHOWN = new SecureField("FIVEG_UPGRADE_COUNTER_RESET_MSG_SHOWN", StorageLevel.DEVICE),
            HOME_OPEN_COUNT = new SecureField("HOME_OPEN_COUNT", StorageLevel.DEVICE),
            HOTLINE_PHONE_NUMBER = new SecureField("HOTLINE_PHONE_NUMBER", StorageLevel.DEVICE),
            LAST_LOGIN_NAME = new SecureField("LAST_LOGIN_NAME", StorageLevel.DEVICE),
            LAST_LOGIN_TIME = new SecureField("LAST_LOGIN_TIME", StorageLevel.DEVICE),
            LOGIN_EMAIL_FLAG = new SecureField("LOGIN_EMAIL_FLAG", StorageLevel.DEVICE),
            LOGIN_KEY = new SecureField("LOGIN_KEY", StorageLevel.KEYSTORE),
            LOGIN_NAME = new SecureField("LOGIN_NAME", StorageLevel.DEVICE),
            LOGIN_STACK_TYPE = new SecureField("LOGIN_STACK_TYPE", StorageLevel.DEVICE),
            LOGIN_TARIFF_TYPE = new SecureField("LOGIN_TARIFF_TYPE", StorageLevel.DEVICE),
            LOGIN_TYPE = new SecureField("LOGIN_TYPE", StorageLevel.DEVICE),
            PASSWORD_AFTER_LOGOUT = new SecureField("PASSWORD_AFTER_LOGOUT", StorageLevel.KEYSTORE),
            PERSISTENT_LOGIN_NAME = new SecureField("PERSISTENT_LOGIN_NAME", StorageLevel.DEVICE),
            PERSISTENT_PASSWORD = new SecureField("PERSISTENT_PASSWORD", StorageLevel.KEYSTORE),
            POPUP_STATES = new SecureField("POPUP_STATES", StorageLevel.DEVICE),
            RATE_ME_STATUS = new SecureField("RATE_ME_STATUS", StorageLevel.DEVICE),
            RATING_DONE = new SecureField("RATING_DONE", StorageLevel.DEVICE),
            RATING_MIN_OPENS = new SecureField("RATING_MIN_OPENS", StorageLevel.DEVICE),
            RATING_PROMPT_ME_EXPIRY = new SecureField("RATING_PROMPT_ME_EXPIRY", StorageLevel.DEVICE),
            RATING_PROMPT_ME_STATUS = new SecureField("RATING_PROMPT_ME_STATUS", StorageLevel.DEVICE),
            RATING_SCORE = new SecureField("RATING_SCORE", StorageLevel.DEVICE),
            RATING_STATUS = new SecureField("RATING_STATUS", StorageLevel.DEVICE),
            RATING_VERSION_CODE = new SecureField("RATING_VERSION_CODE", StorageLevel.DEVICE),
            REAUTH_CANCELED = new SecureField("REAUTH_CANCELED", StorageLevel.DEVICE),
            REAUTH_TIME = new SecureField("REAUTH_TIME", StorageLevel.DEVICE),
            REAUTH_TRIES_LEFT = new SecureField("REAUTH_TRIES_LEFT", StorageLevel.DEVICE),
            SAVE_LOGIN_PASSWORD = new SecureField("SAVE_LOGIN_PASSWORD", StorageLevel.KEYSTORE),
            SECURE_CODE_TOKEN = new SecureField("SECURE_CODE_TOKEN", StorageLevel.KEYSTORE),
            SECURE_STORE_ACCOUNT_ID = new SecureField("SECURE_STORE_ACCOUNT_ID", StorageLevel.KEYSTORE),
            SECURE_STORE_EVN_ACTIVATED = new SecureField("SECURE_STORE_EVN_ACTIVATED", StorageLevel.DEVICE),
            SECURE_STORE_USAGE_LIMIT_STATE = new SecureField("SECURE_STORE_USAGE_LIMIT_STATE", StorageLevel.DEVICE),
            SEEN_POPUP_IDS = new SecureField("SEEN_POPUP_IDS", StorageLevel.DEVICE),
            SELECTED_COUNTER_PACK = new SecureField("SELECTED_COUNTER_PACK", StorageLevel.DEVICE),
            SELECTED_SUBSCRIPTION_NAME = new SecureField("SELECTED_SUBSCRIPTION_NAME", StorageLevel.DEVICE),
            TAMPERED_WARNING_DISABLED = new SecureField("TAMPERED_WARNING_DISABLED", StorageLevel.DEVICE),
            TOOLTIP_STATES = new SecureField("TOOLTIP_STATES", StorageLevel.DEVICE),
            TRACKING_CONSENT = new SecureField("TRACKING_CONSENT", StorageLevel.DEVICE),
            TRACKING_DECISION = new SecureField("TRACKING_DECISION", StorageLevel.DEVICE),
            TRACKING_OPT_OUT = new SecureField("TRACKING_OPT_OUT", StorageLevel.DEVICE),
            UDO_ORDER_CONFIRMATION_TIME = new SecureField("UDO_ORDER_CONFIRMATION_TIME", StorageLevel.DEVICE),
            WIDGET_LAST_STATUS_CODE = new SecureField("WIDGET_LAST_STATUS_CODE", StorageLevel.DEVICE),
            cancellationLabelKey = new SecureField("CANCELLATION_LABEL_KEY", StorageLevel.DEVICE),
            closedBannersMo2 = new SecureField("CLOSED_BANNERS_MO_2", StorageLevel.DEVICE),
            consentShown = new SecureField("CONSENT_SHOWN", StorageLevel.DEVICE),
            flagField = new SecureField("FLAG_FIELD", StorageLevel.DEVICE),
            messageField = new SecureField("MESSAGE_FIELD", StorageLevel.DEVICE),
            preinstallUpdateTracked = new SecureField("PREINSTALL_UPDATE_TRACKED", StorageLevel.DEVICE),
            ratingPrompt = new SecureField("RATING_PROMPT", StorageLevel.DEVICE),
            ratingPromptCountdown = new SecureField("RATING_PROMPT_COUNTDOWN", StorageLevel.DEVICE),
            root = new SecureField("ROOT", StorageLevel.DEVICE);
}
