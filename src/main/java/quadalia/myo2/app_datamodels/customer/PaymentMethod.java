/*
 * Enumerates customer payment methods, including an UNKNOWN value.
 */
package quadalia.myo2.app_datamodels.customer;

public enum PaymentMethod {
	UNKNOWN, CHECK, DIRECT_DEBIT, CREDITCARD, CASH_ON_DELIVERY, OPEN
}
