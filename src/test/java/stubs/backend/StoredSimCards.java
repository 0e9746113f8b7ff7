package stubs.backend;

/** The SIM cards that the backend stand-in's store holds for a subscription, for tests that check that a write reached it. */
public final class StoredSimCards {

  private StoredSimCards() {
  }

  /** Names a SIM card of the customer's subscription in the store, as a change made outside the app (e.g. on the web portal) would. */
  public static void rename(BackendServer backend, String customerId, String subscriptionId, String iccid, String label) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      for (BackendStore.SimCard sim : store.findSubscriptionOf(store.findCustomer(customerId), subscriptionId).simCards) {
        if (sim.iccid.equals(iccid)) {
          sim.label = label;
          return;
        }
      }
    }
    throw new AssertionError("no SIM card " + iccid);
  }

  /** "iccid=label" of each SIM card of the customer's subscription, in the store's order. */
  public static String of(BackendServer backend, String customerId, String subscriptionId) {
    return each(backend, customerId, subscriptionId, sim -> "=" + sim.label);
  }

  /** "iccid sms=smsPrimary mms=mmsPrimary" of each SIM card of the customer's subscription, in the store's order, each followed by ';'. */
  public static String primaries(BackendServer backend, String customerId, String subscriptionId) {
    return each(backend, customerId, subscriptionId, sim -> " sms=" + sim.smsPrimary + " mms=" + sim.mmsPrimary);
  }

  /** "iccid ringing=parallelRingingActive" of each SIM card of the customer's subscription, in the store's order, each followed by ';'. */
  public static String ringing(BackendServer backend, String customerId, String subscriptionId) {
    return each(backend, customerId, subscriptionId, sim -> " ringing=" + sim.parallelRingingActive);
  }

  /** The iccid and the given fields of each SIM card of the customer's subscription, in the store's order, each followed by ';'. */
  private static String each(BackendServer backend, String customerId, String subscriptionId,
                             java.util.function.Function<BackendStore.SimCard, String> fields) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      StringBuilder sb = new StringBuilder();
      for (BackendStore.SimCard sim : store.findSubscriptionOf(store.findCustomer(customerId), subscriptionId).simCards) {
        sb.append(sim.iccid).append(fields.apply(sim)).append(';');
      }
      return sb.toString();
    }
  }
}
