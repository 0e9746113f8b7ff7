package stubs.backend;

/** The SIM cards that the backend stand-in's store holds for a subscription, for tests that check that a write reached it. */
public final class StoredSimCards {

  private StoredSimCards() {
  }

  /** "iccid=label" of each SIM card of the customer's subscription, in the store's order. */
  public static String of(BackendServer backend, String customerId, String subscriptionId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      StringBuilder sb = new StringBuilder();
      for (BackendStore.SimCard sim : store.findSubscriptionOf(store.findCustomer(customerId), subscriptionId).simCards) {
        sb.append(sim.iccid).append('=').append(sim.label).append(';');
      }
      return sb.toString();
    }
  }
}
