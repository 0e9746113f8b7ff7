/*
 * Account categories; CustomerAccount maps a missing value to UNKNOWN.
 */
package quadalia.myo2.app_datamodels.customer;

public enum AccountType {
    UNKNOWN,
    MYHANDY,
    POSTPAID_STANDARD,
    PREPAID
}
