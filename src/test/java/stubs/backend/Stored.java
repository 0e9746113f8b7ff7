package stubs.backend;

/** What the backend stand-in's store holds, for tests that check that a write reached it. */
public final class Stored {

  private Stored() {
  }

  /** The customer's contact phone number as the store keeps it ({"countryCode", "ndc", "subscriberNumber"}), or null. */
  public static String contactPhone(BackendServer backend, String customerId) {
    BackendStore.Customer customer = backend.getStore().findCustomer(customerId);
    return customer.contactPhoneNumber == null ? null : customer.contactPhoneNumber.toString();
  }

  /** The bank data of the customer's first account as the store keeps it, or null. */
  public static String bankData(BackendServer backend, String customerId) {
    BackendStore.Account account = backend.getStore().findCustomer(customerId).accounts.get(0);
    return account.bankData == null ? null : account.bankData.toString();
  }

  /** The bill SMS number of the customer's first account as the store keeps it, or null. */
  public static String billingSms(BackendServer backend, String customerId) {
    BackendStore.Account account = backend.getStore().findCustomer(customerId).accounts.get(0);
    return account.billingSmsNumber == null ? null : account.billingSmsNumber.toString();
  }

  /** The customer's contact address as the store keeps it, or null. */
  public static String contactAddress(BackendServer backend, String customerId) {
    BackendStore.Customer customer = backend.getStore().findCustomer(customerId);
    return customer.contactAddress == null ? null : customer.contactAddress.toString();
  }

  /** The customer's contact e-mail address as the store keeps it. */
  public static String email(BackendServer backend, String customerId) {
    return backend.getStore().findCustomer(customerId).email;
  }

  /** The customer's e-mail verification status as the store keeps it (e.g. VERIFIED). */
  public static String emailVerificationStatus(BackendServer backend, String customerId) {
    return backend.getStore().findCustomer(customerId).emailVerificationStatus;
  }

  /** Makes the customer in the store one moved over from another brand (its source brand, e.g. "EPLUS") who has given no contact e-mail address yet (a customer the seed lacks). */
  public static void setMigratedWithoutEmail(BackendServer backend, String customerId, String sourceBrand) {
    BackendStore.Customer customer = backend.getStore().findCustomer(customerId);
    customer.sourceBrand = sourceBrand;
    customer.email = null;
  }

  /** Sets the duration (in seconds) of the newest connection of the customer's first line in the store. */
  public static void setNewestConnectionDuration(BackendServer backend, String customerId, int seconds) {
    backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).connectionRecords.get(0).getAsJsonObject().addProperty("duration", seconds);
  }

  /** Gives the bottom banner's background only its solid color, without a gradient list (as the CMS may send it). */
  public static void setBottomBannerSolidColor(BackendServer backend, String bannerId) {
    backend.getStore().setBottomBannerSolidColor(bannerId);
  }

  /** The packs of the customer's first line as the store keeps them. */
  public static String packs(BackendServer backend, String customerId) {
    return backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).packs.toString();
  }

  /** The bill media type and billing e-mail of the customer's first account as the store keeps them ("INTERNET a@b.example"). */
  public static String billMedia(BackendServer backend, String customerId) {
    BackendStore.Account account = backend.getStore().findCustomer(customerId).accounts.get(0);
    return account.billMediaType + " " + account.billingEmail;
  }

  /** Sets the bill media type of the customer's first account in the store (a customer billed otherwise than the seed's). */
  public static void setBillMediaType(BackendServer backend, String customerId, String billMediaType) {
    backend.getStore().findCustomer(customerId).accounts.get(0).billMediaType = billMediaType;
  }

  /** The consent settings of the subscription as the store keeps them. */
  public static String consents(BackendServer backend, String subscriptionId) {
    return backend.getStore().getConsentSettings(subscriptionId).toString();
  }

  /** Adds a booked pack (its JSON as the subscription lists it) to the customer's first line in the store (a line with a pack the seed's lines lack). */
  public static void addPack(BackendServer backend, String customerId, String packJson) {
    backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).packs.add(com.google.gson.JsonParser.parseString(packJson));
  }

  /** Adds a SIM card (its fields as the seed gives them) to the customer's first line in the store (a card still to activate, which the seed's lines lack). */
  public static void addSimCard(BackendServer backend, String customerId, String simJson) {
    backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).simCards.add(BackendServer.GSON.fromJson(simJson, BackendStore.SimCard.class));
  }

  /** The status of the card of the customer's first line as the store keeps it. */
  public static String simCardStatus(BackendServer backend, String customerId, String iccid) {
    for (BackendStore.SimCard sim : backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).simCards) {
      if (sim.iccid.equals(iccid)) {
        return sim.status;
      }
    }
    return null;
  }

  /** The prepaid credit of the customer's first line as the store keeps it (its balance's amount). */
  public static double credit(BackendServer backend, String customerId) {
    return creditOf(backend, customerId).get("amount").getAsDouble();
  }

  /** Sets the prepaid credit of the customer's first line in the store (a line with more credit than the seed's). */
  public static void setCredit(BackendServer backend, String customerId, double amount) {
    creditOf(backend, customerId).addProperty("amount", amount);
  }

  private static com.google.gson.JsonObject creditOf(BackendServer backend, String customerId) {
    return backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).balanceCounters.getAsJsonObject("balance").getAsJsonObject("amount");
  }

  /** The orders of the customer's first line as the store keeps them, each as "frontendName orderType orderAction state;". */
  public static String orders(BackendServer backend, String customerId) {
    StringBuilder orders = new StringBuilder();
    for (BackendStore.Order order : backend.getStore().findCustomer(customerId).accounts.get(0).subscriptions.get(0).orders) {
      orders.append(order.frontendName).append(' ').append(order.orderType).append(' ').append(order.orderAction).append(' ').append(order.currentState).append(';');
    }
    return orders.toString();
  }

  /** Empties the order status infos of the customer's first line in the store (a business line without orders); the Runnable puts them back. */
  public static Runnable hideOrderStatusInfos(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      java.util.List<BackendStore.OrderStatusInfo> infos = store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).orderStatusInfos;
      java.util.List<BackendStore.OrderStatusInfo> kept = new java.util.ArrayList<>(infos);
      infos.clear();
      return () -> {
        synchronized (store) {
          infos.addAll(kept);
        }
      };
    }
  }

  /** The itemised bill's settings of the customer's first account and of its first line as the store keeps them ("{account's} {line's}"). */
  public static String itemisedBill(BackendServer backend, String customerId) {
    BackendStore.Account account = backend.getStore().findCustomer(customerId).accounts.get(0);
    return account.connectionDetailsSettings + " " + account.subscriptions.get(0).connectionDetailsSettings;
  }

  /** Sets the status (ACTIVATION, ACTIVE or DEACTIVE) of the customer's first line in the store, as a change outside the app (e.g. the line's deactivation) would. */
  public static void setLineStatus(BackendServer backend, String customerId, String status) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).status = status;
    }
  }

  /** Sets the state category (ORDERED, SHIPPED ...) of an order of the customer's first line in the store, as the order's progress outside the app would. */
  public static void setOrderState(BackendServer backend, String customerId, String orderId, String state) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      order(store, customerId, orderId).currentState = state;
    }
  }

  /** The codes that the activation SMS of an order of the customer's first line sent, as the store keeps them (oldest first). */
  public static java.util.List<String> activationSmsCodes(BackendServer backend, String customerId, String orderId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      return new java.util.ArrayList<>(order(store, customerId, orderId).activationSmsCodes);
    }
  }

  /** The order of the customer's first line in the store (the caller holds the store's lock). */
  private static BackendStore.Order order(BackendStore store, String customerId, String orderId) {
    for (BackendStore.Order order : store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).orders) {
      if (order.orderId.equals(orderId)) {
        return order;
      }
    }
    throw new AssertionError("no order " + orderId);
  }

  /** Drops a third-party service (ABO, APPS, ...) from the customer's first line in the store, as a change of the line made outside the app would. */
  public static void dropThirdPartyService(BackendServer backend, String customerId, String serviceType) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      if (!store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).thirdPartyServices.removeIf(s -> s.serviceType.equals(serviceType))) {
        throw new AssertionError("no third-party service " + serviceType);
      }
    }
  }

  /** The third-party services of the customer's first line as the store keeps them, each as "type=barred;". */
  public static String thirdPartyBarring(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      StringBuilder sb = new StringBuilder();
      for (BackendStore.ThirdPartySetting setting : store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).thirdPartyServices) {
        sb.append(setting.serviceType).append('=').append(setting.isBarred).append(';');
      }
      return sb.toString();
    }
  }

  /** Drops the third-party payments of the customer's first line from the store (a line without any). */
  public static void clearThirdPartyPayments(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).thirdPartyPayments.clear();
    }
  }

  /** The mailbox PIN of the customer's first line as the store keeps it. */
  public static String mailboxPin(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      return store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).mailboxPin;
    }
  }

  /** The suspensions filed for the customer's first line as the store keeps them (a JSON array of {"startAt", "endAt", "contactMail", "comment", "proofType", "proofFileName"}). */
  public static String suspensions(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      return store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).suspensions.toString();
    }
  }

  /** Sets whether the customer's first account takes further data cards (child subscriptions), as a change of the account made outside the app would. */
  public static void setMoreChildSubscriptionsAllowed(BackendServer backend, String customerId, boolean allowed) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).accounts.get(0).moreChildSubscriptionsAllowed = allowed;
    }
  }

  /** Takes the eSIM out of the MultiCard order info of the customer's first line, as an offer changed outside the app would. */
  public static void dropMultiCardESim(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).multiCardOrderInfo.remove("esimPriceInfo");
    }
  }

  /** Sets whether the usage of the customer's first line comes without the business counter groups, as a consumer line's usage does. */
  public static void setUsageWithoutCounterGroups(BackendServer backend, String customerId, boolean without) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).usageWithoutCounterGroups = without;
    }
  }

  /** Sets whether the customer's subscription account lets the app show its e-mail verification teaser, as the backend would for a customer due to verify. */
  public static void setShowEmailVerificationTeaser(BackendServer backend, String customerId, boolean show) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      store.findCustomer(customerId).showEmailVerificationTeaser = show;
    }
  }

  /** Adds a popup (its JSON as the popup contents list it, an app.alerts.model.Alert2) to the store's popup contents (a popup the seed lacks). */
  public static void addPopup(BackendServer backend, String popupJson) {
    backend.getStore().addPopupContent(com.google.gson.JsonParser.parseString(popupJson));
  }

  /** The number porting requested onto the subscription as the store keeps it (the request's JSON as the app sent it), or null. */
  public static String portingRequest(BackendServer backend, String customerId, String subscriptionId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      for (BackendStore.Account account : store.findCustomer(customerId).accounts) {
        for (BackendStore.Subscription subscription : account.subscriptions) {
          if (subscription.id.equals(subscriptionId)) {
            return subscription.portingRequest == null ? null : subscription.portingRequest.toString();
          }
        }
      }
    }
    throw new AssertionError("no subscription " + subscriptionId);
  }

  /** The proofs uploaded for the customer's first line as the store keeps them (a JSON array of {"type", the upload's text parts, "fileName", "contentType"}). */
  public static String proofs(BackendServer backend, String customerId) {
    BackendStore store = backend.getStore();
    synchronized (store) {
      return store.findCustomer(customerId).accounts.get(0).subscriptions.get(0).proofs.toString();
    }
  }
}
