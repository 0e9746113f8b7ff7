/*
 * Supplies the list of orders and can switch to an empty-state screen.
 */
package quadalia.myo2.order.b2b;

import quadalia.myo2.app_datamodels.order.OrderInfo;

import java.util.List;

public interface OrderB2BCommunicator {
    List<OrderInfo> getOrders();

    void showEmptyStateFragment();
}
