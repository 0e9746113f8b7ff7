/*
 * Builds the navigation operation for the order documents screen, passing OrderScreen.DOCUMENTS's
 * ordinal (4) and the order as a serializable argument under "orderObjectKey".
 */
package order.navigation;

import app.operation.EnumOperation;

import app.orders.model.Order;

import app.state.args.ArgFactory;

public abstract class OrderNavigationFactory {

    public static EnumOperation documentsPage(Order order) {
        return EnumOperation.of(OrderScreen.DOCUMENTS.ordinal(), true, ArgFactory.ofSerializable("orderObjectKey", order));
    }

}
