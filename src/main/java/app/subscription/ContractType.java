package app.subscription;

import app.items.ItemList;

import app.items.b_2;

public enum ContractType {
  CONTRACTLIST,
  EDITCONTRACT;

  /**
   * Computed once at class load and shared by every getEntries call.
   */
  private static final ItemList ENTRIES = b_2.a(values());

  public static ItemList getEntries() {
    return ENTRIES;
  }
}
