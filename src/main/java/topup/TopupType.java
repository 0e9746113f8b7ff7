/*
 * Top-up kinds; parseType maps text only to MONTHLY, THRESHOLD and SMS.
 */
package topup;

public enum TopupType
{
    MONTHLY, THRESHOLD, SMS, PACK_PAYMENT, SINGLE, UNKNOWN;
}
