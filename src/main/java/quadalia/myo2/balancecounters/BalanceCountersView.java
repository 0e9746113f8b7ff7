/*
 * Callbacks a balance-counters screen provides for refreshing, toggling data/empty/error states,
 * and supplying the Customer.
 */
package quadalia.myo2.balancecounters;

import quadalia.myo2.app_datamodels.customer.Customer;

public interface BalanceCountersView {
	void refresh();

	void setEmptyVisible(boolean visible);

	void setErrorVisible(boolean show);

	Customer getCustomer();

	void setDataVisible(boolean visible);
}
