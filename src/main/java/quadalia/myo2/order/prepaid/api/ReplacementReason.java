/*
 * Maps replacement reason codes to German display text and tells known reasons from UNKNOWN.
 */
package quadalia.myo2.order.prepaid.api;

public enum ReplacementReason {
  UNKNOWN(""),
  DEFECT("SIM-Karte defekt"),
  SIM_FORMAT_CHANGE("Anderes SIM-Format ben\u00f6tigt"),
  LOSS("SIM-Karte verloren"),
  THEFT("SIM-Karte gestohlen");

  /**
   * UNKNOWN carries an empty text, so unmatched codes display as an empty string.
   */
  private final String frontEndName;

  ReplacementReason(final String frontEndName) {
    this.frontEndName = frontEndName;
  }

  public static String getFrontendNameFor(String reason) {
    return ReplacementReason.parse(reason).frontEndName;
  }

  public static ReplacementReason parse(String val) {
    for (ReplacementReason reason : ReplacementReason.values()) {
      // The match is exact and case-sensitive on the constant name, so "LOSS" yields LOSS, while
      // "loss" or null yields UNKNOWN.
      if (reason.name().equals(val)) {
        return reason;
      }
    }
    return UNKNOWN;
  }

  public static boolean isKnownReplacementReason(String replacementReason) {
    return isKnownReplacementReason(parse(replacementReason));
  }

  public static boolean isKnownReplacementReason(ReplacementReason replacementReason) {
    // Every constant except UNKNOWN counts as known.
    return DEFECT.equals(replacementReason) || SIM_FORMAT_CHANGE.equals(replacementReason) ||
            LOSS.equals(replacementReason) || THEFT.equals(replacementReason);
  }

}
