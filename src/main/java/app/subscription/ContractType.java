/*
 * Declares two constants and exposes them as a Kotlin EnumEntries list, built once from values()
 * when the class loads.
 */
package app.subscription;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContractType {
  CONTRACTLIST,
  EDITCONTRACT;

  private static final EnumEntries<ContractType> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ContractType> getEntries() {
    return ENTRIES;
  }
}
