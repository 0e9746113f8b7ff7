/*
 * Phone number categories; PhoneNumber2 falls back to UNKNOWN when none is set.
 */
package app.subscription.model;

public enum PhoneNumberType {
    UNKNOWN,
    MOBILE, LANDLINE, MOBILE_OR_LANDLINE, TOLL_FREE, PREMIUM
}
