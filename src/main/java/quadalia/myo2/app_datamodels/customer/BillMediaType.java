/*
 * Bill delivery medium; CustomerAccount maps a missing value to NONE.
 */
package quadalia.myo2.app_datamodels.customer;

public enum BillMediaType {
    NONE,
    PAPER,
    INTERNET
}
