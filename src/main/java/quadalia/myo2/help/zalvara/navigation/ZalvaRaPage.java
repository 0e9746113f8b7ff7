/*
 * Names pages of the ZalvaRa flow; ZalvaRaTargets routes to two of them.
 */
package quadalia.myo2.help.zalvara.navigation;

public enum ZalvaRaPage {
  MANAGE_SUBSCRIPTIONS,

  CONTACT_REASON,
  CONTACT_OPTIONS,
}
