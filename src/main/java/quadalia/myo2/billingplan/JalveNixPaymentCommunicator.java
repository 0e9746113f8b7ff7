/*
 * Callbacks a host offers payment pages: switching to a page by index and direction, and sharing
 * the payment model.
 */
package quadalia.myo2.billingplan;

import quadalia.myo2.billingplan.data.JalveNixPayment;

public interface JalveNixPaymentCommunicator {
    void onStartFragment(int pageIndex, boolean isNavigationNext);
    JalveNixPayment getPaymentModel();
}
