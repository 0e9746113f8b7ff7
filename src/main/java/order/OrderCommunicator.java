/*
 * Host callbacks that supply order items and show an empty state.
 */
package order;

import java.util.List;

public interface OrderCommunicator
{
  void showEmptyState();

  List getItems();
}
