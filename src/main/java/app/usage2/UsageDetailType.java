/*
 * Names the kinds of usage detail a caller can ask the detail view builder for.
 */
package app.usage2;

public enum UsageDetailType {
    DETAILS_NATIONAL_DATA,
    DETAILS_NATIONAL_DATA_ROAMING_ROW_DATA,
    DETAILS_ROAMING_DATA,
    DETAILS_ROAMING_ROW_DATA,
    DETAILS_NATIONAL_MIN,
    DETAILS_NATIONAL_SMS
};
