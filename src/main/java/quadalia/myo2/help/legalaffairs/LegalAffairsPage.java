/*
 * Names the pages of the legal affairs flow; only an entry page exists.
 */
package quadalia.myo2.help.legalaffairs;

public enum LegalAffairsPage {

  ENTRY
}
